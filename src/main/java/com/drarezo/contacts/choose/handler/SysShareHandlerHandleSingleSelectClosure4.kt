/*
 * Logs the message of each Throwable it receives through MLog.e, without rethrowing it.
 */
package com.drarezo.contacts.choose.handler

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

object SysShareHandlerHandleSingleSelectClosure4 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.e("SysShareHandler handleSingleSelect error:${e.message}")
    }
}
