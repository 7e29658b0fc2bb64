/*
 * Singleton error handler that passes each throwable it is invoked with to the error log.
 */
package com.drarezo.web

import com.drarezo.log.MLog

object McCordovaActivityInitActionbarClosure4 : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        MLog.e(t)
    }
}
