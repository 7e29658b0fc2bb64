package com.branoro.mailnotify.info;

/**
 * A new-mail notice a service account pushes: the mailbox's address, the folder and the mail's
 * id, which open the mail.
 */
public class MailNotifyInfo {
    private String emailAddr;
    private String emailFolder;
    private String emailId;

    public String getEmailAddr() {
        return emailAddr;
    }

    public String getEmailFolder() {
        return emailFolder;
    }

    public String getEmailId() {
        return emailId;
    }
}
