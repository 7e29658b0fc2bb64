package com.drarezo.mail;

/**
 * The mail module was asked for mail while no mail account is bound.
 */
public class MailAuthException extends RuntimeException {
    public MailAuthException(String message) {
        super(message);
    }
}
