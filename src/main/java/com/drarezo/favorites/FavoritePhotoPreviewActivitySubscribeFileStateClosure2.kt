/*
 * Stateless RxJava error consumer that hands any throwable, possibly null, straight to MLog.e.
 */
package com.drarezo.favorites

import com.drarezo.log.MLog
import io.reactivex.functions.Consumer

object FavoritePhotoPreviewActivitySubscribeFileStateClosure2 : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        MLog.e(throwable)
    }

}
