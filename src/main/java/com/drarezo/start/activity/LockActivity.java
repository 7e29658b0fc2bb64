/*
 * Hosts the gesture-lock and fingerprint screens in one activity, choosing which fragment to show
 * from the integer mode extra of its intent. onCreate and onNewIntent both go through
 * onStartFragment, which resolves the mode and swaps the matching fragment into
 * pattern_lock_layout. The swap is animated only when a new intent arrives on a running instance.
 * IntentBuilder writes the mode and force extras read here, and force makes the back key do
 * nothing.
 */
package com.drarezo.start.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.drarezo.start.fragment.FingerprintFragment;
import com.drarezo.start.fragment.PatternLockAuthFragment;
import com.drarezo.start.fragment.PatternLockFragment;
import com.drarezo.start.fragment.PatternLockTipFragment;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.SettingBean;
import com.branoro.utils.FragmentUtil;
import com.zendetro.izijin.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     手势/指纹锁统一界面
 *     <p>1.初始化、修改手势、验证解锁</p>
 * </pre>
 *
 */

public class LockActivity extends McBaseActivity {

    public static final String EXTRA_UNLOCK = "unlock";

    /**
     * Keys written by IntentBuilder and read by onStartFragment and onBackPressed.
     */
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_FORCE = "force";

    /**
     * 首次提示设置手势
     */
    public static final int TIP = 1;
    /**
     * 设置手势
     */
    public static final int SET = 2;

    /**
     * 设置时修改手势
     */
    public static final int SETTING = 3;

    /**
     * 登录基础业务后认证手势
     */
    public static final int AUTH_FINGER_PATTER = 4;

    /**
     * 登录基础业务后认证指纹
     */
    public static final int AUTH_FINGER = 5;

    /**
     * 根据设置选择手势认证或指纹认证
     */
    public static final int AUTH = 6;


    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {

    }

    private int currentMode;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent() would still return the first launch intent and its old mode.
        setIntent(intent);
        onStartFragment(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock);
        ButterKnife.bind(this);
        onStartFragment(false);
    }

    private void onStartFragment(boolean isAnim) {
        Intent intent = getIntent();
        // A missing mode reads as -1 and ends in the default branch, which finishes the activity.
        int mode = intent.getIntExtra(EXTRA_MODE, -1);
        // No fragment change happens when the requested mode equals currentMode.
        if (currentMode == mode) {
            return;
        }
        // For example, mode 6 with the pattern lock enabled becomes 4 and shows
        // PatternLockAuthFragment; with it disabled it becomes 5 and shows FingerprintFragment.
        if (mode == AUTH) {
            if (SettingBean.getInstance().isLockPatternEnable()) {
                mode = AUTH_FINGER_PATTER;
            } else {
                mode = AUTH_FINGER;
            }
        }
        switch (mode) {
            case SETTING:
            case SET: {
                PatternLockFragment fragment = PatternLockFragment.newInstance(mode);
                // All launch extras become the fragment's arguments; the two auth fragments below
                // receive none.
                fragment.setArguments(getIntent().getExtras());
                startFragment(fragment, isAnim);
                break;
            }
            case TIP: {
                PatternLockTipFragment fragment = PatternLockTipFragment.newInstance();
                fragment.setArguments(getIntent().getExtras());
                startFragment(fragment, isAnim);
                break;
            }
            case AUTH_FINGER_PATTER: {
                startFragment(PatternLockAuthFragment.newInstance(), isAnim);
                break;
            }
            case AUTH_FINGER:
                startFragment(FingerprintFragment.newInstance(), isAnim);
                break;
            default:
                finish();
                break;
        }
    }

    private void startFragment(Fragment fragment, boolean isAnim) {
        // Either path replaces the fragment in pattern_lock_layout; the animated one also passes
        // slide animations for entering and leaving.
        if (!isAnim) {
            FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.pattern_lock_layout);
        } else {
            FragmentUtil.replaceFragmentWithAnim(getSupportFragmentManager(), fragment, R.id.pattern_lock_layout, com.branoro.news.R.anim.slide_in_right, com.branoro.news.R.anim.slide_out_left, com.branoro.news.R.anim.slide_in_left, com.branoro.news.R.anim.slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {
        // force defaults to false, so back works normally unless the launcher asked for it to be
        // blocked.
        boolean force = getIntent().getBooleanExtra(EXTRA_FORCE, false);
        if (force) {
            return;
        }
        super.onBackPressed();
    }


    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder {

        private Context context;
        private Intent intent;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, LockActivity.class);
        }

        /**
         * Pass one of the TIP to AUTH constants; any other value makes the activity finish when it
         * starts.
         */
        public IntentBuilder mode(int mode) {
            intent.putExtra(EXTRA_MODE, mode);
            return this;
        }

        /**
         * setFlags replaces every flag on the intent instead of adding to them.
         */
        public IntentBuilder flag(int flag) {
            intent.setFlags(flag);
            return this;
        }

        public IntentBuilder force(boolean force) {
            intent.putExtra(EXTRA_FORCE, force);
            return this;
        }

        public void start() {
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an application or service.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public Intent get() {
            return intent;
        }
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
}
