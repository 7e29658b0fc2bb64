package com.branoro.brcode.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.drarezo.base.BaseActivity;
import com.branoro.brcode.R;

/**
 * Shows a scanned text the app has no other use for (extra "result"), selectable, with its links
 * clickable.
 */
public class ResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brcode_activity_result);
        TextView result = findViewById(R.id.result_text);
        result.setText(getIntent().getCharSequenceExtra("result"));
    }

    @Override
    public int getActionBarTitle() {
        return R.string.scan_result;
    }
}
