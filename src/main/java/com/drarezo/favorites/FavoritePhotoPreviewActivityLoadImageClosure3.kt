/*
 * Stateless RxJava error consumer that logs a failed file-existence check's message through MLog.
 */
package com.drarezo.favorites

import com.drarezo.log.MLog
import io.reactivex.functions.Consumer

object FavoritePhotoPreviewActivityLoadImageClosure3 : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        MLog.e("Check file exist error:" + throwable.message)
    }
}
