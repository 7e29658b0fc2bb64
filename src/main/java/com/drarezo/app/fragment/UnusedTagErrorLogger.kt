/*
 * Error callback for the tag delete request that logs only the throwable's message.
 */
package com.drarezo.app.fragment

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

object UnusedTagErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) = MLog.e(e.message)
}
