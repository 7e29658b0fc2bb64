package com.branoro.luckymoney.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.branoro.luckymoney.R;

/**
 * Writes the message the user leaves on the share it took; the text goes back to the packet's
 * details (ShowActivity) as the result's "message".
 */
public class SendMessageActivity extends BaseRpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm_message);
        setToolbarTitle(R.string.lm_leave_message);
        EditText message = findViewById(R.id.lm_message_et);
        findViewById(R.id.lm_message_send).setOnClickListener(v -> {
            String text = message.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                setResult(RESULT_OK, new Intent().putExtra("message", text));
                finish();
            }
        });
    }
}
