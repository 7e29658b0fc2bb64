/*
 * Package-private names for the Exchange store's special folders: inbox, outbox, drafts, trash,
 * archive, spam and sent items.
 */
package com.melletix.k9.mail.store.exchange;

public class ExchangeConstants {
    static final String Exchange_MAIL_INBOX_FOLDER = "INBOX";
    static final String Exchange_MAIL_OUTBOX_FOLDER = "outbox";
    static final String Exchange_MAIL_DRAFTS_FOLDER = "Drafts";
    static final String Exchange_MAIL_TRASH_FOLDER = "Trash";
    static final String Exchange_MAIL_ARCHIVE_FOLDER = "Archive";
    static final String Exchange_MAIL_SPAM_FOLDER = "Junk E-mail";
    static final String Exchange_MAIL_SENT_FOLDER = "Sent Items";
}
