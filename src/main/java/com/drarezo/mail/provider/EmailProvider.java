package com.drarezo.mail.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.mailstore.LocalStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The message lists' data: content://AUTHORITY/account/UUID/messages gives that account's
 * stored messages (not deleted) with the columns of MessageTable, selected and sorted as asked;
 * the sort order may end with a LIMIT.
 */
public class EmailProvider extends ContentProvider {
    public static final String AUTHORITY = "com.zendetro.izijin.mail.provider.email";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    private static final String MESSAGES = "SELECT m.id AS id, m.uid AS uid, m.internal_date AS internal_date,"
            + " m.subject AS subject, m.date AS date, m.sender_list AS sender_list, m.to_list AS to_list,"
            + " m.cc_list AS cc_list, m.bcc_list AS bcc_list, m.read AS read, m.flagged AS flagged,"
            + " m.answered AS answered, m.forwarded AS forwarded, m.attachment_count AS attachment_count,"
            + " m.folder_id AS folder_id, m.preview_type AS preview_type, m.preview AS preview, m.text AS text,"
            + " ? AS account_uuid, f.name AS folder_name"
            + " FROM messages m JOIN folders f ON m.folder_id = f.id WHERE m.deleted = 0";

    public static Uri getNotificationUri(String accountUuid) {
        return Uri.withAppendedPath(CONTENT_URI, "account/" + accountUuid + "/messages");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 3 || !"account".equals(segments.get(0)) || !"messages".equals(segments.get(2))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String accountUuid = segments.get(1);
        Account account = Preferences.getPreferences(getContext()).getAccount(accountUuid);
        if (account == null) {
            return null;
        }
        List<String> args = new ArrayList<>();
        args.add(accountUuid);
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        String sql = "SELECT " + (projection == null ? "*" : TextUtils.join(", ", projection))
                + " FROM (" + MESSAGES + ")"
                + (TextUtils.isEmpty(selection) ? "" : " WHERE " + selection)
                + (TextUtils.isEmpty(sortOrder) ? "" : " ORDER BY " + sortOrder);
        Cursor cursor = LocalStore.getInstance(account, getContext()).getDatabase().rawQuery(sql, args.toArray(new String[0]));
        cursor.setNotificationUri(getContext().getContentResolver(), getNotificationUri(accountUuid));
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The message lists are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The message lists are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The message lists are read-only");
    }
}
