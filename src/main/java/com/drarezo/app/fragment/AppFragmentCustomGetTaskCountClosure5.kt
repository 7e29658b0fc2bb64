/*
 * Error callback for an Rx subscription that logs the throwable through MLog.
 */
package com.drarezo.app.fragment

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

object AppFragmentCustomGetTaskCountClosure5 : Consumer<Throwable> {
    override fun accept(e: Throwable?) = MLog.e(e)
}
