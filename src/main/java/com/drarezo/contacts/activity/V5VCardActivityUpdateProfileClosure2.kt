/*
 * The error consumer for the profile database update; it only logs the throwable.
 */
package com.drarezo.contacts.activity

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

object V5VCardActivityUpdateProfileClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.e(e)
    }
}
