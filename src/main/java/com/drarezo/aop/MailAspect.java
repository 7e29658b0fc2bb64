package com.drarezo.aop;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.store.RemoteStore;
import com.google.gson.Gson;
import com.drarezo.base.BaseActivity;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Config;
import com.drarezo.mail.MailAuthException;
import com.drarezo.mail.MailSDK;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.activity.compose.MessageActions;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.controller.MessagingListener;
import com.drarezo.mail.mailstore.DatabasePreviewType;
import com.drarezo.mail.provider.EmailProvider;
import com.drarezo.mail.search.SqlQueryBuilder;
import com.drarezo.mail.table.MessageTable;
import com.drarezo.mam.MamSdk;
import com.drarezo.me.activity.SettingActivity;
import com.drarezo.muc.api.MucSdk;
import com.branoro.map.sdk.rest.result.Retry;
import com.drarezo.notification.V5NotificationHelper;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;
import com.drarezo.util.ToastUtils;
import com.branoro.ConnectApplication;
import com.branoro.mailnotify.info.MailNotifyInfo;
import com.branoro.map.sdk.rest.result.MailAccountInfo;
import com.branoro.map.sdk.rest.result.MailConfig;
import com.branoro.utils.AppUtil;
import com.branoro.utils.MailUtil;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MailAspect {
    private static final MailAspect INSTANCE = new MailAspect();

    /** The aspect the woven calls reach (this build weaves no aspect into its callers). */
    public static MailAspect aspectOf() {
        return INSTANCE;
    }

    private static MailConfig mailConfig;
    private static List<MailConfig> mailConfigList;
    private final String CHANGAN_DEV = "cn.com.changan.ichanganDev";
    private final String CHANGAN_RELEASE = "cn.com.changan.ichangan";
    private static final String MAIL_CLASS_NAME = ".AccountValidateActivity";
    private static final String MAIL_CLASS_NAME_MULTI = ".AddMailActivity";

    @After("execution(*  com.branoro.utils.MailUtil.init(..))")
    public void init(final JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        MailSDK.init(context, new Config() {
            @Override
            public String getUserKey() {
                // Falls back to an empty key when the employee id cannot be read.
                try {
                    return MucSdk.empId();
                } catch (Exception e) {
                    return "";
                }
            }

            @Override
            public String getUsername() {
                return MucSdk.curUserInfo().getEmail();
            }

            @Override
            public String getEmail() {


                // Either of these two package names gets a null email, everyone else the current
                // user's email.
                return context.getPackageName().equals(CHANGAN_DEV) || context.getPackageName().equals(CHANGAN_RELEASE) ? null : MucSdk.curUserInfo().getEmail();
            }

            @Override
            public String getPassword() {
                return MucSdk.getInstance().lastPassword();
            }

            @Override
            public Observable<String> config() {
                // The fetched config is cached in a static field, so only the first call hits the
                // server; clear() resets it to force a refetch.
                if (mailConfig == null) {
                    return MamSdk.sysClient().getEmailConfig()
                            .subscribeOn(AppUtil.appPool()).compose(new Retry<Result<MailConfig>>())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new Function<Result<MailConfig>, String>() {
                                @Override
                                public String apply(Result<MailConfig> mailConfigResult) throws Exception {
                                    // A failed or null result shows a toast and then errors the
                                    // stream, so subscribers receive onError with the same
                                    // message.
                                    if (mailConfigResult == null || !mailConfigResult.isSuccess()) {
                                        String errorMessage = context.getString(R.string.mc_get_mail_config_failed);
                                        ToastUtils.showShort(context, errorMessage);
                                        throw new IllegalArgumentException(errorMessage);
                                    }
                                    mailConfig = mailConfigResult.getData();
                                    return mailConfig.toString();
                                }

                            });
                } else {
                    return Observable.just(mailConfig.toString());
                }
            }

            @Override
            public Observable<String> multiConfig() {
                // An empty cached list is treated like no cache, so the server is asked again.
                if (mailConfigList == null || mailConfigList.isEmpty()) {
                    return MamSdk.sysClient().getMultiEmailConfig()
                            .subscribeOn(AppUtil.appPool())
                            .compose(new Retry<Result<List<MailConfig>>>())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(new Predicate<Result<List<MailConfig>>>() {
                                @Override
                                public boolean test(Result<List<MailConfig>> result) throws Exception {
                                    // Failed results are dropped rather than errored, so the
                                    // returned stream completes without emitting any value.
                                    if (result == null || !result.isSuccess()) {
                                        ToastUtils.showShort(context, R.string.mc_get_mail_config_failed);
                                        return false;
                                    }
                                    return true;
                                }
                            })
                            .map(new Function<Result<List<MailConfig>>, String>() {
                                @Override
                                public String apply(Result<List<MailConfig>> result) throws Exception {
                                    mailConfigList = result.getData();
                                    return new Gson().toJson(mailConfigList);
                                }

                            });
                }
                // When the list is fetched, this line still runs afterwards but is not returned;
                // only the cached branch returns it.
                return Observable.just(new Gson().toJson(mailConfigList));
            }

            @Override
            public void reportException(Throwable e) {
                ToastUtils.showShort(context, R.string.mc_get_mail_config_failed);
            }

            @Override
            public boolean isSupportMultiAccount() {
                return BuildConfigHelper.fMailCount();
            }

            @Override
            public String getNotificationChannelId() {
                V5NotificationHelper.Companion v5NotificationHelper = V5NotificationHelper.Companion;

                String channelId = v5NotificationHelper.getOtherChannelId(context);
                // Notification channels exist only from Android O, so the channel is created only
                // there; older versions get just the id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = v5NotificationHelper.getOtherChannelName(context);
                    V5NotificationHelper.Companion.getInstance(context).createNotificationChannel(channelId, channelName);
                }
                return channelId;
            }

            @Override
            public Observable<Result<String>> uploadEmailAccountInfo(Account account) {
                ServerSettings settings = RemoteStore.decodeStoreUri(account.getStoreUri());
                MailAccountInfo mailAccountInfo = new MailAccountInfo();
                mailAccountInfo.setEmailAddr(settings.username);
                mailAccountInfo.setEmailPass(settings.password);
                mailAccountInfo.setEmailServer(settings.host);
                mailAccountInfo.setServerPort(settings.port);
                // SSL is always reported as on, whatever the account's settings say.
                mailAccountInfo.setUseSSL(1);
                MLog.i("邮箱账户信息添加到服务器:" + settings.username);
                return MamSdk
                        .sysClient()
                        .addEmailConfig(mailAccountInfo)
                        .subscribeOn(AppUtil.appPool())
                        .compose(new Retry<Result<String>>())
                        .observeOn(AndroidSchedulers.mainThread());
            }

            @Override
            public Observable<Result<String>> deleteEmailAccountInfo(String emailAddress) {
                MLog.i("邮箱账户信息删除:" + emailAddress);
                return MamSdk
                        .sysClient()
                        .delEmailConfig(emailAddress)
                        .subscribeOn(AppUtil.appPool())
                        .compose(new Retry<Result<String>>())
                        .observeOn(AndroidSchedulers.mainThread());
            }

            @Override
            public void syncEmailAccountInfo() {

            }
        });
    }

    /**
     * The cached single config is reset, but mailConfigList is not, so the multi-account config
     * stays cached.
     */
    @After("execution(*  com.branoro.utils.MailUtil.clear(..))")
    public void clear(JoinPoint joinPoint) {
        mailConfig = null;
        MailSDK.clearMail(ConnectApplication.getInstance());
        MailSDK.clear();
    }

    /**
     * Around advice that never calls proceed, so the original method body is replaced; the unread
     * count is read on an IO thread and delivered on the main thread while the provider's
     * lifecycle is active.
     */
    @Around("execution(* com.branoro.utils.MailUtil.showMailUnreadCount(..))")
    public void showMailUnreadCount(final ProceedingJoinPoint joinPoint) {
        final BaseActivity<?> provider = (BaseActivity<?>) joinPoint.getArgs()[0];
        final Consumer<Integer> consumer = (Consumer<Integer>) joinPoint.getArgs()[1];
        Observable
                .just(true)
                .subscribeOn(Schedulers.io())
                .map(new Function<Boolean, Integer>() {
                    @Override
                    public Integer apply(Boolean aBoolean) throws Exception {
                        return MailSDK.getUnreadCount(provider.getContext());
                    }
                })
                .compose(provider.<Integer>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @After("execution(* com.drarezo.me.activity.SettingActivity.clearFileCache(..))")
    public void afterHandleClearMessageP(JoinPoint joinPoint) {
        MailSDK.clearMail((SettingActivity) joinPoint.getTarget());
    }


    /**
     * Replaces the original method body entirely; proceed is not called.
     */
    @Around("execution(* com.branoro.utils.MailUtil.openMail(..))")
    public void openMail(ProceedingJoinPoint joinPoint) {
        MailSDK.enter((Context) joinPoint.getArgs()[0]);
    }

    @Around("execution(* com.branoro.utils.MailUtil.sync(..))")
    public void syncMail(ProceedingJoinPoint joinPoint) {
        Preferences preferences = Preferences.getPreferences(ConnectApplication.getInstance());
        final Account mAccount = preferences.getDefaultAccount();
        // Syncing requires a default account; without one this throws before any listener is
        // registered.
        if (mAccount == null) {
            throw new RuntimeException("mail has not login!");
        }
        final MailUtil.MailSyncListener runnable = (MailUtil.MailSyncListener) joinPoint.getArgs()[0];
        MessagingListener messagingListener = new MessagingListener() {
            @Override
            public void synchronizeMailboxFinished(Account account, String folderServerId, int totalMessagesInMailbox, int numNewMessages) {
                // Only the inbox sync of this account triggers the callback; other folders pass
                // through silently.
                if (runnable != null && TextUtils.equals(mAccount.getInboxFolderName(), folderServerId)) {
                    runnable.onSuccess();
                }
                super.synchronizeMailboxFinished(account, folderServerId, totalMessagesInMailbox, numNewMessages);
            }

            @Override
            public void synchronizeMailboxFailed(Account account, String folderServerId, String errorMessage) {
                if (runnable != null && TextUtils.equals(mAccount.getInboxFolderName(), folderServerId)) {
                    runnable.onFail();
                }
                super.synchronizeMailboxFailed(account, folderServerId, errorMessage);
            }
        };
        MessagingController controller = MessagingController.getInstance(ConnectApplication.getInstance());
        controller.synchronizeMailbox(mAccount, mAccount.getInboxFolderName(), messagingListener, null);
    }

    /**
     * The activity name is a suffix meant to be appended to a package name, chosen by whether
     * multiple accounts are supported.
     */
    @Around("execution(* com.branoro.utils.MailUtil.getMailClassName(..))")
    public String weaveToGetMailClassName(ProceedingJoinPoint joinPoint) {
        return MailSDK.getConfig().isSupportMultiAccount() ? MAIL_CLASS_NAME_MULTI : MAIL_CLASS_NAME;
    }

    @Around("execution(*  com.branoro.utils.MailUtil.getUnreadCount(..))")
    public Integer weaveToGetMailUnreadCount(ProceedingJoinPoint joinPoint) {

        Preferences preferences = Preferences.getPreferences(ConnectApplication.getInstance());
        if (preferences.getDefaultAccount() == null) {
            throw new MailAuthException("mail has not login!");
        }

        return MailSDK.getUnreadCount(ConnectApplication.getInstance());
    }

    @Around("execution(*  com.branoro.utils.MailUtil.detail(..))")
    public void weaveToMailDetail(ProceedingJoinPoint joinPoint) {
        Preferences preferences = Preferences.getPreferences(ConnectApplication.getInstance());
        Account account = preferences.getDefaultAccount();
        if (account == null) {
            throw new MailAuthException("mail has not login!");
        }
        String mAccountUuid = account.getUuid();
        final Context context = (Context) joinPoint.getArgs()[0];
        MailSDK.enter(context);
        // Argument order is context, message uid, an unused third argument, then folder name.
        String messageUid = (String) joinPoint.getArgs()[1];
        String folderName = (String) joinPoint.getArgs()[3];
        MessageReference messageReference = new MessageReference(mAccountUuid, folderName, messageUid, null);
        // The draft check compares the same folder name twice; drafts open in the editor,
        // everything else in the message viewer.
        if (TextUtils.equals(folderName, account.getDraftsFolderName()) || TextUtils.equals(messageReference.getFolderName(), account.getDraftsFolderName())) {
            MessageActions.actionEditDraft(context, messageReference);
        } else {
            MessageViewActivity.start(context, messageReference, 0);
        }
    }

    @After("execution(*  com.branoro.utils.MailUtil.openMailFromSN(..))")
    public void weaveToOpenMailFromSN(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        MailNotifyInfo mailInfo = (MailNotifyInfo) joinPoint.getArgs()[1];
        MailSDK.jumpMailDetail(context, mailInfo.getEmailAddr(), mailInfo.getEmailFolder(), mailInfo.getEmailId());
    }

    @After("execution(*  com.branoro.ConnectApplication.mucSuccessAspect(..))")
    public void weaveToLoginSuccessAspect(JoinPoint joinPoint) {
        // The flag is stored per employee id, so each user uploads their account info once.
        final String key = MucSdk.empId() + "_uploadMailConfig";
        final boolean uploaded = McPreferences.Companion.getDefault().getBoolean(key, false);
        MLog.i("是否同步过邮箱账户信息到服务器:" + uploaded);
        if (uploaded) {
            return;
        }
        try {
            Preferences preferences = Preferences.getPreferences(ConnectApplication.getInstance());
            List<Account> accounts = preferences.getAccounts();
            // No accounts means nothing to upload, so the flag is set right away.
            if (accounts == null || accounts.isEmpty()) {
                McPreferences.Companion.getDefault().putBoolean(key, true);
                return;
            }
            Observable.fromIterable(accounts)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<Account, ObservableSource<Result<String>>>() {
                        @Override
                        public ObservableSource<Result<String>> apply(Account account) throws Exception {
                            return MailSDK.getConfig().uploadEmailAccountInfo(account);
                        }

                    })
                    .subscribe(new Consumer<Result<String>>() {
                        @Override
                        public void accept(Result<String> stringResult) throws Exception {
                            // The flag is set on the first uploaded account's result, even if
                            // later uploads fail.
                            McPreferences.Companion.getDefault().putBoolean(key, true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.e(throwable);
                        }
                    });
        } catch (Exception e) {
            MLog.e(e);
        }

    }

    /**
     * PROJECTION keeps the first 19 columns of MessageTable.THREADED_PROJECTION, so cursor indexes
     * 0 to 18 are valid; weaveToGetMailList reads up to index 18 (folder name), so shrinking this
     * length breaks that read.
     */
    private static final String[] PROJECTION = Arrays.copyOf(MessageTable.THREADED_PROJECTION, 19);

    @Around("execution(*  com.branoro.utils.MailUtil.getMailList(..))")
    public JSONArray weaveToGetMailList(ProceedingJoinPoint joinPoint) {
        Integer count = (Integer) joinPoint.getArgs()[0];
        Preferences preferences = Preferences.getPreferences(ConnectApplication.getInstance());
        Account mAccount = preferences.getDefaultAccount();
        if (mAccount == null) {
            throw new MailAuthException("mail has not login!");
        }
        String mAccountUuid = mAccount.getUuid();
        Uri threadedUri = Uri.withAppendedPath(EmailProvider.CONTENT_URI, "account" + "/" + mAccountUuid + "/messages");

        String[] projection = PROJECTION;
        String sortOrder = buildSortOrder();
        String[] args;
        StringBuilder query = new StringBuilder();
        List<String> queryArgs = new ArrayList<>();

        query.append("folder_id = ?");
        queryArgs.add(Long.toString(SqlQueryBuilder.getFolderId(mAccount, mAccount.getInboxFolderName())));

        String selection = query.toString();
        args = queryArgs.toArray(new String[queryArgs.size()]);
        // The row limit is appended to the sort order because the content resolver query has no
        // separate limit argument; with count 20 the order becomes "date DESC, id DESC LIMIT 20".
        // A null count yields "LIMIT null".
        sortOrder = sortOrder + " LIMIT " + count;
        MLog.i("selection:" + selection + " selectionArgs:" + args);
        Cursor cursor = ConnectApplication.getInstance().getContentResolver().query(threadedUri, projection, selection, args, sortOrder);
        if (cursor == null) {
            return new JSONArray();
        }
        JSONArray data = new JSONArray();
        try {
            while (cursor.moveToNext()) {
                String fromList = cursor.getString(5);
                String toList = cursor.getString(6);
                Address[] from = Address.unpack(fromList);
                Address.unpack(toList);
                CharSequence sender;
                String email;
                // A sender counts as missing when the from list is empty, or when the first
                // address has no personal name and its address is empty or the literal text
                // "null"; both sender and email then show the no-sender string.
                if (from.length == 0 || (TextUtils.isEmpty(from[0].getPersonal()) && (TextUtils.isEmpty(from[0].getAddress()) || TextUtils.equals(from[0].getAddress(), "null")))) {
                    sender = ConnectApplication.getInstance().getResources().getString(R.string.general_no_sender);
                    email = ConnectApplication.getInstance().getResources().getString(R.string.general_no_sender);
                } else {
                    if (!TextUtils.isEmpty(from[0].getPersonal())) {
                        sender = from[0].getPersonal();
                        email = from[0].getAddress();
                    } else {
                        sender = from[0].getAddress();
                        email = from[0].getAddress();
                    }
                }
                Long sentDate = cursor.getLong(4);
                String subject = cursor.getString(3);
                if (TextUtils.isEmpty(subject)) {
                    subject = ConnectApplication.getInstance().getString(R.string.general_no_subject);
                }
                // The read column is stored as an integer, and only the value 1 counts as read.
                boolean read = (cursor.getInt(8) == 1);
                cursor.getInt(9);
                cursor.getInt(12);
                String id = cursor.getString(1);
                String senderAddress = sender.toString();
                // Title and body are each cut to at most 30 characters; Math.min keeps substring
                // in range for shorter text, e.g. a 12-character subject stays whole.
                String preview = subject.substring(0, Math.min(30, subject.length()));
                String previewContent = getPreview(cursor);
                previewContent = previewContent.substring(0, Math.min(30, previewContent.length()));
                JSONObject message = new JSONObject();
                message.put("id", id);
                String accountUuid = cursor.getString(17);
                String folderName = cursor.getString(18);
                message.put("accountUuid", accountUuid);
                message.put("folderName", folderName);
                message.put("sender", senderAddress);
                message.put("senderEmail", email);
                message.put("title", preview);
                message.put("body", previewContent);
                message.put("read", read);
                message.put("date", sentDate);
                data.add(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
        return data;
    }

    /**
     * Column 14 holds the preview type and column 15 the preview text; the result may be null when
     * the stored TEXT preview is null, which makes the substring call in the caller throw and ends
     * the row loop.
     */
    private String getPreview(Cursor cursor) {
        DatabasePreviewType databasePreviewType = DatabasePreviewType.fromDatabaseValue(cursor.getString(14));
        switch (databasePreviewType) {
            case NONE: {
                return "";
            }
            case ENCRYPTED: {
                return ConnectApplication.getInstance().getString(R.string.preview_encrypted);
            }
            case TEXT: {
                return cursor.getString(15);
            }
        }

        // Reached only if DatabasePreviewType gains a value not handled by the switch above.
        throw new AssertionError("Unknown preview type: " + databasePreviewType);
    }

    private Account.SortType mSortType = Account.SortType.SORT_DATE;

    /**
     * mSortType is never changed here, so this currently yields "date DESC, id DESC".
     */
    private String buildSortOrder() {
        String sortColumn = "date";
        switch (mSortType) {
            case SORT_ARRIVAL: {
                sortColumn = "internal_date";
                break;
            }
            case SORT_SUBJECT: {
                sortColumn = "subject" + " COLLATE NOCASE";
                break;
            }
            case SORT_SENDER: {
                sortColumn = "sender_list";
                break;
            }
            case SORT_UNREAD: {
                sortColumn = "read";
                break;
            }
            case SORT_FLAGGED: {
                sortColumn = "(" + "flagged" + " != 1)";
                break;
            }
            case SORT_ATTACHMENT: {
                sortColumn = "(" + "attachment_count" + " < 1)";
                break;
            }
            case SORT_DATE:
            default: {
                sortColumn = "date";
            }
        }
        // The sort always ends with id DESC so rows with equal sort keys come back in a stable
        // order.
        String sortOrder = sortColumn + " DESC, ";
        // Secondary ordering by date unless the primary column already is a date
        if (mSortType != Account.SortType.SORT_DATE && mSortType != Account.SortType.SORT_ARRIVAL) {
            sortOrder += "date DESC, ";
        }
        String id = "id";

        sortOrder += (id + " DESC");
        return sortOrder;
    }
}
