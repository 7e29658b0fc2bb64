package com.drarezo.mail.table;

/**
 * The columns the message lists read from EmailProvider's account/UUID/messages, in the order
 * their cursor indexes expect: 0 id, 1 uid, 3 subject, 4 date, 5 sender_list, 6 to_list,
 * 8 read, 9 flagged, 12 attachment_count, 14 preview_type, 15 preview, 17 account_uuid,
 * 18 folder_name.
 */
public class MessageTable {
    public static final String[] THREADED_PROJECTION = {
            "id",
            "uid",
            "internal_date",
            "subject",
            "date",
            "sender_list",
            "to_list",
            "cc_list",
            "read",
            "flagged",
            "answered",
            "forwarded",
            "attachment_count",
            "folder_id",
            "preview_type",
            "preview",
            "bcc_list",
            "account_uuid",
            "folder_name",
    };
}
