package com.drarezo.mail;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarezo.mail.mailstore.LocalStore;
import com.google.gson.Gson;
import com.melletix.k9.mail.store.RemoteStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's mail accounts, kept in shared preferences (one file per user key of the
 * host app): each saved account as JSON, and which one is the default.
 */
public class Preferences {
    private static final String KEY_ACCOUNT = "account.";
    private static final String KEY_DEFAULT = "defaultAccountUuid";
    private static Preferences sInstance;

    private final Context context;
    private final String userKey;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    private Preferences(Context context, String userKey) {
        this.context = context.getApplicationContext();
        this.userKey = userKey;
        for (Map.Entry<String, ?> entry : storage().getAll().entrySet()) {
            if (entry.getKey().startsWith(KEY_ACCOUNT)) {
                Account account = gson.fromJson(String.valueOf(entry.getValue()), Account.class);
                accounts.put(account.getUuid(), account);
            }
        }
    }

    public static synchronized Preferences getPreferences(Context context) {
        String userKey = MailSDK.getConfig() == null ? "" : MailSDK.getConfig().getUserKey();
        if (sInstance == null || !sInstance.userKey.equals(userKey)) {
            sInstance = new Preferences(context, userKey);
        }
        return sInstance;
    }

    SharedPreferences storage() {
        return context.getSharedPreferences("mail_accounts_" + userKey, Context.MODE_PRIVATE);
    }

    /** A new account, kept in the list (not yet saved). */
    public synchronized Account newAccount(String email) {
        Account account = new Account(email);
        accounts.put(account.getUuid(), account);
        return account;
    }

    /** A new account, left out of the list until it is saved. */
    public synchronized Account newAccountNoCache(String email) {
        return new Account(email);
    }

    public synchronized Account getAccount(String uuid) {
        return accounts.get(uuid);
    }

    public synchronized List<Account> getAccounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The default account, else the first one; null when there is none. */
    public synchronized Account getDefaultAccount() {
        Account account = accounts.get(storage().getString(KEY_DEFAULT, ""));
        if (account == null && !accounts.isEmpty()) {
            account = accounts.values().iterator().next();
        }
        return account;
    }

    public synchronized void setDefaultAccount(Account account) {
        storage().edit().putString(KEY_DEFAULT, account.getUuid()).apply();
    }

    synchronized void save(Account account) {
        accounts.put(account.getUuid(), account);
        storage().edit().putString(KEY_ACCOUNT + account.getUuid(), gson.toJson(account)).apply();
    }

    /** Forgets the account and deletes its local mail. */
    public synchronized void deleteAccount(Account account) {
        accounts.remove(account.getUuid());
        SharedPreferences.Editor editor = storage().edit().remove(KEY_ACCOUNT + account.getUuid());
        if (account.getUuid().equals(storage().getString(KEY_DEFAULT, null))) {
            editor.remove(KEY_DEFAULT);
        }
        editor.apply();
        if (account.getStoreUri() != null) {
            RemoteStore.removeInstance(account);
        }
        LocalStore.removeInstance(context, account.getUuid());
    }

    public synchronized void deleteAllAccount() {
        for (Account account : getAccounts()) {
            deleteAccount(account);
        }
    }
}
