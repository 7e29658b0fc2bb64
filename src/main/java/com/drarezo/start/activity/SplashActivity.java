package com.drarezo.start.activity;

import android.os.Bundle;

import com.drarezo.start.fragment.SplashFragment;
import com.branoro.activity.McBaseActivity;
import com.branoro.utils.FragmentUtil;

/**
 * 启动页: the app's launcher screen. It shows SplashFragment, which goes on to the guide pages,
 * the login screen or the main screen and finishes this activity.
 */
public class SplashActivity extends McBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtil.replaceFragment(getSupportFragmentManager(), SplashFragment.newInstance(), android.R.id.content);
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
