/*
 * Value callback that logs each identifier string it receives at info level.
 */
package com.drarezo.web

import android.webkit.ValueCallback
import com.drarezo.log.MLog

object IdentifierCallback : ValueCallback<String> {
    override fun onReceiveValue(identifier: String) {
        MLog.i("mcwidgetidentifier$identifier")
    }
}
