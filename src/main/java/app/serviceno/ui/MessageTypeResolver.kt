/*
 * Turns a push message into the integer row type used by ChatViewHolderFactory, based on its
 * pushType. Text and images give 100 and 101, negated when isSend is true. Article messages give
 * 1, 3 or 10, email notices give 20, and MIKA messages pass through their own itemType. A null
 * message, an empty article list or an unknown pushType gives 99.
 */
package app.serviceno.ui

import android.text.TextUtils

import com.branoro.serviceno.info.ServicePushInfo

object MessageTypeResolver {

    fun resolveViewType(info: ServicePushInfo?): Int {
        if (info == null) {
            return 99
        }
        val imgSrcType = info.pushType
        when (imgSrcType) {
            //MIKA
            "MIKA" -> {
                return info.itemType
            }

            "text" -> {
                return if (info.isSend) -100 else 100
            }

            "img" -> {
                return if (info.isSend) -101 else 101
            }

            "imgtext", "h5_imgtext" -> {
                val msgs = info.msgCollection
                if (msgs == null || msgs.isEmpty()) {
                    return 99
                }
                // For example, one article with a sourceType and no imgurlB gives 3. One article
                // with no sourceType, or with an image, gives 1. Two or more articles give 10.
                return if (msgs.size == 1) {
                    if (!TextUtils.isEmpty(info.sourceType)) {
                        val single = msgs.elementAt(0)
                        if (TextUtils.isEmpty(single.imgurlB)) {
                            3
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                } else 10
            }

            "emailnotify" -> {
                return 20
            }
            else -> {
                return 99
            }
        }
    }
}
