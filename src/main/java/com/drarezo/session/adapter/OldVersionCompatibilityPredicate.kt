/*
 * Filters IMSession emissions by whether the constructor's session, after serial() is called on
 * it, has a non-null message.
 */
package com.drarezo.session.adapter

import com.drarezo.im.api.model.IMSession

import io.reactivex.functions.Predicate

class OldVersionCompatibilityPredicate(private val session: IMSession) : Predicate<IMSession> {
    override fun test(it: IMSession): Boolean {
        session.serial()
        return session.message != null
    }
}
