/*
 * Logs any Throwable it receives through MLog.e, as an Rx error consumer.
 */
package com.drarezo.web

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

internal object CordovaFragmentMonitorClosure3 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.e(e)
    }
}
