/*
 * Stateless callback that logs each received string, or "null", at error level after a
 * keyboard-toggle prefix.
 */
package com.drarezo.web

import android.webkit.ValueCallback
import com.drarezo.log.MLog

object McCordovaActivityShowRunnableClosure1x1 : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {
        MLog.e("send toggleKeyboard data to js onReceiveValue" + s)
    }
}
