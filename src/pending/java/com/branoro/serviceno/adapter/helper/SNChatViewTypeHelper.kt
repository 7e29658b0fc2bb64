/*
 * Maps a push message to a RecyclerView view type: sent messages get negative codes and received
 * ones positive, article pushes are split by entry count and image, and 99 covers null, empty or
 * unknown input.
 */
package com.branoro.serviceno.adapter.helper

import android.text.TextUtils
import com.branoro.serviceno.info.ServicePushInfo

const val TYPE_SINGLE = 1
const val TYPE_H5 = 3
const val TYPE_MULTI = 10
const val TYPE_MIKA_CARD = 11
const val TYPE_MIKA_TEXT_WITH_LINKS = 12
const val TYPE_MIKA_IMAGE_CARD = 13
const val TYPE_MIKA_TLB = 14
const val TYPE_MULTI_NOTICE = 19
const val TYPE_MAIL_NOTIFY = 20

const val TYPE_MSG_RECEIVE_TEXT = 100
const val TYPE_MSG_SEND_TEXT = -100
const val TYPE_MSG_RECEIVE_IMG = 101
const val TYPE_MSG_SEND_IMG = -101

object SNChatViewTypeHelper {
    fun getViewType(message: ServicePushInfo?): Int {
        // 99 falls through to the notice layout in the builder
        if (message == null) {
            return 99
        }
        when (message.pushType) {
            "text" -> return if (message.isSend) -100 else 100
            "img" -> return if (message.isSend) TYPE_MSG_SEND_IMG else 101
            "emailnotify" -> return TYPE_MAIL_NOTIFY
            "h5_imgtext", "imgtext" -> {

                val collection = message.msgCollection
                // Null or empty collection gives 99; two or more entries give TYPE_MULTI.
                return if (collection.isNullOrEmpty()) {
                    99
                } else if (collection.size > 1) {
                    TYPE_MULTI
                } else {
                    if (TextUtils.isEmpty(message.sourceType)) {
                        TYPE_SINGLE
                    } else {
                        // One entry with a sourceType set gives TYPE_H5 when its imgurlB is empty,
                        // else TYPE_SINGLE.
                        if (TextUtils.isEmpty(collection.elementAt(0).imgurlB)) TYPE_H5 else TYPE_SINGLE
                    }
                }
            }

            "MIKA" -> {
                // itemType is passed through unchecked, so any value it holds becomes the view
                // type.
                return message.itemType
            }

            else -> return 99
        }
    }
}
