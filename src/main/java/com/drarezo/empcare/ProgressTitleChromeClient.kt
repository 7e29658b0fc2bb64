/*
 * Logs WebView loading progress and page titles while keeping the default WebChromeClient
 * behaviour.
 */
package com.drarezo.empcare

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.drarezo.log.MLog

class ProgressTitleChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Only a fixed message is logged; the progress value is not included.
        MLog.d("onProgressChanged")
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        MLog.d("onReceivedTitle $title")
    }
}
