// Stands in for Umeng share's WXCallbackActivity (not served): the screen WeChat opens to answer a share.
// WeChat cannot answer here, so the screen has nothing to hand on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
