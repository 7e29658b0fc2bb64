/*
 * Shows the settings screen, where each row opens another screen, runs a confirmed clear or
 * sign-out, or toggles the call reminder. onCreate binds the views before afterViews fills in
 * subtitles and switch states, because afterViews reads those fields. Slow work runs on the RxJava
 * io scheduler and returns to the main thread: deleting caches, clearing stored IM data and
 * measuring cache size. After each clear, refreshCache rewrites the clear-cache subtitle. The
 * static initializer prepares the join-point data that clearFileCache passes to MailAspect after
 * the file caches are cleared.
 */
package com.drarezo.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.aop.MailAspect;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.call.IncomingCallFragment;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.widget.LanguageOptionAdapter;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.FileUtils;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.McButton;
import com.drarezo.widget.SettingOptionView;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.ConnectApplication;
import com.branoro.activity.AccountAndSafeActivity;
import com.branoro.activity.McBaseActivity;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.glide.GlideApp;
import com.branoro.map.sdk.event.LogoutEvent;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.transfer.Transfer;
import com.branoro.utils.MailUtil;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends McBaseActivity {
    /**
     * Join-point static part for the execution of clearFileCache. It is null until the static
     * initializer calls ajc$preClinit, which happens before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.account)
    SettingOptionView accountOption;
    @BindView(R.id.new_message)
    SettingOptionView newMessageOption;
    @BindView(R.id.call_reminder)
    SettingOptionView callReminderOption;
    @BindView(R.id.language)
    SettingOptionView languageOption;
    @BindView(R.id.main_config)
    SettingOptionView mainConfigOption;
    @BindView(R.id.clear_cache)
    SettingOptionView clearCacheOption;
    @BindView(R.id.clear_all_message)
    SettingOptionView clearAllMessageOption;
    @BindView(R.id.nav_feedback)
    SettingOptionView navFeedbackOption;
    @BindView(R.id.about)
    SettingOptionView aboutOption;
    @BindView(R.id.logout)
    McButton logout;

    static {
        ajc$preClinit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Fills the @BindView fields and click handlers through SettingActivity_ViewBinding. It
        // must follow setContentView so the ids can be found, and precede afterViews, which reads
        // the fields.
        ButterKnife.bind(this);
        afterViews();
    }

    @McAspect
    void afterViews() {
        languageOption.setSubtitle(LanguageOptionAdapter.lanuageName(this, LocaleHelper.getLanguage(getContext())));
        // The about row shows "new" only when a version object exists and reports a newer build;
        // otherwise the subtitle is cleared.
        if(MamSdk.appVersion() != null && MamSdk.appVersion().hasNewVersion()){
            aboutOption.setSubtitle("new");
        }else{
            aboutOption.setSubtitle(null);
        }
        refreshCache();
        // When BuildConfigHelper.fCallerInfo() is false the row is hidden, but its switch state
        // and listener are still set up.
        callReminderOption.setVisibility(BuildConfigHelper.fCallerInfo() ? View.VISIBLE : View.GONE);
        callReminderOption.setChecked(IncomingCallFragment.isEnableCallReminder(this));
        // Maps the switch's checked state onto the stored setting. Checked enables the reminder
        // with this activity as context; unchecked disables it.
        callReminderOption.setSwitchOnClickListener(v -> {
            if (callReminderOption.isChecked()) {
                IncomingCallFragment.enableCallReminder(SettingActivity.this, true);
            } else {
                IncomingCallFragment.disableCallReminder();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored reminder state each time the screen returns to the foreground, so a
        // change made while it was paused shows on the switch.
        callReminderOption.setChecked(IncomingCallFragment.isEnableCallReminder(this));
    }

    @OnClick(R.id.clear_cache)
    public void clickClearCache(View v) {
        // Clearing starts only from the positive button; the negative button has no listener and
        // just dismisses the dialog.
        McDialogFragment.newInstance(
                new AlertDialog.Builder(this)
                        .setTitle(R.string.mc_setting_cache)
                        .setMessage(R.string.confirm_clear_cache)
                        .setPositiveButton(R.string.p_me_setting_clear, (dialog, which) -> handleClearCache())
                        .setNegativeButton(com.branoro.wrap.R.string.cancel, null).create())
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.clear_all_message)
    public void clickClearAllMessage(View v) {
        McDialogFragment.newInstance(
                new AlertDialog.Builder(this)
                        .setMessage(R.string.confirm_setting_clear)
                        .setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> handleClearMessage())
                        .setNegativeButton(com.branoro.wrap.R.string.cancel, null).create())
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.account)
    public void clickAccount(View v) {
        startActivity(new Intent(getContext(), AccountAndSafeActivity.class));
    }

    @OnClick(R.id.new_message)
    public void clickNewMessage(View v) {
        startActivity(new Intent(getContext(), SettingMessageActivity.class));
    }

    @OnClick(R.id.about)
    public void clickAbout(View v) {
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    @OnClick(R.id.main_config)
    public void clickMailConfig(View v) {
        // Mail setup is reset only once the current user info is available; otherwise a short
        // toast reports the error and nothing else happens.
        if (MucSdk.curUserInfo() != null) {
            MailUtil.resetMail(this);
        } else {
            ToastUtils.showShort(this, R.string.mc_get_user_info_error);
        }
    }

    @OnClick(R.id.language)
    public void clickLanguage(View v) {
        LanguageOptionAdapter adapter = new LanguageOptionAdapter(this);
        // Runs after a language is picked. The row subtitle updates here, and RefreshLanguageEvent
        // on the default EventBus tells other subscribers to reload their text. The listener is a
        // Kotlin function, so it returns Unit.INSTANCE.
        adapter.setLanguageListener((holder, subtitle, name) -> {
            languageOption.setSubtitle(subtitle);
            // 语言刷新
            EventBus.getDefault().post(new MdEvent.RefreshLanguageEvent());
            return Unit.INSTANCE;
        });
        new McActionSheet.Builder()
                .setAdapter(adapter)
                .build()
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.nav_feedback)
    public void clickFeedback(View v) {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    @OnClick(R.id.logout)
    public void clickLogout(View v) {
        McDialogFragment.newInstance(
                new AlertDialog.Builder(this)
                        .setTitle(com.branoro.wrap.R.string.sn_dialog_title)
                        .setMessage(com.branoro.wrap.R.string.logout_tips)
                        .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                        .setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> {
                            // doFinally runs on success, on error and on disposal. So whichever
                            // way logout ends, LogoutEvent is posted, hideTipsDialog is called and
                            // the screen finishes. Errors are only logged.
                            showLoading();
                            ConnectApplication.getInstance().logout()
                                    .doFinally(() -> {
                                        EventBus.getDefault().post(new LogoutEvent());
                                        hideTipsDialog();
                                        finish();
                                    })
                                    .subscribe(s -> {}, MLog::e);
                        })
                        .create()).show(getSupportFragmentManager());
    }

    /**
     * Deletes file caches on the io scheduler, then clears Glide's memory cache on the main
     * thread, where Glide requires it, and recomputes the shown size. On error the size is left as
     * it was.
     */
    private void handleClearCache() {
        Observable.fromCallable(() -> {
            clearFileCache();
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    GlideApp.get(SettingActivity.this).clearMemory();
                    refreshCache();
                }, MLog::e);

    }

    /**
     * Must run off the main thread, since Glide's clearDiskCache may not run there. Deletes the
     * contents of the internal and external cache directories, then Transfer's cache, then Glide's
     * disk cache.
     */
    @McAspect
    @WorkerThread
    private void clearFileCache() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            FileUtils.deleteAllInDir(getCacheDir());
            FileUtils.deleteAllInDir(getExternalCacheDir());
            //清除文件缓存
            Transfer.clearCache();
            GlideApp.get(this).clearDiskCache();
        } finally {
            // Runs in finally so MailAspect's advice fires even if a deletion throws; the
            // exception still reaches the Observable's error handler.
            MailAspect.aspectOf().afterHandleClearMessageP(point);
        }
    }

    /**
     * Called once from the static initializer to create the Factory and fill ajc$tjp_0 with the
     * execution signature of clearFileCache, which takes no parameters and returns void.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clearFileCache", "com.drarezo.me.activity.SettingActivity", "", "", "", "void"), 241);
    }

    private void handleClearMessage() {
        // Clears IM client data and service-account data on the io scheduler. bindToLifecycle ends
        // the stream at the matching lifecycle event, so the toast and refresh are skipped if the
        // screen has gone.
        Observable.fromCallable(() -> {
            //清除IM缓存
            MIMClient.clearData();
            ServiceBean.getInstance().clearData();
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aBoolean -> {
                    SessionManager.get().notifyChanged();
                    ToastUtils.showShort(SettingActivity.this, R.string.success_setting_clear);
                    refreshCache();
                }, MLog::e);
    }

    /**
     * Sums the byte lengths of the internal cache, the external cache and AndroidManager's
     * received-file directory on the io scheduler.
     */
    private void refreshCache() {
        Observable.fromCallable(() ->
                FileUtils.getDirLength(SettingActivity.this.getCacheDir())
                        + FileUtils.getDirLength(SettingActivity.this.getExternalCacheDir())
                        + FileUtils.getDirLength(AndroidManager.get().recFileDir()))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // A total under 1 MiB (1024 * 1024 = 1,048,576 bytes) clears the subtitle. For
                    // example, 524,288 bytes shows nothing, while 3,145,728 bytes is formatted by
                    // byte2FitMemorySize.
                    clearCacheOption.setSubtitle(value < (1024L * 1024) ? null : FileUtils.byte2FitMemorySize(value));
                }, MLog::e);
    }

    @Override
    public int getActionBarTitle() {
        return R.string.settings;
    }
}
