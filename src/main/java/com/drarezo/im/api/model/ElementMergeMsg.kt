/*
 * List of messages whose toString gives a JSON array of them.
 */
package com.drarezo.im.api.model

class ElementMergeMsg : ArrayList<IMMessage>() {
    override fun toString(): String {
        return IMMessage.getGson().toJson(this)
    }
}
