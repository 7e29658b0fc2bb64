/*
 * Passes every RxJava error it receives straight to MLog.e for logging.
 */
package com.branoro.serviceno

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

internal object LogErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        MLog.e(e)
    }
}
