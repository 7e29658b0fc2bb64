/*
 * Turns a raw message body string into a typed payload chosen by the message's type and subtype.
 * msgBodyConverter picks one of four per-type helpers by type. Each helper picks a model class by
 * subtype and deserializes the body with the shared Gson from IMMessage, or hands the triple back
 * to the base factory when it has no case for it. Any exception thrown along the way is caught at
 * the top, logged with the type, subtype and body, and turned into a null result.
 */
package com.drarezo.im.biz

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.drarezo.im.api.Converter
import com.drarezo.im.api.model.ElementGroupBulletin
import com.drarezo.im.api.model.ElementLocation
import com.drarezo.im.api.model.ElementLuckyMoney
import com.drarezo.im.api.model.ElementMergeMsg
import com.drarezo.im.api.model.ElementMideaCall
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.ElementSplitLucyMoney
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.SessionServicePushInfo
import com.drarezo.im.api.type.MessageType
import com.drarezo.log.MLog

open class MsgConverterFactory : Converter.Factory() {
    override fun msgBodyConverter(type: Int, subType: Int, body: String?): Any? {
        // runCatching wraps every branch, including the base-factory fallback, so a malformed body
        // reaches the caller as null instead of a thrown exception.
        return runCatching {
            when {
                type == MessageType.MESSAGE_CHAT.getTypeValue() -> convertChatMsg(type, subType, body)
                type == MessageType.MESSAGE_OTHER.getTypeValue() -> convertSubscribeMsg(type, subType, body)
                type == MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue() -> convertNormalNotificationMsg(type,subType,body)
                type == MessageType.MESSAGE_NOTIFICATION_GROUP.getTypeValue() -> convertGroupNotificationMsg(type,subType,body)
                else -> super.msgBodyConverter(type, subType, body)
            }
        }.onFailure {
            MLog.e("MsgConverterFactory msgBodyConverter error:${it.message} type:$type subType:$subType body:$body")
        }.getOrNull()

    }

    /**
     * Common and bulletin chat subtypes return the body string untouched; every other known
     * subtype is parsed into its own element model.
     */
    private fun convertChatMsg(type: Int, subType: Int, body: String?): Any? {
        return when {
            subType == MessageType.SubType.MESSAGE_CHAT_COMMON.value -> body
            subType == MessageType.SubType.MESSAGE_CHAT_LOCATION.value -> {
                IMMessage.getGson().fromJson(body, ElementLocation::class.java)
            }
            subType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT.value -> {
                val list = IMMessage.getGson().fromJson<List<ElementRichText>>(body,
                        object : TypeToken<List<ElementRichText>>() {

                        }.type)
                // Only image elements get a running index, in list order, and other kinds are
                // skipped: for [text, image, text, image] the two images get 0 and 1. A null list
                // from a null body passes through as null.
                var indexImg = 0
                list?.forEach { if (it.type == "image") it.index = indexImg++ }
                list
            }
            subType == MessageType.SubType.MESSAGE_CHAT_SHARE.value -> {
                IMMessage.getGson().fromJson(body, ElementShareInfo::class.java)
            }
            subType == MessageType.SubType.MESSAGE_CHAT_TELEPHONE.value -> {
                IMMessage.getGson().fromJson(body, ElementMideaCall::class.java)
            }
            subType == MessageType.SubType.MESSAGE_CHAT_RED_PACKET.value -> {
                IMMessage.getGson().fromJson(body, ElementLuckyMoney::class.java)
            }
            subType == MessageType.SubType.MESSAGE_CHAT_RED_PACKET_TIP.value -> {
                IMMessage.getGson().fromJson(body, ElementSplitLucyMoney::class.java)
            }
            subType == MessageType.SubType.MESSAGE_CHAT_MERGE.value -> {
                IMMessage.getGson().fromJson(body, ElementMergeMsg::class.java)
            }
            subType == MessageType.SubType.MESSAGE_CHAT_BULLETIN.value -> {
                body
            }
            else -> super.msgBodyConverter(type, subType, body)
        }
    }

    /**
     * type and subType are not consulted, so every subtype of this type is parsed as
     * SessionServicePushInfo.
     */
    private fun convertSubscribeMsg(type: Int, subType: Int, body: String?): Any? {
        return IMMessage.getGson().fromJson(body, SessionServicePushInfo::class.java)
    }

    private fun convertNormalNotificationMsg(type: Int, subType: Int, body: String?): Any? {
        return when {
            subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP.value -> {
                IMMessage.getGson().fromJson(body, ElementSplitLucyMoney::class.java)
            }
            subType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP.value -> {
                // The file tip body is split on the literal "|,|" and only the first piece is kept
                // as fName, so "report.pdf|,|extra" gives {"fName":"report.pdf"}. Bodies without
                // that separator go to the base factory instead.
                if (body?.contains("|,|") == true) {
                    JsonObject().apply { addProperty("fName", body.split("|,|").getOrNull(0)) }
                }else {
                    super.msgBodyConverter(type, subType, body)
                }
            }
            else -> super.msgBodyConverter(type, subType, body)
        }

    }

    private fun convertGroupNotificationMsg(type: Int, subType: Int, body: String?): Any? {
        return when {
            subType == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_BULLETIN_ADDED.value -> {
                // The body must be a JSON object, and only its nested team_bulletin member is
                // turned into the bulletin model. A body that is not an object throws, and
                // msgBodyConverter catches and logs it.
                val asJsonObject = JsonParser().parse(body)
                        .asJsonObject
                        .getAsJsonObject("team_bulletin")
                IMMessage.getGson().fromJson(asJsonObject, ElementGroupBulletin::class.java)
            }
            else -> super.msgBodyConverter(type, subType, body)
        }
    }

}
