package app.chat

import android.content.Context
import app.im.service.SessionTypeResolver
import com.drarezo.im.api.type.SidType
import com.drarezo.util.BuildConfigHelper
import com.branoro.bean.UserAppAccess
import com.zendetro.izijin.R

// Watermark text builders for chats and images.

/**
 * Build the watermark text for a conversation sid.
 * Format: "name(uid) to toName(toId)   connect" for contacts, "name(uid)   connect" for group chats.
 */
fun buildSidWatermark(
    context: Context,
    sid: String,
    uid: String,
    userName: String?,
    toName: String?
): String {
    // Returns an empty string when background watermarks are off, and also for sid types other
    // than contact and group chat.
    if (!UserAppAccess.hasBGWaterMark()) return ""
    val sidManager = SessionTypeResolver.getSidManager()
    val sidType = sidManager.getType(sid)
    val name = context.getString(R.string.connect)
    return when (sidType) {
        SidType.CONTACT -> {
            // The other party's id is split out of the sid using the build's delimiter. For
            // example, uid "u1", userName "Ann", toName null and toId "u2" give "Ann(u1) to (u2)
            // " followed by the connect string. A null userName prints as "null".
            val toId = sidManager.getToId(sid, BuildConfigHelper.sidDelimiter())
            "${userName}($uid) to ${toName ?: ""}($toId)   $name"
        }
        SidType.GROUPCHAT -> "${userName}($uid)   $name"
        else -> ""
    }
}

/**
 * Build the image watermark text.
 */
fun buildImageWatermark(context: Context, uid: String, userName: String?): String {
    // Only this builder checks the image flag; the default and user builders always return text.
    if (!UserAppAccess.hasImageWaterMark()) return ""
    val name = context.getString(R.string.connect)
    return "${userName}($uid)   $name"
}

/**
 * Build default watermark.
 */
fun buildDefaultWatermark(context: Context, uid: String, userName: String?): String {
    val name = context.getString(R.string.connect)
    return "${userName}($uid)   $name"
}

/**
 * Build user watermark.
 */
fun buildUserWatermark(context: Context, uid: String, userName: String?): String {
    val name = context.getString(R.string.connect)
    return "${userName}($uid)   $name"
}

/**
 * The form the viewers and contact screens call: the default watermark text.
 */
object WaterMarkBuilder {
    @JvmStatic
    fun build(context: Context, uid: String, userName: String?): String = buildDefaultWatermark(context, uid, userName)

    /** A chat's background watermark (the chat screen). */
    @JvmStatic
    fun build(context: Context, sid: String, uid: String, userName: String?, toName: String?): String =
            buildSidWatermark(context, sid, uid, userName, toName)
}
