// Stand-in for the liveness-detection SDK's screen (com.livedetect.LiveDetectActivity; the SDK and its face
// analysis are not served): no face can be checked here, so the screen closes at once and answers its caller as a
// detection that did not pass (RESULT_OK with the SDK's "result" bundle, check_pass false, no picture).
package com.livedetect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LiveDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle result = new Bundle();
        result.putBoolean("check_pass", false);
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }
}
