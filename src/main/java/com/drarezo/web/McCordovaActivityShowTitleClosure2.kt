/*
 * Rx error consumer that logs each throwable it accepts at error level.
 */
package com.drarezo.web

import com.drarezo.log.MLog
import io.reactivex.functions.Consumer

object McCordovaActivityShowTitleClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        MLog.e(t)
    }
}
