/*
 * Sets up one mail account from a remote JSON config, checks it against the servers, and then
 * opens the message list or a compose screen. onCreate fetches the config, deletes all stored
 * accounts when the stored email, config or version no longer match, and then calls setup().
 * setup() either reuses a valid default account or fills the form from the config. It then starts
 * an automatic check or shows the form so the user can edit it and confirm from the menu.
 * createAccountAuto() and initAccount() build the account into mAccount. CheckAccountTask then
 * checks the incoming server, chains a second run for the outgoing server, and on success hands
 * over to setUpOptions(), which saves the account and leaves the screen.
 */
package com.drarezo.mail.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.AuthType;
import com.melletix.k9.mail.AuthenticationFailedException;
import com.melletix.k9.mail.CertificateValidationException;
import com.melletix.k9.mail.ConnectionSecurity;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.NetworkType;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.ServerSettings.Type;
import com.melletix.k9.mail.Store;
import com.melletix.k9.mail.Transport;
import com.melletix.k9.mail.store.RemoteStore;
import com.melletix.k9.mail.store.exchange.ExchangeStore;
import com.melletix.k9.mail.store.webdav.WebDavStore;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Config;
import com.drarezo.mail.MailConfig;
import com.drarezo.mail.MailSDK;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.R2;
import com.drarezo.mail.account.AccountCreator;
import com.drarezo.mail.activity.compose.MessageActions;
import com.drarezo.mail.activity.setup.AccountSetupBasics;
import com.drarezo.mail.activity.setup.AccountSetupCheckSettings;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.controller.MessagingListener;
import com.drarezo.mail.search.LocalSearch;
import com.drarezo.util.McPreferences;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McTipsDialogDelegate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class AccountValidateActivity extends BaseMailActivity {

    /**
     * The check currently running. A new one replaces it for each step of the incoming, outgoing
     * or certificate retry chain, and onDestroy cancels the latest one.
     */
    private CheckAccountTask mTask;
    @BindView(R2.id.mail_address)
    EditText mailAddress;
    @BindView(R2.id.mail_url)
    EditText mailUrl;
    @BindView(R2.id.mail_username)
    EditText mailUsername;
    @BindView(R2.id.mail_password)
    EditText mailPassword;
    @BindView(R2.id.mail_password_visible)
    AppCompatImageView pwdVisibleIV;
    @BindView(R2.id.mail_receive_server)
    EditText mailReceiveServer;
    @BindView(R2.id.mail_receive_port)
    EditText mailReceivePort;
    @BindView(R2.id.incoming_security_type)
    TextView incomingSecurityType;
    @BindView(R2.id.mail_send_server)
    EditText mailSendServer;
    @BindView(R2.id.mail_send_port)
    EditText mailSendPort;
    @BindView(R2.id.outgoing_security_type)
    TextView outgoingSecurityType;
    @BindView(R2.id.configLayout)
    ScrollView configLayout;
    @BindView(R2.id.focus)
    View focusView;

    /**
     * Parsed from the config JSON in onCreate. It stays null if the config could not be fetched,
     * and setup() then finishes the screen with a toast.
     */
    private MailConfig mMailConfig;
    /**
     * Built by initAccount(). Task continuations, the folder-list listener and setUpOptions() all
     * act on this same instance.
     */
    private Account mAccount;
    /**
     * Compose target built from the intent extras. When it is set, success opens the composer for
     * it instead of the message list.
     */
    private Address address;
    private String tips;
    /**
     * When this login extra is present, it replaces the configured email in the form and the
     * password is left empty, so the automatic check cannot pass until the user types one.
     */
    private String extraUsername;
    /**
     * MODE_LOGIN lets setup() reuse an existing valid account. MODE_ADD always goes through the
     * form or the check.
     */
    private int mode;

    /**
     * The stored email, config JSON and version under these keys are compared with the fresh
     * values in onCreate to decide whether to wipe the existing accounts.
     */
    private static final String PREF_NAME = "mail_pref";
    private static final String PREF_USER = "email";
    private static final String PREF_CONFIG = "config";
    public static final String ACCOUNT_LOGIN = "account_login";
    private static final String PROTOCOL_IMAP = "imap";
    private static final String PROTOCOL_POP3 = "pop3";
    private static final String PROTOCOL_EXCHANGE = "exchange";
    public static final String EXTRA_MODE = "EXTRA_MODE";


    public static final String ACCOUNT = "account";
    public static final String PERSONAL = "personal";

    public static final String EXTRA_RESET_CONFIG = "resetConfig";
    private static final String SUCCESS = "success";
    private static final String FAILED = "failed";
    private static final String CERTIFICATE_VALIDATION = "CertificateValidation";


    public static final String DB_VERSION = "dbVersion";


    public static final int MODE_LOGIN = 0;
    public static final int MODE_ADD = 1;

    /**
     * Reads the email last written by onCreate, or null if none has been stored.
     */
    public static String getPrefMail(Context context) {
        return context.getSharedPreferences(PREF_NAME
                , Context.MODE_PRIVATE).getString(PREF_USER, null);
    }

    public static Intent intent(Context context) {
        return new Intent(context, AccountValidateActivity.class);
    }

    /**
     * The lint check is suppressed because the Rx subscriptions below are not kept as disposables.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_validate);

        setToolbarTitle(R.string.account_settings_action);

        ButterKnife.bind(this);

        // throttleFirst drops taps that arrive within one second of the last one, so a double tap
        // cannot toggle the password visibility twice. After each swap the cursor is moved back to
        // the end of the text.
        RxView.clicks(pwdVisibleIV).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (mailPassword.getTransformationMethod() != null) {
                        if (mailPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                            pwdVisibleIV.setImageResource(R.drawable.mail_input_invisible);
                            mailPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            mailPassword.setSelection(mailPassword.getEditableText().length());
                        } else if (mailPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                            pwdVisibleIV.setImageResource(R.drawable.mail_input_visible);
                            mailPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            mailPassword.setSelection(mailPassword.getEditableText().length());
                        }
                    }
                });

        // Values from the plain SharedPreferences file are imported into McPreferences before the
        // stored email, config and version are read from it.
        final SharedPreferences original = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        McPreferences preferences = McPreferences.newInstance(PREF_NAME, 1);
        preferences.importFromSharedPreferences(original);
        final String holdMail = preferences.getString(PREF_USER, null);
        final String holdConfig = preferences.getString(PREF_CONFIG, null);
        String account = getIntent().getStringExtra(ACCOUNT);
        String personal = getIntent().getStringExtra(PERSONAL);
        int dbVersion = preferences.getInt(DB_VERSION, 0);
        // The display name falls back to the address itself when no personal name was passed.
        if (!TextUtils.isEmpty(account))
            this.address = new Address(account, TextUtils.isEmpty(personal) ? account : personal);
        String title = getString(R.string.mail_install_state);
        showLoading(title, false);

        // The same text is reused by CheckAccountTask when it has to reopen the loading dialog.
        tips = getString(R.string.mail_install_state);
        extraUsername = getIntent().getStringExtra(ACCOUNT_LOGIN);
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_LOGIN);
        showLoading(tips, false);
        Config app = MailSDK.getConfig();
        // Parsing and comparison run on the IO scheduler. Accounts are wiped on a reset request,
        // on a missing or different stored email, on a changed config string, or on a stored
        // version below 61. For example, stored "a@x" with fresh "b@x" deletes every account. The
        // new values are then written back, so a later start with the same data keeps the
        // accounts.
        app.config().observeOn(Schedulers.io()).doOnNext(string -> {
            this.mMailConfig = new Gson().fromJson(string, MailConfig.class);
            if (getIntent().getBooleanExtra(EXTRA_RESET_CONFIG, false) || TextUtils.isEmpty(holdMail) ||
                    !TextUtils.equals(app.getEmail(), holdMail) || !TextUtils.equals(holdConfig, string) || 61 > dbVersion)
                Preferences.getPreferences(this).deleteAllAccount();
            preferences.edit().putString(PREF_USER, app.getEmail()).putString(PREF_CONFIG, string).putInt(DB_VERSION, 61).apply();
        }).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> setup(), throwable -> {
            MLog.e(throwable);
            AccountValidateActivity.this.setup();
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling with interrupt only stops the background work early if it blocks on an
        // interruptible call. The task also checks isDestroyed() itself before and after its
        // network step.
        if (mTask != null) {
            mTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving with back removes every account, including a partly checked one, so the next
        // start begins from an empty account list.
        Preferences.getPreferences(this).deleteAllAccount();
        super.onBackPressed();
    }

    private void setup() {
        try {
            // Any exception in this flow, including the IllegalArgumentException from
            // createAccountAuto(), ends in showConfig() so the user can correct the form by hand.
            Account account = Preferences.getPreferences(this).getDefaultAccount();
            // A valid default account in login mode skips the form entirely and goes straight to
            // compose or to the inbox list of that account.
            if (account != null && account.isValid() && mode == MODE_LOGIN) {
                if (address != null)
                    MessageActions.actionCompose(this, account, address);
                else {
                    final LocalSearch search = new LocalSearch(account.getAutoExpandFolderName());
                    search.addAllowedFolder(account.getAutoExpandFolderName());
                    search.addAccountUuid(account.getUuid());
                    NewMessageList.start(this, search);
                }
                finish();
                overridePendingTransition(0, 0);
            } else {
                if (mMailConfig != null) {
                    String usernameText = MailSDK.getConfig().getEmail();
                    String passwordText = MailSDK.getConfig().getPassword();
                    if (!TextUtils.isEmpty(extraUsername)) {
                        usernameText = extraUsername;
                        passwordText = null;
                    }
                    mailAddress.setText(usernameText);
                    mailUsername.setText(usernameText);
                    mailPassword.setText(passwordText);
                    // For exchange, the URL row is made visible and the server area hidden.
                    // validEmailConfig() and the menu check rely on that row's visibility to
                    // decide which fields are required.
                    if (PROTOCOL_EXCHANGE.equalsIgnoreCase(mMailConfig.getEmailType())) {
                        mailUrl.setText(mMailConfig.getUrl());
                        ((View) mailUrl.getParent()).setVisibility(View.VISIBLE);
                        findViewById(R.id.io_server_area).setVisibility(View.GONE);
                    }
                    mailReceiveServer.setText(mMailConfig.getStoreServer());
                    mailReceivePort.setText(mMailConfig.getStorePort());
                    incomingSecurityType.setText(mMailConfig.getStoreConnectionSecurity());
                    mailSendServer.setText(mMailConfig.getTransportServer());
                    mailSendPort.setText(mMailConfig.getTransportPort());
                    outgoingSecurityType.setText(mMailConfig.getTransportConnectionSecurity());
                    // The form is shown instead of checking automatically when a reset was
                    // requested or when any required field is empty or the address is malformed.
                    // Passing false keeps that check silent.
                    if (getIntent().getBooleanExtra(EXTRA_RESET_CONFIG, false)
                            || !validEmailConfig(false)) {
                        hideTipsDialog();
                        showConfig();
                    } else {
                        // The check starts with the incoming direction, and onPostExecute chains
                        // the outgoing one.
                        mTask = new CheckAccountTask(createAccountAuto());
                        mTask.execute(AccountSetupCheckSettings.CheckDirection.INCOMING);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Fail to get mail config", Toast.LENGTH_SHORT).show();
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

        } catch (MalformedURLException e) {
            Toast.makeText(getApplicationContext(), "Invalid server url", Toast.LENGTH_SHORT).show();
            hideTipsDialog();
            showConfig();
        } catch (Exception e) {
            MailSDK.getConfig().reportException(e);
            Toast.makeText(getApplicationContext(), "Setup mail config failed", Toast.LENGTH_SHORT).show();
            hideTipsDialog();
            showConfig();
        }
    }

    /**
     * Checks fields in screen order and stops at the first problem. With toast set, it names the
     * field by reading that row's title label. It also copies the address into the username field
     * as a side effect.
     */
    private boolean validEmailConfig(boolean toast) {
        if (TextUtils.isEmpty(mailAddress.getText().toString().trim())) {
            if (toast) {
                TextView itemHead = findViewById(R.id.mail_address_title);
                ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
            }
            return false;
        }
        if (!Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", mailAddress.getText().toString().trim())) {
            if (toast) {
                ToastUtils.showShort(this, getString(R.string.mail_input_right_email));
            }
            return false;
        }
        // From here the username always equals the address, so the username check below can only
        // fail if the address check above did.
        mailUsername.setText(mailAddress.getText().toString());
        if (TextUtils.isEmpty(mailUsername.getText().toString().trim())) {
            if (toast) {
                TextView itemHead = findViewById(R.id.mail_username_title);
                ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
            }
            return false;
        }
        if (TextUtils.isEmpty(mailPassword.getText().toString().trim())) {
            if (toast) {
                TextView itemHead = findViewById(R.id.mail_password_title);
                ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
            }
            return false;
        }
        // A visible URL row means exchange, which needs only the URL. Every other protocol needs
        // both server rows with their port and security.
        if (((View) mailUrl.getParent()).getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mailUrl.getText().toString().trim())) {
                if (toast) {
                    TextView itemHead = findViewById(R.id.mail_url_title);
                    ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
                }
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mailReceiveServer.getText().toString().trim())) {
                if (toast) {
                    TextView itemHead = findViewById(R.id.mail_receive_server_title);
                    ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
                }
                return false;
            }
            if (TextUtils.isEmpty(mailReceivePort.getText().toString().trim())) {
                if (toast) {
                    TextView itemHead = findViewById(R.id.mail_receive_port_title);
                    ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
                }
                return false;
            }
            if (TextUtils.isEmpty(incomingSecurityType.getText().toString().trim())) {
                if (toast) {
                    TextView itemHead = findViewById(R.id.incoming_security_type_title);
                    ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
                }
                return false;
            }
            if (TextUtils.isEmpty(mailSendServer.getText().toString().trim())) {
                if (toast) {
                    TextView itemHead = findViewById(R.id.mail_send_server_title);
                    ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
                }
                return false;
            }
            if (TextUtils.isEmpty(mailSendPort.getText().toString().trim())) {
                if (toast) {
                    TextView itemHead = findViewById(R.id.mail_send_port_title);
                    ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
                }
                return false;
            }
            if (TextUtils.isEmpty(outgoingSecurityType.getText().toString().trim())) {
                if (toast) {
                    TextView itemHead = findViewById(R.id.outgoing_security_type_title);
                    ToastUtils.showShort(this, getString(R.string.mail_input) + itemHead.getText().toString());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Every stored account is deleted first, so the account built here becomes the only one. The
     * protocol comes from the config, not the form, and anything other than imap, pop3 or exchange
     * throws IllegalArgumentException.
     */
    private Account createAccountAuto() throws MalformedURLException {
        Preferences.getPreferences(this).deleteAllAccount();
        String protocol = mMailConfig.getEmailType().toLowerCase();
        String hostName;
        switch (protocol) {
            case PROTOCOL_IMAP:
            case PROTOCOL_POP3:
            case PROTOCOL_EXCHANGE:
                String login = mailUsername.getText().toString().trim();
                String password = mailPassword.getText().toString().trim();
                if (PROTOCOL_EXCHANGE.equalsIgnoreCase(protocol))
                    hostName = mailUrl.getText().toString().trim();
                else
                    hostName = mailReceiveServer.getText().toString().trim();
                // An empty or non-numeric port is passed on as -1 instead of failing here.
                int port = -1;
                try {
                    port = Integer.parseInt(mailReceivePort.getText().toString().trim());
                } catch (Exception ignored) {
                }
                String security = incomingSecurityType.getText().toString().trim();

                final String smtp = mailSendServer.getText().toString();
                int smtpPort = -1;
                try {
                    smtpPort = Integer.parseInt(mailSendPort.getText().toString().trim());
                } catch (Exception ignored) {
                }
                String smtpSecurity = outgoingSecurityType.getText().toString().trim();
                String path = null, storeSend = smtp;
                if (TextUtils.isEmpty(hostName)) {
                    throw new IllegalArgumentException("Host can not be null");
                }
                // Exchange: host, path, port and security are taken from the server URL
                if (TextUtils.equals(protocol, PROTOCOL_EXCHANGE)) {
                    final URL url = new URL(hostName);
                    security = TextUtils.equals(url.getProtocol(), "https") ? "SSL" : security;
                    hostName = url.getHost();
                    path = url.getPath();
                    port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
                    // For exchange, the transport host is this fixed value instead of the send
                    // server field.
                    storeSend = "mail.";
                }
                // The same login and password are used for both the store and the transport.
                return initAccount(protocol, login, password, hostName, path, port, security, login, password,
                        storeSend, smtpPort, smtpSecurity);
            default:
                throw new IllegalArgumentException("Unsupported protocol:" + protocol);
        }
    }

    /**
     * Precondition: the address field holds an "@". Otherwise split("@")[1] throws. Both callers
     * only get here after validEmailConfig() has passed. The account is populated but only saved
     * later, in setUpOptions() or the folder-list listener.
     */
    public Account initAccount(String protocol, String storeUser, String storePassword, String storeHost,
                               String path, int storePort, String storeSecurity,
                               String transportUser, String transportPassword,
                               String transportHost, int transportPort, String transportSecurity) {
        final String domain = mailAddress.getText().toString().split("@")[1];

        final AuthType authType;
        // PLAIN authentication is used for both servers whatever the protocol.
        authType = AuthType.PLAIN;
        mAccount = Preferences.getPreferences(this).newAccount(storeUser);
        mAccount.setName(mailUsername.getText().toString().trim());

        mAccount.setEmail(mailAddress.getText().toString().trim());
        // IMAP and SMTP are the defaults. IMAP adds namespace auto-detection with an empty path
        // prefix, POP3 keeps SMTP for sending, and exchange uses its own type for both directions.
        Type incomingServerType = Type.IMAP;
        Type outgoingServerType = Type.SMTP;
        Map<String, String> extra = null;
        if (TextUtils.equals(PROTOCOL_IMAP, protocol)) {
            incomingServerType = Type.IMAP;
            extra = new HashMap<>(4);
            extra.put("autoDetectNamespace", Boolean.toString(true));
            extra.put("pathPrefix", "");
        } else if (TextUtils.equals(PROTOCOL_POP3, protocol)) {
            incomingServerType = Type.POP3;
        } else if (TextUtils.equals(PROTOCOL_EXCHANGE, protocol)) {
            incomingServerType = Type.MideaExchange;
            outgoingServerType = Type.MideaExchange;
        }


        // Mapping is exact and case-sensitive. "SSL" gives SSL/TLS required, "STARTTLS" gives
        // STARTTLS required, and any other text, such as "ssl" or "TLS", gives no security.
        ConnectionSecurity incomingSecurity = TextUtils.equals("SSL", storeSecurity) ? ConnectionSecurity.SSL_TLS_REQUIRED
                : (TextUtils.equals("STARTTLS", storeSecurity) ? ConnectionSecurity.STARTTLS_REQUIRED : ConnectionSecurity.NONE);
        ConnectionSecurity outgoingSecurity = TextUtils.equals("SSL", transportSecurity) ? ConnectionSecurity.SSL_TLS_REQUIRED
                : (TextUtils.equals("STARTTLS", transportSecurity) ? ConnectionSecurity.STARTTLS_REQUIRED : ConnectionSecurity.NONE);


        // Only the store settings carry the URL path and the IMAP extras. The transport gets
        // neither.
        ServerSettings storeSettings = new ServerSettings(incomingServerType, storeHost, path, storePort, incomingSecurity,
                authType, storeUser, storePassword, null, extra);
        ServerSettings transportSettings = new ServerSettings(outgoingServerType, transportHost, null, transportPort, outgoingSecurity,
                authType, transportUser, transportPassword, null);
        // The account keeps only these URIs. Its remote store and transport are built from them
        // during the check.
        String storeUri = RemoteStore.createStoreUri(storeSettings);
        String transportUri = Transport.createTransportUri(transportSettings);

        mAccount.setStoreUri(storeUri);
        mAccount.setTransportUri(transportUri);
        mAccount.setCompression(NetworkType.MOBILE, true);
        mAccount.setCompression(NetworkType.WIFI, true);
        mAccount.setCompression(NetworkType.OTHER, true);
        mAccount.setSubscribedFoldersOnly(false);


        // The delete policy depends on the incoming type, so POP3 and IMAP accounts can get
        // different defaults.
        mAccount.setDeletePolicy(AccountCreator.getDefaultDeletePolicy(incomingServerType));
        setupFolderNames(domain);
        return mAccount;
    }

    /**
     * Special folder names come from localized strings. Only the spam folder name depends on the
     * mail domain.
     */
    private void setupFolderNames(String domain) {
        mAccount.setDraftsFolderName(getString(R.string.special_mailbox_name_drafts));
        mAccount.setTrashFolderName(getString(R.string.special_mailbox_name_trash));
        mAccount.setSentFolderName(getString(R.string.special_mailbox_name_sent));
        mAccount.setArchiveFolderName(getString(R.string.special_mailbox_name_archive));

        // Yahoo! has a special folder for Spam, called "Bulk Mail".
        if (domain.endsWith(".yahoo.com")) {
            mAccount.setSpamFolderName("Bulk Mail");
        } else {
            mAccount.setSpamFolderName(getString(R.string.special_mailbox_name_spam));
        }
    }

    /**
     * Final step, reached only after the outgoing run reports success. It turns off new-mail
     * notifications, the ongoing notification and periodic checks (-1), shows 50 messages and
     * disables push. It then makes the account the default, marks it valid and saves it. The valid
     * flag is what setup() tests on the next start to skip this screen.
     */
    private void setUpOptions() {
        mAccount.setDescription(mAccount.getEmail());

        mAccount.setNotifyNewMail(false);
        mAccount.setShowOngoing(false);
        mAccount.setAutomaticCheckIntervalMinutes(-1);

        mAccount.setDisplayCount(50);
        mAccount.setFolderPushMode(Account.FolderMode.NONE);

        Preferences preferences = Preferences.getPreferences(this);
        preferences.setDefaultAccount(mAccount);
        mAccount.setName(mAccount.getEmail());
        mAccount.setValid(true);
        mAccount.save(preferences);
        final LocalSearch search = new LocalSearch(mAccount.getAutoExpandFolderName());
        search.addAllowedFolder(mAccount.getAutoExpandFolderName());
        search.addAccountUuid(mAccount.getUuid());

        if (this.address != null)
            MessageActions.actionCompose(this, mAccount, address);
        else
            NewMessageList.start(this, search);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Deletes the current default account so that a partly set up account is not reused later.
     * With a config, the form is shown and the menu rebuilt so the confirm item appears. Without
     * one, control passes to the manual setup screen.
     */
    private void showConfig() {
        Account tempAccount = Preferences.getPreferences(this).getDefaultAccount();
        if (tempAccount != null) {
            Preferences.getPreferences(this).deleteAccount(tempAccount);
        }
        if (mMailConfig != null) {
            configLayout.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
            focusView.requestFocus();
        } else {
            configLayout.setVisibility(View.GONE);
            AccountSetupBasics.actionNewAccount(this);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.accounts_setting, menu);
        // The first menu item, the confirm action, is shown only while the form is visible.
        // showConfig() calls invalidateOptionsMenu() so this runs again after the form appears.
        menu.getItem(0).setVisible(configLayout.getVisibility() == View.VISIBLE);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            try {
                // Validation shows a toast naming the first bad field and keeps the form open.
                if (!validEmailConfig(true)) return true;

                mTask = new CheckAccountTask(createAccountAuto());
                mTask.execute(AccountSetupCheckSettings.CheckDirection.INCOMING);
            } catch (MalformedURLException e) {
                Toast.makeText(getApplicationContext(), "Url invalid ", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * result holds SUCCESS, FAILED, CERTIFICATE_VALIDATION or a localized error message. direction
     * and certificate are set only in the certificate case, so the same direction can be retried
     * after the user accepts the certificate.
     */
    private static class ReturnObj {
        public String result;
        public X509Certificate certificate;
        public AccountSetupCheckSettings.CheckDirection direction;

        ReturnObj(String result, AccountSetupCheckSettings.CheckDirection direction, X509Certificate certificate) {
            this.result = result;
            this.direction = direction;
            this.certificate = certificate;
        }
    }

    /**
     * Each run checks one direction. onPostExecute starts the next run, so the incoming, outgoing
     * and certificate retry steps happen one after another, never in parallel.
     */
    private class CheckAccountTask extends AsyncTask<AccountSetupCheckSettings.CheckDirection, Integer, ReturnObj> {
        private final Account account;
        private AccountSetupCheckSettings.CheckDirection mDirection;

        private CheckAccountTask(Account account) {

            this.account = account;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is reopened only if it was closed, for example after the
            // certificate prompt hid it.
            if (!getDialogDelegate().isShowing())
                showLoading(tips, false);
        }

        @Override
        protected ReturnObj doInBackground(AccountSetupCheckSettings.CheckDirection... params) {
            final AccountSetupCheckSettings.CheckDirection direction = params[0];
            mDirection = direction;
            try {
                // An activity destroyed before the network step returns FAILED without touching
                // the servers.
                if (cancelled()) {
                    return new ReturnObj(FAILED, null, null);
                }
                clearCertificateErrorNotifications(direction);

                checkServerSettings(direction);

                if (cancelled()) {
                    return new ReturnObj(FAILED, null, null);
                }
                return new ReturnObj(SUCCESS, null, null);

            } catch (AuthenticationFailedException afe) {
                MLog.e("MailSDK", "Error while testing settings", afe);
                String status = getResources().getString(R.string.account_setup_auth_failed);
                return new ReturnObj(status, null, null);
            } catch (CertificateValidationException cve) {
                // The first certificate of the chain is handed to the user for acceptance. An
                // empty or missing chain is treated as a plain server failure.
                if (cve.getCertChain() != null && cve.getCertChain().length > 0)
                    return new ReturnObj(CERTIFICATE_VALIDATION, direction, cve.getCertChain()[0]);
                return throwFailed(cve);
            } catch (Exception e) {
                MLog.e("MailSDK", "Error while testing settings", e);
                return throwFailed(e);
            }
        }

        /**
         * Formats the exception message into the localized server error template, using an empty
         * string when the message is null. The returned text becomes the result shown to the user.
         */
        private ReturnObj throwFailed(Exception e) {
            String status;
            status = getResources().getString(R.string.account_setup_failed_dlg_server_message_fmt);
            status = String.format(status, e.getMessage() == null ? "" : e.getMessage());
            return new ReturnObj(status, null, null);
        }

        private void clearCertificateErrorNotifications(AccountSetupCheckSettings.CheckDirection direction) {
            MessagingController messagingController = MessagingController.getInstance(getApplication());
            messagingController.clearCertificateErrorNotifications(account, direction);
        }

        /**
         * isDestroyed() is only called on API levels above JELLY_BEAN. On older devices this
         * always reports false.
         */
        private boolean cancelled() {
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && isDestroyed();
        }

        private void checkServerSettings(AccountSetupCheckSettings.CheckDirection direction)
                throws MessagingException {
            switch (direction) {
                case INCOMING:
                    checkIncoming();
                    break;
                case OUTGOING:
                    checkOutgoing();
                    break;
            }
        }

        /**
         * The progress text is skipped for WebDAV and exchange stores. The transport is closed
         * before opening so the check uses a new connection, and the finally closes it even when
         * open() throws. That exception then reaches doInBackground as the failure.
         */
        private void checkOutgoing() throws MessagingException {
            if (!(account.getRemoteStore() instanceof WebDavStore)
                    && !(account.getRemoteStore() instanceof ExchangeStore)) {
                publishProgress(R.string.account_setup_check_settings_check_outgoing_msg);
            }
            Transport transport = Transport.getInstance(MailSDK.getAppContext(), account);
            transport.close();
            try {
                transport.open();
            } finally {
                transport.close();
            }
            //上报账号信息到服务器
            try {
                MailSDK.getConfig().uploadEmailAccountInfo(account).subscribe();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * checkSettings() throws on a connection or login failure. Folders are then listed
         * synchronously, so the task only finishes after the listener has run.
         */
        private void checkIncoming() throws MessagingException {
            Store store = account.getRemoteStore();
            if ((store instanceof WebDavStore) || (store instanceof ExchangeStore)) {
                publishProgress(R.string.account_setup_check_settings_authenticate);
            } else {
                publishProgress(R.string.account_setup_check_settings_check_incoming_msg);
            }
            store.checkSettings();
            if ((store instanceof WebDavStore) || (store instanceof ExchangeStore)) {
                publishProgress(R.string.account_setup_check_settings_fetch);
            }

            MessagingController messagingController = MessagingController.getInstance(getApplication());
            // On success, the listener saves mAccount and starts syncing the inbox. On failure,
            // the account is deleted, but the check itself still reports success.
            messagingController.listFoldersSynchronous(account, true, new MessagingListener() {
                @Override
                public void listFoldersFinished(Account account) {
                    super.listFoldersFinished(account);
                    mAccount.save(Preferences.getPreferences(MailSDK.getAppContext()));
                    MessagingController.getInstance(MailSDK.getAppContext()).synchronizeMailbox(account, account.getInboxFolderName(), null, null);
                }

                @Override
                public void listFoldersFailed(Account account, String message) {
                    Preferences.getPreferences(getApplicationContext()).deleteAccount(account);
                }
            });
        }

        /**
         * values[0] is a string resource id. The text is only set when the dialog delegate is a
         * McTipsDialogDelegate, by updating the tip label inside its dialog.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {

            Observable.just(getDialogDelegate())
                    .filter(dialogDelegate -> dialogDelegate instanceof McTipsDialogDelegate)
                    .map(dialogDelegate -> {
                        McTipsDialogDelegate tipsDialogDelegate = (McTipsDialogDelegate) outerActivity().getDialogDelegate();

                        Dialog mTipsDialog = tipsDialogDelegate.getDialog();
                        TextView tv = mTipsDialog.findViewById(R.id.dialog_tip);
                        return tv;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(textView -> textView.setText(outerActivity().getString(values[0])))
                    .subscribe();
        }

        @Override
        protected void onPostExecute(ReturnObj result) {
            // After the incoming run, a new task checks outgoing for mAccount. After the outgoing
            // run, setUpOptions() saves the account and leaves the screen.
            if (TextUtils.equals(SUCCESS, result.result) ||
                    TextUtils.equals(FAILED, result.result)) {
                // After the incoming check passes, go on with the outgoing check
                if (mDirection == AccountSetupCheckSettings.CheckDirection.INCOMING)
                    (mTask = new CheckAccountTask(mAccount))
                            .execute(AccountSetupCheckSettings.CheckDirection.OUTGOING);
                else setUpOptions();
            } else if (TextUtils.equals(CERTIFICATE_VALIDATION, result.result)) {
                // The loading dialog is hidden before the prompt showing the certificate subject.
                // Accepting adds that certificate for the failed direction and reruns the same
                // direction. Cancelling returns to the form.
                hideTipsDialog();
                String message = String.format(getResources().getString(R.string.account_setup_failed_dlg_certificate_message_fmt),
                        String.valueOf(result.certificate.getSubjectDN()));
                new AlertDialog.Builder(AccountValidateActivity.this)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            try {
                                mAccount.addCertificate(result.direction, result.certificate);
                                mTask = new CheckAccountTask(mAccount);
                                mTask.execute(result.direction);
                            } catch (CertificateException e) {
                                String report = String.format(getResources().getString(R.string.account_setup_failed_dlg_certificate_message_fmt),
                                        e.getMessage() == null ? "" : e.getMessage());
                                Toast.makeText(getApplicationContext(), report, Toast.LENGTH_SHORT).show();
                                showConfig();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> showConfig())
                        .show();
            } else {
                // When the form is already on screen, the error text is shown as a toast. During
                // the automatic check, the form is shown instead, without the message.
                hideTipsDialog();
                if (configLayout.getVisibility() == View.VISIBLE) {
                    Toast.makeText(getApplicationContext(), result.result, Toast.LENGTH_SHORT).show();
                } else {
                    showConfig();
                }
            }
        }

        /**
         * Gives the Rx lambdas in onProgressUpdate a reference to the enclosing activity for its
         * dialog delegate and string resources.
         */
        private AccountValidateActivity outerActivity() {
            return AccountValidateActivity.this;
        }
    }
}
