/*
 * An Rx error consumer that passes each received Throwable to MLog.e.
 */
package com.drarezo.favorites

import com.drarezo.log.MLog
import io.reactivex.functions.Consumer

object FavoritesDetailActivityBindVideoClosure5 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        MLog.e(t)
    }
}
