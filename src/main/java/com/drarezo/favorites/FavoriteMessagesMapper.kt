/*
 * Casts each element of an untyped array to IMMessage, keeping order; a null or other type makes
 * the cast throw.
 */
package com.drarezo.favorites

import com.drarezo.im.api.model.IMMessage
import io.reactivex.functions.Function

internal object FavoriteMessagesMapper : Function<Array<Any?>, ArrayList<IMMessage>> {

    override fun apply(os: Array<Any?>): ArrayList<IMMessage> {
        val list = ArrayList<IMMessage>()
        for (o in os) {
            list.add(o as IMMessage)
        }
        return list
    }

}
