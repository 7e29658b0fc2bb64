/*
 * Logs in the mailbox configured in MailSDK without user input, then opens its message list. login
 * rejects an empty email, and getMultiConfig runs one RxJava chain that parses the server config
 * JSON, picks a MailConfig, builds an Account and checks the incoming store and outgoing transport
 * on the io scheduler. On success, folders are listed in another io task whose finish callback
 * saves the account, starts inbox sync, applies default options and opens the list on the main
 * thread. Any failure opens AddMailActivity.
 */
package com.drarezo.mail.account;

import android.content.Intent;
import android.text.TextUtils;

import com.melletix.k9.mail.CertificateValidationException;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Store;
import com.melletix.k9.mail.Transport;
import com.melletix.k9.mail.store.exchange.ExchangeStore;
import com.melletix.k9.mail.store.webdav.WebDavStore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarezo.base.BaseActivity;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Config;
import com.drarezo.mail.MailConfig;
import com.drarezo.mail.MailSDK;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.activity.AddMailActivity;
import com.drarezo.mail.activity.NewMessageList;
import com.drarezo.mail.activity.setup.AccountSetupCheckSettings;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.controller.MessagingListener;
import com.drarezo.mail.search.LocalSearch;
import com.drarezo.util.ToastUtils;
import com.branoro.commonui.CommonApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class LoginHelper {
    /**
     * The email comes from the MailSDK config, so the SDK must be configured first; an empty email
     * goes straight to the add-mail screen without any network call.
     */
    public void login(BaseActivity baseActivity) {
        Config config = MailSDK.getConfig();
        if (TextUtils.isEmpty(config.getEmail())) {
            onError(baseActivity);
            return;
        }
        // 获取账号的邮箱配置
        getMultiConfig(baseActivity);
    }

    private void getMultiConfig(BaseActivity baseActivity) {
        Config config = MailSDK.getConfig();
        config.multiConfig()
                .observeOn(Schedulers.io())
                .map(s -> {
                    // The anonymous TypeToken subclass keeps the generic List<MailConfig> type at
                    // runtime, so Gson builds MailConfig elements rather than maps.
                    Type type = new TypeToken<List<MailConfig>>() {
                    }.getType();
                    return (List<MailConfig>) new Gson().fromJson(s, type);
                })
                .compose(baseActivity.bindToLifecycle())
                .doOnSubscribe(disposable -> baseActivity.showLoading())
                .map(mailConfigs -> {
                    // An empty list becomes an error: the toast shows why, and the thrown
                    // exception skips the remaining maps and reaches the error consumer.
                    if (mailConfigs.isEmpty()) {
                        ToastUtils.showShort(baseActivity, R.string.mail_login_tips_fetch_config_empty);
                        throw new RuntimeException("mailConfigs is Empty");
                    }
                    // The first entry flagged default wins, and if none is flagged the first entry
                    // is used; e.g. [A, B(default), C(default)] picks B and [A, B] picks A.
                    MailConfig config1 = mailConfigs.get(0);
                    for (MailConfig i : mailConfigs) {
                        if (i.isDefaultX()) {
                            config1 = i;
                            break;
                        }
                    }
                    return AccountCreator.createAccount(config.getEmail(), config.getPassword(), config1);
                })
                .map(account -> {
                    // 构建链接
                    MessagingController messagingController = MessagingController.getInstance(CommonApplication.getApp());
                    // Stale certificate-error notifications are cleared before each check. Both
                    // checks throw on failure, so a bad incoming server stops the chain before the
                    // outgoing check runs.
                    messagingController.clearCertificateErrorNotifications(account, AccountSetupCheckSettings.CheckDirection.INCOMING);
                    checkIncoming(account);

                    messagingController.clearCertificateErrorNotifications(account, AccountSetupCheckSettings.CheckDirection.OUTGOING);
                    checkOutgoing(account);
                    return account;
                })
                .doOnTerminate(baseActivity::hideTipsDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                            // Folder listing is synchronous network work, so it is posted to the
                            // io scheduler rather than run on the main thread where this
                            // subscriber is called.
                            Schedulers.io().scheduleDirect(() -> MessagingController.getInstance(CommonApplication.getApp()).listFoldersSynchronous(account, true, new MessagingListener() {
                                @Override
                                public void listFoldersFinished(final Account account) {
                                    super.listFoldersFinished(account);
                                    // Only the finished callback is overridden, so saving, syncing
                                    // and navigation all wait until folder listing completes.
                                    Preferences prefs = Preferences.getPreferences(MailSDK.getAppContext());
                                    account.save(prefs);
                                    MessagingController.getInstance(MailSDK.getAppContext())
                                            .synchronizeMailbox(account, account.getInboxFolderName(), null, null);
                                    // The options are applied after sync is requested, and
                                    // setUpOptions saves the account a second time with them.
                                    setUpOptions(account);
                                    // This callback is reached from the io task, but navigation
                                    // touches the UI, so it is posted back to the main thread.
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> gotoMailList(baseActivity, account));
                                }
                            }));
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors from the config fetch, parsing, account creation or
                                // either server check all end here.
                                MLog.e(throwable);
                                onError(baseActivity);
                            }
                        });
    }

    private void onError(BaseActivity baseActivity) {
        baseActivity.startActivity(new Intent(baseActivity, AddMailActivity.class));
    }

    final void gotoMailList(BaseActivity baseActivity, Account account) {
        // The search covers one folder of one account, the auto-expand folder, which also serves
        // as the search name.
        LocalSearch tmpSearch = new LocalSearch(account.getAutoExpandFolderName());
        tmpSearch.addAllowedFolder(account.getAutoExpandFolderName());
        tmpSearch.addAccountUuid(account.getUuid());
        NewMessageList.start(baseActivity, tmpSearch);
    }

    /**
     * Fixed defaults: no new-mail or ongoing notification, no periodic check (-1), 50 shown
     * messages and no folder push. The account then becomes the default and is marked valid and
     * saved.
     */
    final void setUpOptions(Account account) {
        // Set default account name and notification values
        account.setDescription(account.getEmail());
        account.setNotifyNewMail(false);
        account.setShowOngoing(false);
        account.setAutomaticCheckIntervalMinutes(-1);
        // Set displayCount to 50
        account.setDisplayCount(50);
        account.setFolderPushMode(Account.FolderMode.NONE);

        Preferences.getPreferences(CommonApplication.getApp()).setDefaultAccount(account);
        MailSDK.setServicesEnabled(CommonApplication.getApp());

        account.setName(account.getEmail());
        account.setValid(true);

        account.save(Preferences.getPreferences(CommonApplication.getApp()));

        LocalSearch tmpSearch = new LocalSearch(account.getAutoExpandFolderName());
        tmpSearch.addAllowedFolder(account.getAutoExpandFolderName());
        tmpSearch.addAccountUuid(account.getUuid());

    }

    private void checkIncoming(Account account, boolean canTrust) throws Exception {
        try {
            checkIncoming(account);
        } catch (CertificateValidationException e) {
            if (canTrust) {
                // Accept the server certificate for both directions and retry once
                account.addCertificate(AccountSetupCheckSettings.CheckDirection.INCOMING, e.getCertChain()[0]);
                account.addCertificate(AccountSetupCheckSettings.CheckDirection.OUTGOING, e.getCertChain()[0]);
                checkIncoming(account, false);
            }
            MLog.e(e);
        }
    }

    private void checkIncoming(Account account) throws Exception {
        Store store = account.getRemoteStore();
        store.checkSettings();
    }

    private void checkOutgoing(Account account, boolean canTrust) throws Exception {
        try {
            checkOutgoing(account);
        } catch (CertificateValidationException e) {
            if (canTrust) {
                // Accept the server certificate for both directions and retry once
                account.addCertificate(AccountSetupCheckSettings.CheckDirection.INCOMING, e.getCertChain()[0]);
                account.addCertificate(AccountSetupCheckSettings.CheckDirection.OUTGOING, e.getCertChain()[0]);
                checkOutgoing(account, false);
            }
            MLog.e(e);
        }
    }

    /**
     * An open failure throws MessagingException out of this method, so the upload below runs only
     * after the outgoing server accepts a connection.
     */
    private void checkOutgoing(Account account) throws MessagingException {
        boolean requireLoginSettingsView
                = !(account.getRemoteStore() instanceof WebDavStore)
                && !(account.getRemoteStore() instanceof ExchangeStore);
        Transport transport = Transport.getInstance(MailSDK.getAppContext(), account);
        transport.close();
        try {
            transport.open();
        } finally {
            // The finally block closes the transport even when open throws.
            transport.close();
        }
        try {
            // Nothing waits on the upload's result, and the catch covers only exceptions raised
            // while subscribing.
            MailSDK.getConfig().uploadEmailAccountInfo(account).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
