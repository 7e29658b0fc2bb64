/*
 * RxJava error consumer that passes each received throwable to MLog.e for logging.
 */
package com.drarezo.session.fragment

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

object V5SessionFragmentOnEventClosure3 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        MLog.e(t)
    }
}
