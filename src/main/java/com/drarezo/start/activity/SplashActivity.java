package com.drarezo.start.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.drarezo.start.fragment.SplashFragment;
import com.branoro.ConnectApplication;
import com.branoro.activity.McBaseActivity;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.utils.FragmentUtil;
import com.zendetro.izijin.R;

/**
 * 启动页: the app's launcher screen. On the first start it asks for the privacy consent that the
 * application waits for before it starts its SDKs (ConnectApplication.isPolicyAccepted, kept as
 * "isAgreePrivacy" in its settings); then it shows SplashFragment, which goes on to the guide
 * pages, the login screen or the main screen and finishes this activity.
 */
public class SplashActivity extends McBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            if (ConnectApplication.isPolicyAccepted) {
                showSplash();
            } else {
                askConsent();
            }
        }
    }

    private void showSplash() {
        FragmentUtil.replaceFragment(getSupportFragmentManager(), SplashFragment.newInstance(), android.R.id.content);
    }

    private void askConsent() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.p_start_privacy_title)
                .setMessage(R.string.p_start_privacy_msg)
                .setNegativeButton(R.string.p_start_privacy_refuse, (d, which) -> finish())
                .setPositiveButton(R.string.p_start_privacy_agree, (d, which) -> {
                    ConnectApplication app = ConnectApplication.getInstance();
                    app.preferences.edit().putBoolean("isAgreePrivacy", true).apply();
                    ConnectApplication.isPolicyAccepted = true;
                    app.initSDK();
                    showSplash();
                })
                .create();
        McDialogFragment fragment = McDialogFragment.newInstance(dialog);
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager());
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
