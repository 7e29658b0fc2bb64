/*
 * Shows how much mobile and Wi-Fi data the app has used in total; the numbers are read once in
 * onCreate and written into a single text view.
 */
package com.drarezo.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.util.FileUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.oss.R;

import app.common.traffic.stats.AppBytesHelper;

public class AppBytesActivity extends McBaseActivity {

    @BindView(R.id.content)
    public TextView content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zendetro.izijin.R.layout.app_activity_bytes);

        ButterKnife.bind(this);
        // Index 0 is shown as mobile bytes and index 1 as Wi-Fi bytes; byte2FitMemorySize turns
        // each into a size with units.
        long[] appBytes = AppBytesHelper.getAppBytes(this);
        setToolbarTitle("流量统计");
        content.setText(String.format("应用累计消耗流量:\n移动流量:%s\nWifi流量:%s\n",
                FileUtils.byte2FitMemorySize(appBytes[0]),
                FileUtils.byte2FitMemorySize(appBytes[1])));
    }
}
