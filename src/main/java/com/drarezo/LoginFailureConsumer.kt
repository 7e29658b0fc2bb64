/*
 * Error handler for token refresh logins: logs a fixed message, then the throwable.
 */
package com.drarezo

import com.drarezo.log.MLog
import io.reactivex.functions.Consumer

object LoginFailureConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MLog.e("TokenHelper checkAccessToken update failed")
        MLog.e(throwable)
    }
}
