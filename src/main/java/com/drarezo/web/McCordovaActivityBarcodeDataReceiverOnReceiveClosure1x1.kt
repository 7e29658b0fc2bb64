/*
 * Stateless callback that logs each received string at error level, after a scan-data prefix; a
 * null value is logged as "null".
 */
package com.drarezo.web

import android.webkit.ValueCallback
import com.drarezo.log.MLog

object McCordovaActivityBarcodeDataReceiverOnReceiveClosure1x1 : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {
        MLog.e("send honeywellscan data to js onReceiveValue" + s)
    }
}
