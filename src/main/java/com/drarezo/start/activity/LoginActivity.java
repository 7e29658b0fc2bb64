/*
 * Shows the login screen by placing the fragment from getLoginFragment into login_layout, seeded
 * with the user and password extras of the launching intent. IntentBuilder writes those extras and
 * manages the intent flags, starting from FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.drarezo.start.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.start.fragment.LoginFragment;
import com.branoro.activity.McBaseActivity;
import com.branoro.utils.FragmentUtil;
import com.zendetro.izijin.R;

/**
 * 用户登录
 *
 */
public class LoginActivity extends McBaseActivity {

    private static final String EXTRA_USERNAME = "user";
    private static final String EXTRA_USER_INPUT = "password";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Either extra may be absent, in which case null is passed on to the fragment.
        String userName = getIntent().getStringExtra(EXTRA_USERNAME);
        String password = getIntent().getStringExtra(EXTRA_USER_INPUT);
        FragmentUtil.replaceFragment(getSupportFragmentManager(), getLoginFragment(userName,password), R.id.login_layout);
    }

    @McAspect
    public Fragment getLoginFragment(String userName,String password) {
        return LoginFragment.newInstance(userName,password);
    }


    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder {

        private Context context;
        private Intent intent;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, LoginActivity.class);
            // Set as the default, so the flags(), addFlags() and removeFlags() calls below start
            // from this value.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        public IntentBuilder user(String user) {
            intent.putExtra(EXTRA_USERNAME, user);
            return this;
        }

        public IntentBuilder password(String password) {
            intent.putExtra(EXTRA_USER_INPUT, password);
            return this;
        }

        /**
         * Replaces all flags, including the default FLAG_ACTIVITY_CLEAR_TOP.
         */
        public IntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public IntentBuilder addFlags(int flags) {
            intent.addFlags(flags);
            return this;
        }

        public IntentBuilder removeFlags(int flags) {
            // Clears only the given bits: on a fresh builder, removeFlags(FLAG_ACTIVITY_CLEAR_TOP)
            // turns 0x04000000 & ~0x04000000 into 0.
            int i = intent.getFlags();
            i &= ~flags;
            intent.setFlags(i);
            return this;
        }

        public void start() {
            // No new-task flag is added here, so a non-Activity context must add
            // FLAG_ACTIVITY_NEW_TASK through addFlags first.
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
