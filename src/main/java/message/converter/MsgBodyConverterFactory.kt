/*
 * Turns a raw message body string into a typed object chosen by message type and subtype.
 * msgBodyConverter dispatches on the type to one of four per-type helpers, three of which switch
 * on the subtype. Depending on the case, a helper returns the string unchanged, deserializes it
 * with the shared IMMessage Gson, or hands it back to the base Converter.Factory handling. Any
 * Throwable raised while converting is logged with the type, subtype and body, and the result
 * becomes null, so callers must accept a null body object.
 */
package message.converter

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.drarezo.im.api.Converter
import com.drarezo.im.api.model.ElementGroupBulletin
import com.drarezo.im.api.model.ElementLocation
import com.drarezo.im.api.model.ElementMergeMsg
import com.drarezo.im.api.model.ElementMideaCall
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.ElementSplitLucyMoney
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.SessionServicePushInfo
import com.drarezo.im.api.type.MessageType
import com.drarezo.log.MLog

open class MsgBodyConverterFactory : Converter.Factory() {

    private fun convertChatBody(type: Int, subType: Int, body: String?): Any? {
        return when (subType) {
            MessageType.SubType.MESSAGE_CHAT_COMMON.value -> body
            MessageType.SubType.MESSAGE_CHAT_LOCATION.value -> IMMessage.getGson().fromJson(
                body,
                ElementLocation::class.java
            )
            // Rich text is a JSON list. After parsing, image elements get consecutive index values
            // in list order and other elements are left untouched. For example, text, image, text,
            // image yields image indices 0 and 1.
            MessageType.SubType.MESSAGE_CHAT_RICHTEXT.value -> IMMessage.getGson().fromJson<List<ElementRichText>>(
                body,
                object : TypeToken<List<ElementRichText>>() {}.type
            )?.apply {
                var index = 0
                forEach {
                    if (it.type == "image") {
                        it.index = index
                        index++
                    }
                }
            }
            MessageType.SubType.MESSAGE_CHAT_SHARE.value -> IMMessage.getGson().fromJson(
                body,
                ElementShareInfo::class.java
            )
            MessageType.SubType.MESSAGE_CHAT_TELEPHONE.value -> IMMessage.getGson().fromJson(
                body,
                ElementMideaCall::class.java
            )
            MessageType.SubType.MESSAGE_CHAT_RED_PACKET_TIP.value -> IMMessage.getGson()
                .fromJson(
                    body,
                    ElementSplitLucyMoney::class.java
                )
            MessageType.SubType.MESSAGE_CHAT_MERGE.value -> IMMessage.getGson().fromJson(
                body,
                ElementMergeMsg::class.java
            )
            // Chat bulletins, like common chat text, keep the raw string body.
            MessageType.SubType.MESSAGE_CHAT_BULLETIN.value -> { //群公告内容
                body
            }
            else -> super.msgBodyConverter(type, subType, body)
        }
    }

    private fun convertGroupBody(type: Int, subType: Int, body: String?): Any? {
        return when (subType) {
            MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_BULLETIN_ADDED.value -> {
                // The bulletin data sits under the team_bulletin key of the body object, so only
                // that nested object is mapped. A body that is not a JSON object throws here, and
                // msgBodyConverter turns that into a null result.
                val obj = JsonParser().parse(body).asJsonObject.getAsJsonObject("team_bulletin")
                return IMMessage.getGson().fromJson(obj, ElementGroupBulletin::class.java)
            }
            else -> super.msgBodyConverter(type, subType, body)
        }
    }


    private fun convertNotificationBody(type: Int, subType: Int, body: String?): Any? {
        return when (subType) {
            MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP.value -> IMMessage.getGson().fromJson(
                body,
                ElementSplitLucyMoney::class.java
            )
            MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP.value -> {
                // Bodies containing the |,| separator become a JsonObject holding only the first
                // piece as fName. For example, report.pdf|,|2048 gives {"fName":"report.pdf"}.
                // Other bodies go to the base handling.
                val result: Any? = if (body != null && body.contains("|,|")) {
                    val list = body.split("|,|")
                    JsonObject().apply {
                        addProperty("fName", list.getOrNull(0))
                    }
                }else {
                    super.msgBodyConverter(type, subType,body)
                }

                result
            }
            else -> super.msgBodyConverter(type, subType, body)
        }
    }

    private fun convertOtherBody(type: Int, subType: Int, body: String?): Any? {
        // Every subtype of this type is parsed as SessionServicePushInfo, and the subtype argument
        // is not consulted.
        return IMMessage.getGson().fromJson(body, SessionServicePushInfo::class.java)
    }

    override fun msgBodyConverter(type: Int, subType: Int, body: String?): Any? {
        return try {
            when (type) {
                MessageType.MESSAGE_CHAT.typeValue -> convertChatBody(type, subType, body)
                MessageType.MESSAGE_OTHER.typeValue -> convertOtherBody(type, subType, body)
                MessageType.MESSAGE_NOTIFICATION_NORMAL.typeValue -> convertNotificationBody(
                    type,
                    subType,
                    body
                )
                MessageType.MESSAGE_NOTIFICATION_GROUP.typeValue -> convertGroupBody(
                    type,
                    subType,
                    body
                )
                else -> super.msgBodyConverter(type, subType, body)
            }
        } catch (e: Throwable) {
            // The logged body is the only record of which input failed, since the caller only sees
            // null.
            MLog.e("MsgConverterFactory msgBodyConverter error:${e.message} type:$type subType:$subType body:$body")
            return null
        }
    }
}
