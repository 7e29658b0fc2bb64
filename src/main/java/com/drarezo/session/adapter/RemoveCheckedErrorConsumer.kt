/*
 * Error consumer that logs each Throwable's message with a removeChecked prefix through MLog.e.
 */
package com.drarezo.session.adapter

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

object RemoveCheckedErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.e("removeChecked error:${e.message}")
    }
}
