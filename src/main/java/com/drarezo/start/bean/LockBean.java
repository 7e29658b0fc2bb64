/*
 * Decides when the app must show its unlock screen (pattern or fingerprint) and keeps the related
 * settings. The one shared instance registers for app foreground and background callbacks. On
 * foreground it combines the stored lock flag, the elapsed time passed by the callback measured
 * against THRESHOLD, a one-shot skipLock, whether login is possible and whether a pattern is set.
 * It writes the result under KEY_LOCK and, unless the target activity is filtered, opens
 * LockActivity. KEY_REQUEST_START_RESULT lets a screen suppress the next lock: onAppBackground
 * turns it into skipLock. The class also hashes and checks patterns, counts failed attempts in
 * ConfigBean and clears every lock setting on logout.
 */
package com.drarezo.start.bean;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.andrognito.patternlockview.PatternLockView;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.BaseApplication;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.activity.LoginSelectActivity;
import com.drarezo.start.activity.SplashActivity;
import com.drarezo.util.EncryptUtils;
import com.drarezo.util.MMKVExtension;
import com.branoro.ConnectApplication;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.SettingBean;
import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.commonui.type.ProcessType;
import com.branoro.map.sdk.event.LogoutEvent;
import com.branoro.type.MainFromType;

import app.lifecycle.McAppCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台时间超过1分钟再次返回前台弹出手势密码使用
 */
public class LockBean implements Application.ActivityLifecycleCallbacks, McAppCallbacks {
    public static final String KEY_LOCK = "lock";
    public static final String KEY_REQUEST_START_RESULT = "startForResult";
    /**
     * 1分钟
     */
    public static final long THRESHOLD = 1000 * 60;
    public final Context context;

    /**
     * The application context is kept, not the caller's, because the instance is shared for the
     * app's lifetime. Registering here means creating the instance is what starts foreground and
     * background tracking. The cast requires the application to be a BaseApplication.
     */
    public LockBean(Context context) {
        this.context = context.getApplicationContext();
        ((BaseApplication) context.getApplicationContext()).registerMcAppCallbacks(this);
    }

    @Override
    public void onAppBackground(long time) {
        // After the first trip to background, startInShare no longer opens the unlock page.
        isAppStartup = false;
        // A pending start-for-result request becomes skipLock for the next foreground. The flag is
        // cleared at once so it applies to a single round trip only.
        if (MMKVExtension.memoryKV().getBoolean(context, KEY_REQUEST_START_RESULT, false)) {
            skipLock = true;//不锁
            startForResultFlag(false);
        }
    }

    public static LockBean instance;

    public boolean skipLock = false;//此次是否需要锁

    /**
     * Only the context from the first call is used; contexts passed later are ignored.
     */
    public static LockBean getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (LockBean.class) {
                if (instance == null) {
                    instance = new LockBean(context);
                }
            }
        }
        return instance;
    }

    /**
     * Example: isLock false, elapsed 90000 ms (more than 60000), skipLock false, canLogin true and
     * pattern set gives needLock true, so the lock page opens. With skipLock true the result is
     * false however long the app was away.
     */
    @Override
    public void onAppForeground(@NonNull String activityName, long elapsedRealtime) {
        //如果两个模式都去掉了就不锁了
        boolean needLock = ((isLock() || elapsedRealtime > THRESHOLD) && !skipLock)
                && MucSdk.canLogin() && SettingBean.getInstance().isLockPatternSet();
        // skipLock is used up by this one foreground event, whether or not it prevented a lock.
        skipLock = false;
        // The flag is written even when false, so isLock always reflects the latest decision. A
        // true value stays until resetPatternFailedTimes clears it, so the app locks again at the
        // next foreground even inside the threshold.
        MMKVExtension.memoryKV().putBoolean(context, KEY_LOCK, needLock);
        if (needLock) startLockCheck(activityName);
    }


    /**
     * Reads the remaining-attempts count, lowers it by one, saves it and returns the new value.
     * For example, after a reset to 5 the first failure returns 4.
     */
    public int getAndDecreasePatternFailedTimes() {
        int times = ConfigBean.getInstance().getInt("user_pattern_failed_time");
        --times;
        ConfigBean.getInstance().config("user_pattern_failed_time", times, true);
        return times;
    }

    /**
     * Clears the stored lock flag and restores the attempts counter to 5.
     */
    public void resetPatternFailedTimes() {
        MMKVExtension.memoryKV().putBoolean(context, KEY_LOCK, false);
        ConfigBean.getInstance().config("user_pattern_failed_time", 5, true);
    }

    /**
     * 标志着手势密码校验不需要弹出
     */
    public void startForResultFlag(boolean has) {
        MMKVExtension.memoryKV().putBoolean(context, KEY_REQUEST_START_RESULT, has);
    }

    public boolean isLock() {
        return MMKVExtension.memoryKV().getBoolean(context, KEY_LOCK, false);
    }

    public interface Filter {
        boolean apply(String activityName);
    }

    public static final List<Class<?>> filterClassName = new ArrayList<>();

    static {
        filterClassName.add(LoginActivity.class);
        filterClassName.add(LockActivity.class);
        filterClassName.add(SplashActivity.class);
        filterClassName.add(LoginActivity.class);
        filterClassName.add(CaptureActivity.class);
    }


    /**
     * Returns true when the lock must not be shown: in any process other than MAIN, or when the
     * given name is a substring of a listed class's full name. For example, "LockActivity" matches
     * because com…LockActivity contains it. A null or empty name matches nothing.
     */
    public boolean apply(String activityName) {
        if (ConnectApplication.getInstance().getProcess() != ProcessType.MAIN) {
            return true;
        }
        if (!TextUtils.isEmpty(activityName)) {
            for (Class<?> clazz : filterClassName) {
                if (clazz.getName().contains(activityName)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Stops for filtered screens or when no pattern is set; otherwise it opens the unlock page.
     */
    public void startLockCheck(@NonNull String targetActivityName) {
        if (apply(targetActivityName) || !SettingBean.getInstance().isLockPatternSet()) {
            return;
        }
        gotoUnlockPage(context);
    }

    private void gotoUnlockPage(Context context) {
        // Passes mode 4 when pattern unlock is enabled and 5 otherwise; LockActivity decides what
        // each mode shows.
        if (SettingBean.getInstance().isLockPatternSet()) {
            LockActivity.intent(context)
                    .mode(SettingBean.getInstance().isLockPatternEnable() ? 4 : 5)
                    .start();
        }
    }

    /**
     * Turns off every lock setting, including the skip setting, and empties the stored pattern. It
     * then resets the lock flag and counter. resetLocalAuthWithoutSkip does the same but leaves
     * the skip setting unchanged.
     */
    public void resetLocalAuth() {
        SettingBean.getInstance().setSkipLockPattern(false);
        SettingBean.getInstance().setLockPatternSet(false);
        SettingBean.getInstance().setLockPatternEnable(false);
        SettingBean.getInstance().setLockFingerprintEnable(false);
        SettingBean.getInstance().setLockPattern("");
        resetPatternFailedTimes();
    }

    public void resetLocalAuthWithoutSkip() {
        SettingBean.getInstance().setLockPatternSet(false);
        SettingBean.getInstance().setLockPatternEnable(false);
        SettingBean.getInstance().setLockFingerprintEnable(false);
        SettingBean.getInstance().setLockPattern("");
        resetPatternFailedTimes();
    }

    /**
     * Encodes the drawn pattern exactly as openPatternLock stored it and compares the two strings.
     * Any change to patternToString or the hashing makes saved patterns stop matching.
     */
    public boolean authPatternLock(List<PatternLockView.Dot> pattern) {
        String p = EncryptUtils.encryptMD5ToString(patternToString(pattern));
        return TextUtils.equals(p, SettingBean.getInstance().getLockPattern());
    }

    public void openPatternLock(List<PatternLockView.Dot> pattern) {
        String p = EncryptUtils.encryptMD5ToString(patternToString(pattern));
        SettingBean.getInstance().setLockPattern(p);
        SettingBean.getInstance().setLockPatternSet(true);
        SettingBean.getInstance().setLockPatternEnable(true);
    }

    /**
     * The logout is asynchronous, but navigation to a login screen and finish happen at once
     * without waiting for it. LogoutEvent is posted and the tips dialog is hidden when the logout
     * completes or fails, and errors are sent to MLog.e.
     */
    public void clickOtherLogin(FragmentActivity activity) {
        getInstance(activity).resetPatternFailedTimes();
        ConnectApplication.getInstance().logout()
                .doFinally(() -> {
                    EventBus.getDefault().post(new LogoutEvent());
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).hideTipsDialog();
                })
                .subscribe(s -> {}, MLog::e);
        if (SettingBean.getInstance().isLockFaceEnable()) {
            activity.startActivity(new Intent(activity, LoginSelectActivity.class));
        } else {
            LoginActivity.intent(activity).start();
        }
        activity.finish();
    }

    public void startInMainPage2(Context context) {
        gotoUnlockPage(context);
    }

    /**
     * Locks only when the "from" extra is SPLASH or GUIDE. A missing extra, a null value or any
     * other source does nothing.
     */
    public void startInMainPage(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("from")) {
            MainFromType fromType = (MainFromType) bundle.getSerializable("from");
            if (fromType == null) return;
            if (fromType == MainFromType.SPLASH || fromType == MainFromType.GUIDE) {
                gotoUnlockPage(context);
            }
        }
    }

    public boolean isAppStartup = true;

    public void startInShare(Context context) {
        if (isAppStartup) {
            gotoUnlockPage(context);
        }
    }

    /**
     * Writes each dot as its row followed by its column, with no separators. For example, dots
     * (0,0), (1,1), (2,1) give "001121", and a null list gives "".
     */
    private String patternToString(List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        int patternSize = pattern.size();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < patternSize; i++) {
            PatternLockView.Dot cell = pattern.get(i);
            b.append(cell.getRow());
            b.append(cell.getColumn());

        }
        return b.toString();
    }

    /**
     * Any created or resumed activity clears the start-for-result flag. The flag therefore counts
     * only when the app goes to background straight from the screen that set it.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        startForResultFlag(false);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        startForResultFlag(false);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * 启动器启动时
     */
    @Override
    public void onAppStartup() {

    }
}
