/*
 * Passes the received string to handlerJsResult along with a follow-up that calls share() unless
 * shareRange is -1; a null string throws at s!!.
 */
package com.drarezo.web

import android.webkit.ValueCallback

class McCordovaActivityOnOptionsItemSelectedInlinedLetLambda1(val activity: McCordovaActivity) : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {
        activity.handlerJsResult(s!!, Runnable {
            if (activity.shareRange != -1) {
                activity.share()
            }
        })
    }

}
