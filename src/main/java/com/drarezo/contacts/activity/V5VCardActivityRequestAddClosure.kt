/*
 * A mapping step for the add-contact request. It posts AddContactEvent when the result succeeds
 * and returns the result unchanged.
 */
package com.drarezo.contacts.activity

import com.drarezo.http.result.Result
import com.branoro.events.ContactChangeEvent

import io.reactivex.functions.Function

import org.greenrobot.eventbus.EventBus

object V5VCardActivityRequestAddClosure : Function<Result<*>, Result<*>> {
    override fun apply(it: Result<*>): Result<*> {
        if (it.isSuccess) {
            EventBus.getDefault().post(ContactChangeEvent.AddContactEvent())
        }
        return it
    }
}
