/*
 * Keeps a per-message record of when a self-destructing message arrived and turns it into a
 * countdown. recordNonTrace stores the first mid from the message body, together with the message
 * timestamp, in a dedicated MMKV store. remainingSeconds later reads that record back and compares
 * it with IMTime. markRead looks up the messages named in a read notice and passes each one to
 * every NonTraceMessageListener.
 */
package im.sync

import app.im.service.AppLogger
import app.im.service.MessageDao
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.drarezo.im.api.listener.ImListener
import com.drarezo.im.api.listener.NonTraceMessageListener
import com.drarezo.im.api.manager.IMTime
import com.drarezo.im.api.manager.MmkvManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.log.MLog
import io.reactivex.functions.Consumer
import org.json.JSONObject

class NonTraceHandler {
    companion object {

        fun recordNonTrace(message: IMMessage?) {
            message?.let {
                val time = message.timestamp
                // Only the first mid of the body's mids array is recorded. The record is stored as
                // Gson JSON under that mid as key, so a repeated mid overwrites the earlier time.
                val mid = JSONObject(message.body).optJSONArray("mids")?.optString(0)
                mid?.let {
                    MLog.i("[ImNonTrace] mid:$it , time:$time , IMTime:${IMTime.currentTimeMillis()} , System:${System.currentTimeMillis()}")
                    val entity = Gson().toJson(NonTraceEntity(mid, time))
                    MmkvManager.get().mmkv4NonTrace().putString(mid, entity)
                }
            }
        }

        /**
         * 获取无痕阅读状态
         * -2: 超出长度
         * -1: 无需无痕 或者 无需获取 或者 获取时无痕已销毁
         * 0-30: 无痕秒数
         */
        fun remainingSeconds(mid: String): Int {
            if (mid.startsWith("local:")) return -1
            MmkvManager.get().mmkv4NonTrace().getString(mid, null)?.let {
                val entity: NonTraceEntity = Gson().fromJson(it, object : TypeToken<NonTraceEntity>() {}.type)
                if (entity.mid == mid) {
                    val nowTime = IMTime.currentTimeMillis()
                    // Worked example: a diff of 12500 ms gives (30000 - 12500) / 1000 = 17,
                    // because integer division truncates. A diff of 30000 gives 0, a negative diff
                    // (IMTime behind the stored timestamp) gives -1, and 30001 or more gives -2.
                    return when (val diff = nowTime - entity.time) {
                        in 0..windowMillis -> ((windowMillis - diff) / 1000).toInt()
                        in (Long.MIN_VALUE..-1L) -> -1 // 获取时间无效
                        else -> -2 // 超出了有效时长
                    }
                }
                // A stored record whose mid differs from the lookup key also reports -2.
                return -2
            }
            return -1
        }

        /**
         * 通知更新消息的无痕阅读
         */
        fun markRead(notice: IMMessage) {
            val jsonArray = notice.getBodyElement<JsonElement?>()?.asJsonObject?.getAsJsonArray("mids")
            if (jsonArray != null && jsonArray.size() > 0) {
                val mids = Gson().fromJson<Array<String>>(jsonArray, Array<String>::class.java)
                // Each message the DAO returns triggers one read callback on every
                // NonTraceMessageListener.
                val messages = MessageDao.get().queryByMid(*mids)
                if (messages != null) {
                    for (message in messages) {
                        ListenerRegistry.getInstance().listenersOf(NonTraceMessageListener::class.java).all()
                            .forEach(Consumer<ImListener> { (it as NonTraceMessageListener).read(message) })
                        AppLogger.get().i("无痕消息被阅读 : mid:${message.mid}")
                    }
                }
            }
        }

        fun flush() {
        }
    }

    data class NonTraceEntity(var mid: String, var time: Long)
}
