/*
 * Logs every string value it receives at info level, after a fixed tag.
 */
package com.drarezo.web

import android.webkit.ValueCallback
import com.drarezo.log.MLog

object CordovaFragmentOverrideUrlLoadingClosure1x1 : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        MLog.i("mcwidgetidentifier"+value)
    }

}
