/*
 * Wraps a stored favorite whose content string is parsed by favoriteType and can be turned back
 * into a sendable IMMessage. serial() parses content once and caches the result in obj, and
 * toMessage() reuses that result for chat favorites. Image favorites are instead downloaded,
 * uploaded and rebuilt as a new image message. The record is a Parcelable whose write and read
 * orders must match, and equality and hashing rest on id alone.
 */
package com.drarezo.favorites

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.WorkerThread
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.model.IMElementFile
import com.drarezo.imfile.FileSDK
import com.drarezo.imfile.api.IMFileEvent
import com.drarezo.imfile.api.request.From
import com.branoro.bean.MessageBuilder
import com.branoro.transfer.Transfer
import com.branoro.transfer.TransferProtocol
import com.branoro.utils.BitmapUtil
import io.reactivex.Observable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.io.File
import java.util.concurrent.TimeUnit

@Parcelize
data class Favorite(val appId: String?,
                    val content: String?,
                    val favoriteMip: String?,
                    val favoriteSubtype: Int,
                    val favoriteTime: Long,
                    val favoriteType: Int,
                    val id: String,
                    val mid: String?,
                    val mip: String?,
                    val sourceName: String,
                    val state: Int,
                    val title: String?,
                    val username: String?) : Parcelable {
    /**
     * serial() 解析 content 后的缓存结果
     */
    @IgnoredOnParcel
    @JvmField
    var obj: Any? = null

    /**
     * 按收藏类型解析 content：聊天消息解析为 IMMessage，分享消息解析为 ElementShareInfo，其余保留原文
     */
    fun serial(): Any? {
        // The cache is only filled by a non-null result. A null parse, or a favoriteType other
        // than CHAT or SUBSCRIPTION, is therefore worked out again on every call.
        if (obj == null) {
            when (favoriteType) {
                CHAT -> {
                    val message: IMMessage? = IMMessage.getGson()
                            .fromJson(content, IMMessage::class.java)
                    obj = message
                    // Runs after obj is set, so the cached instance is the one this call prepares.
                    message?.serial()
                }
                // Only the chat-share subtype is parsed, into ElementShareInfo. Any other
                // subscription subtype caches content as the raw string.
                SUBSCRIPTION ->
                    obj = if (favoriteSubtype == MessageType.SubType.MESSAGE_CHAT_SHARE.value) Gson().fromJson(content, ElementShareInfo::class.java)
                    else content
            }
        }
        return obj
    }

    /**
     * 图片消息：下载图片并上传后，转换为 IMElementFile，再转换为 IMMessage
     */
    @WorkerThread
    fun toMessage(context: Context): Observable<IMMessage>? {

        return when (favoriteType) {
            CHAT -> Observable.just(serial() as IMMessage)
            SUBSCRIPTION -> when (favoriteSubtype) {
                MessageType.SubType.MESSAGE_CHAT_IMAGE.value -> {
                    // Image favorites yield null rather than an Observable unless the send
                    // protocol is IMFileV5. The content string is the location handed to Glide.
                    if (Transfer.getSendProtocol(context) != TransferProtocol.IMFileV5) null
                    else Observable.just<String>(content)
                            .map { path: String ->
                                try {
                                    // Blocks for up to five seconds, which is why the method needs
                                    // a worker thread. A timeout or any other failure is rethrown
                                    // downstream as ImageDownloadError.
                                    return@map Glide.with(context)
                                            .download(path).submit().get(5L, TimeUnit.SECONDS) // 必须是同步
                                } catch (e: Throwable) {
                                    throw  ImageDownloadError()
                                }
                            }
                            .flatMap { file: File -> FileSDK.getImFileManagerV5().uploadV5(From.IM, file.path, null).get() }
                            .doOnNext { if (it.state == IMFileEvent.STATE.ERROR) throw  it.throwable }
                            .map { event: IMFileEvent ->
                                val element = IMElementFile().apply {
                                    // The name and size come from the file at the upload request's
                                    // path, and the request id becomes the message's file key.
                                    val file = File(event.request.filePath)
                                    fName = file.name
                                    fSize = file.length()
                                    online = 0
                                    fileKey = event.request.id
                                    // The returned array holds the width at index 0 and the height
                                    // at index 1.
                                    val size = BitmapUtil.getImageWidthHeight(file.path)
                                    width = size[0]
                                    height = size[1]
                                }

                                MessageBuilder.builder()
                                        .subType(MessageType.SubType.MESSAGE_CHAT_IMAGE)
                                        .body(element.toJson())
                                        .build()
                            }

                }
                else -> {
                    // Building is deferred until subscription, and the content string becomes the
                    // share message body unchanged.
                    Observable.fromCallable { MessageBuilder.builder().subType(MessageType.SubType.MESSAGE_CHAT_SHARE).body(content).build() }
                }
            }
            else -> null
        }
    }

    // What the Parcelize compiler plugin (not run in this build) would write: the fields in order, obj left out.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the thirteen constructor values in exactly the order createFromParcel reads them.
        // A received copy therefore starts with an empty cache and reparses on its first serial().
        dest.writeString(appId)
        dest.writeString(content)
        dest.writeString(favoriteMip)
        dest.writeInt(favoriteSubtype)
        dest.writeLong(favoriteTime)
        dest.writeInt(favoriteType)
        dest.writeString(id)
        dest.writeString(mid)
        dest.writeString(mip)
        dest.writeString(sourceName)
        dest.writeInt(state)
        dest.writeString(title)
        dest.writeString(username)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Favorite> {
            // Reads the values back in write order. Because id and sourceName are non-null, a null
            // in either slot throws here.
            override fun createFromParcel(p: Parcel): Favorite = Favorite(p.readString(), p.readString(), p.readString(),
                    p.readInt(), p.readLong(), p.readInt(), p.readString()!!, p.readString(), p.readString(), p.readString()!!,
                    p.readInt(), p.readString(), p.readString())

            override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
        }

        const val CHAT = 1 //单聊群聊
        const val SUBSCRIPTION = 2 //转发收藏

        fun fromMessage(message: IMMessage): Favorite {
            // Every favorite built here has id "", so any two of them compare equal and share one
            // hash code. The time and state are 0, and fName fills both sourceName and username.
            return Favorite(
                    null,
                    message.toString(),
                    null,
                    message.subType,
                    0,
                    CHAT,
                    "",
                    null,
                    message.fId,
                    message.fName,
                    0,
                    null,
                    message.fName
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        // Every field except id is ignored, matching hashCode, so favorites with the same id
        // collapse into one entry in sets and maps.
        return id == (other as Favorite).id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
