// Stands in for Weex's WXModule (weex_sdk, not served): the base of the app's Weex modules, whose
// @JSMethod methods a page calls (see WXSDKEngine.callModuleMethod).
package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    /** The page this module object serves. */
    public WXSDKInstance mWXSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
