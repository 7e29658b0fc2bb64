package com.drarezo.mail.mailstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarezo.mail.Account;
import com.drarezo.mail.provider.EmailProvider;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's copy of an account's mail: one SQLite database per account with its folders and
 * messages (each message's RFC 822 bytes, plus the columns the lists show and search).
 */
public class LocalStore extends Store {
    private static final int DB_VERSION = 1;
    private static final Map<String, LocalStore> sStores = new HashMap<>();

    private final Context context;
    private final Account account;
    private final SQLiteOpenHelper helper;

    private LocalStore(Context context, Account account) {
        this.context = context.getApplicationContext();
        this.account = account;
        helper = new SQLiteOpenHelper(this.context, databaseName(account.getUuid()), null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE folders (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE,"
                        + " visible_limit INTEGER, more_messages INTEGER DEFAULT 0, top_group INTEGER DEFAULT 0,"
                        + " display_class TEXT, last_updated INTEGER DEFAULT 0, last_selected_folder TEXT)");
                db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, folder_id INTEGER, uid TEXT,"
                        + " subject TEXT, date INTEGER, internal_date INTEGER, sender_list TEXT, to_list TEXT,"
                        + " cc_list TEXT, bcc_list TEXT, reply_to_list TEXT, message_id TEXT, read INTEGER DEFAULT 0,"
                        + " flagged INTEGER DEFAULT 0, answered INTEGER DEFAULT 0, forwarded INTEGER DEFAULT 0,"
                        + " downloaded INTEGER DEFAULT 0, attachment_count INTEGER DEFAULT 0, preview_type TEXT,"
                        + " preview TEXT, text TEXT, mime BLOB, deleted INTEGER DEFAULT 0, UNIQUE (folder_id, uid))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static String databaseName(String accountUuid) {
        return "mail_" + accountUuid + ".db";
    }

    public static synchronized LocalStore getInstance(Account account, Context context) {
        LocalStore store = sStores.get(account.getUuid());
        if (store == null) {
            store = new LocalStore(context, account);
            sStores.put(account.getUuid(), store);
        }
        return store;
    }

    /** Closes and deletes the account's database. */
    public static synchronized void removeInstance(Context context, String accountUuid) {
        LocalStore store = sStores.remove(accountUuid);
        if (store != null) {
            store.helper.close();
        }
        context.deleteDatabase(databaseName(accountUuid));
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public Account getAccount() {
        return account;
    }

    public Context getContext() {
        return context;
    }

    /** Tells the message lists that the account's messages changed. */
    public void notifyChange() {
        context.getContentResolver().notifyChange(EmailProvider.getNotificationUri(account.getUuid()), null);
    }

    @Override
    public LocalFolder getFolder(String name) {
        return new LocalFolder(this, name);
    }

    public LocalFolder getFolderById(long id) throws MessagingException {
        try (Cursor c = getDatabase().rawQuery("SELECT name FROM folders WHERE id = ?", new String[]{Long.toString(id)})) {
            if (!c.moveToFirst()) {
                throw new MessagingException("No folder " + id, true);
            }
            return getFolder(c.getString(0));
        }
    }

    @Override
    public List<LocalFolder> getPersonalNamespaces(boolean forceListAll) throws MessagingException {
        List<LocalFolder> folders = new ArrayList<>();
        try (Cursor c = getDatabase().rawQuery("SELECT name FROM folders ORDER BY name", null)) {
            while (c.moveToNext()) {
                LocalFolder folder = getFolder(c.getString(0));
                folder.open(LocalFolder.OPEN_MODE_RW);
                folders.add(folder);
            }
        }
        return folders;
    }

    @Override
    public void checkSettings() {
    }
}
