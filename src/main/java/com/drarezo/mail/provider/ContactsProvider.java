package com.drarezo.mail.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.mailstore.LocalStore;
import com.melletix.k9.mail.Address;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The addresses an account has mailed with, for the compose screen's suggestions:
 * content://AUTHORITY/account/UUID/all/TEXT gives the senders and recipients of that account's
 * stored mail whose address holds TEXT, newest first, once each, as columns name and address
 * (the name is the address where the mail gave none).
 */
public class ContactsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.zendetro.izijin.mail.provider.contacts";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 4 || !"account".equals(segments.get(0)) || !"all".equals(segments.get(2))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        Account account = Preferences.getPreferences(getContext()).getAccount(segments.get(1));
        if (account == null) {
            return null;
        }
        String text = segments.get(3).toLowerCase(Locale.US);
        Map<String, Address> found = new LinkedHashMap<>();
        try (Cursor c = LocalStore.getInstance(account, getContext()).getDatabase().rawQuery(
                "SELECT sender_list, to_list, cc_list FROM messages WHERE deleted = 0 ORDER BY date DESC", null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < 3; i++) {
                    for (Address address : Address.unpack(c.getString(i))) {
                        String key = address.getAddress().toLowerCase(Locale.US);
                        if (key.contains(text) && !found.containsKey(key)) {
                            found.put(key, address);
                        }
                    }
                }
            }
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"name", "address"});
        for (Address address : found.values()) {
            cursor.addRow(new Object[]{TextUtils.isEmpty(address.getPersonal()) ? address.getAddress()
                    : address.getPersonal(), address.getAddress()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The addresses are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The addresses are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The addresses are read-only");
    }
}
