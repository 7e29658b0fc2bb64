/*
 * Base message element whose toString gives its JSON through IMMessage's shared Gson.
 */
package com.drarezo.im.api.model

import java.io.Serializable

open class Element : Serializable {
    override fun toString(): String {
        return IMMessage.getGson().toJson(this)
    }
}
