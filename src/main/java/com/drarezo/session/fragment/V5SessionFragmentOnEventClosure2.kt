/*
 * RxJava consumer that ignores its string value and asks SessionDao to notify that sessions
 * changed.
 */
package com.drarezo.session.fragment

import app.im.service.SessionDao

import io.reactivex.functions.Consumer

object V5SessionFragmentOnEventClosure2 : Consumer<String> {
    override fun accept(t: String?) {
        SessionDao.getInstance().notifyChanged()
    }
}
