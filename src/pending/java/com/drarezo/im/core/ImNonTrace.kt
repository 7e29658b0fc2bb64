/*
 * Treats a message as live for 30000 ms after a stored timestamp and reports how many whole
 * seconds are left. record stores the message id named in a message body, together with that
 * message's timestamp, in a dedicated MMKV store. getRemainingTime later reads that entry to
 * compute the countdown. handleRecNonTraceResponse reacts to a read notice by looking up the
 * listed messages and telling NonTraceMessageListener subscribers, on the UI thread, that each one
 * was read.
 */
package com.drarezo.im.core

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.drarezo.im.api.listener.NonTraceMessageListener
import com.drarezo.im.api.manager.IMTime
import com.drarezo.im.api.manager.LogManager
import com.drarezo.im.api.manager.MessageManager
import com.drarezo.im.api.manager.MmkvManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.log.MLog
import org.json.JSONObject

/**
 * 无痕消息~
 */
class ImNonTrace {

    companion object {
        fun record(message: IMMessage?) {
            if (message == null) {
                return
            }
            val timestamp = message.timestamp
            val jsonObject = JSONObject(message.body)
            // Only the first id in mids is recorded, and it serves both as the MMKV key and inside
            // the stored value.
            val mids = jsonObject.optJSONArray("mids")

            if (mids?.optString(0) != null) {
                val mid = mids.optString(0)
                MLog.i("[ImNonTrace] mid:$mid , time:$timestamp , IMTime:${IMTime.currentTimeMillis()} , System:${System.currentTimeMillis()}")
                val toJson = Gson().toJson(NonTraceEntity(mid, timestamp))
                MmkvManager.get().mmkv4NonTrace().putString(mid, toJson)
            }
        }

        /**
         * Returns seconds left. It returns -1 for local ids, missing entries or a stored time
         * later than now, and -2 when the stored id differs or the 30000 ms window has passed.
         */
        fun getRemainingTime(mid: String): Int {
            /* mid是本地生成的 会出现找不到的情况 */
            if (mid.startsWith("local:")) return -1

            val endTimeString = MmkvManager.get().mmkv4NonTrace().getString(mid, null)
            endTimeString?.let {

                val fromJson: NonTraceEntity = Gson().fromJson<NonTraceEntity>(it, object : TypeToken<NonTraceEntity>() {}.type)

                if (fromJson.mid == mid) {

                    val sub = IMTime.currentTimeMillis() - fromJson.time

                    if (0 <= sub && 30000L >= sub) {
                        // Example: stored time 1000 and now 13500 give sub 12500 and remaining
                        // 17500 ms, returned as 17 because the integer division truncates.
                        val remainingTime = 30000L - sub
                        return (remainingTime / 1000).toInt()
                    } else if (sub < 0) {
                        return -1
                    }
                }
                return -2
            }
            return -1
        }

        fun removeInvalid() {
        }

        fun handleRecNonTraceResponse(notice: IMMessage) {
            val jsonObject = notice.bodyElement as JsonElement?

            val mids = jsonObject?.asJsonObject?.getAsJsonArray("mids")
            if (mids != null && mids.size() > 0) {

                // The ids become a vararg array for one lookup; a null result ends the handling
                // without notifying anyone.
                val toTypedArray = Gson().fromJson<Array<String>>(mids, Array<String>::class.java)

                val messages = MessageManager.get().queryByMid(*toTypedArray) ?: return


                for (message: IMMessage in messages) {
                    // A separate subscription is made for each message, so each listener gets one
                    // read call per matched message.
                    ImListeners.builder().flowable(NonTraceMessageListener::class.java)
                            .ui()
                            .subscribe {
                                (it as NonTraceMessageListener).read(message)
                            }

                    LogManager.get().i("无痕消息被阅读 : mid:${message.mid}")
                }
            }
        }

    }

    /**
     * 无痕消息记录体
     */
    private data class NonTraceEntity(var mid: String, var time: Long)
}
