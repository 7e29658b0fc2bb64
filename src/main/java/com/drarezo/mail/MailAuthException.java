package com.drarezo.mail;

/**
 * The mail module was asked for mail while no mail account is bound.
 */
public class MailAuthException extends RuntimeException {
    /** What a page is told (Weex's MailModule): no account bound, HTTP's "unauthorized". */
    public final int code = 401;

    public MailAuthException(String message) {
        super(message);
    }
}
