package com.branoro.brcode.activity;

import android.os.Bundle;
import android.view.View;

import com.drarezo.base.BaseActivity;
import com.drarezo.scan.MideaScanCallback;
import com.branoro.brcode.R;

/**
 * The scan screen: the camera scanner, with the album, bar code mode and manual input buttons
 * below it; MideaScanCallback handles what is found. Extras: "from" (who asks, see
 * MideaScanCallback), "show_manual_input" (default false), "extra_show_album" (default true).
 */
public class CaptureActivity extends BaseActivity {
    public static final String EXTRA_SHOW_MANUAL_INPUT = "show_manual_input";
    public static final String EXTRA_SHOW_ALBUM = "extra_show_album";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brcode_activity_capture);
        findViewById(R.id.btn_input).setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_MANUAL_INPUT, false) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_album).setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_ALBUM, true) ? View.VISIBLE : View.GONE);
        CaptureFragment fragment = (CaptureFragment) getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container);
        if (fragment == null) {
            fragment = new CaptureFragment();
            fragment.setArguments(new Bundle());
            fragment.setAnalyzeCallback(new MideaScanCallback(this));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_zxing_container, fragment).commitNow();
        } else {
            fragment.setAnalyzeCallback(new MideaScanCallback(this));
        }
    }

    @Override
    public int getActionBarTitle() {
        return R.string.scan_title;
    }
}
