/*
 * A horizontal bar that holds a chat message picked for quoting, shows a short preview of it, and
 * turns the typed reply into a message body. The quoted IMMessage is stored as a tag on a separate
 * author TextView, keyed by this layout's own id, and that tag is the shared state. setQuoteMsg
 * writes the tag, clearMsg wipes it, and getQuoteMsg and generateMsgBody read it. setVisible and
 * the setVisibility override show the bar only while the tag is set. Without a prior setAuthorView
 * call, setQuoteMsg still fills the preview but stores nothing, so getQuoteMsg returns null and
 * generateMsgBody returns an empty builder.
 */
package com.drarezo.session.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.muc.api.MucSdk
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.util.StringUtils
import com.branoro.bean.MessageBuilder
import com.branoro.utils.OrgUtils
import com.branoro.utils.RemindHandler
import com.zendetro.izijin.R

import app.im.service.SessionTypeResolver

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 引用聊天消息父布局
 */
class QuoteTextLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Carries the quoted message as a tag keyed by this layout's id; it is null until
     * setAuthorView is called.
     */
    @JvmField
    var mAuthorView: TextView? = null

    init {
        inflate(context, R.layout.p_session_layout_quote_text, this)
        // The close button drops the quote, which also hides the bar.
        findViewById<ImageView>(com.branoro.connect.R.id.quote_text_close_btn).setOnClickListener { clearMsg() }
        orientation = HORIZONTAL
        setGravity(Gravity.CENTER_VERTICAL)
        setBackgroundResource(R.drawable.p_session_selector_quote_text_layout)
    }

    /**
     * 获取@信息
     * @return ["@用户Id列表json", "@用户AppKey列表json"]
     */
    @Throws(JSONException::class)
    private fun getAtInfo(msg: IMMessage?, text: SpannableString): List<String> {
        val atIds: MutableList<String?>
        val atAppKeys: MutableList<String?>
        atIds = arrayListOf()
        atAppKeys = arrayListOf()
        // A remind-all span takes precedence: only the first one is read, and its userInfoJson is
        // parsed as an array of objects with account and appKey.
        val emoticonSpans = text.getSpans(0, text.length, RemindHandler.RemindAllDynamicDrawableSpan::class.java)
        if (emoticonSpans.isNotEmpty()) {
            val emoticonSpan = emoticonSpans[0]
            val emoticonSpanLockInfoJsonArray =
                JSONArray(emoticonSpan.userInfoJson)
            for (i in 0 until emoticonSpanLockInfoJsonArray.length()) {
                val emoticonSpanLockInfoJson: JSONObject =
                    emoticonSpanLockInfoJsonArray.optJSONObject(i)
                val atAccount = emoticonSpanLockInfoJson.optString("account")
                val appKey = emoticonSpanLockInfoJson.optString("appKey")
                // The two lists stay parallel. A pair is skipped only when the account is already
                // present and its first occurrence has the same appKey, so the same account with
                // another appKey is added again.
                if (!atIds.contains(atAccount) || !TextUtils.equals(atAppKeys[atIds.indexOf(atAccount)], appKey)) {
                    atIds.add(atAccount)
                    atAppKeys.add(appKey)
                }
            }
        } else {
            val remindSpans = text.getSpans(0, text.length, RemindHandler.RemindDynamicDrawableSpan::class.java)
            // Without a remind-all span, the quoted message's author is listed first, ahead of any
            // individual remind spans.
            if (null != msg) {
                atIds.add(msg.fId)
                atAppKeys.add(msg.getfApp())
            }
            for (span in remindSpans) {
                val uid = span.uid
                val appkey = span.appkey
                if (!atIds.contains(uid) || !TextUtils.equals(atAppKeys[atIds.indexOf(uid)], appkey)) {
                    atIds.add(uid)
                    atAppKeys.add(appkey)
                }
            }
        }
        // Callers read index 0 as the id list and index 1 as the appKey list.
        return listOf(IMMessage.getGson().toJson(atIds), IMMessage.getGson().toJson(atAppKeys))
    }

    private fun setVisible(view: View) {
        // The tag key is this layout's own view id, so the layout needs an application resource id
        // for setTag to accept it.
        visibility = if (view.getTag(id) != null) View.VISIBLE else View.GONE
    }

    fun clearMsg() {
        mAuthorView?.setTag(id, null)
        mAuthorView?.let {
            setVisible(it)
        }
    }

    /**
     * 获取发送消息体
     * @param input 消息文本
     */
    @Throws(JSONException::class)
    fun generateMsgBody(input: CharSequence): MessageBuilder {
        val msgBuilder = MessageBuilder.builder()
        // With no author view, the builder is returned untouched.
        mAuthorView?.also {
            val msg = it.getTag(id) as IMMessage?
            msg?.also {
                val isChatGroup = SessionTypeResolver.getInstance().isGroupChat(msg.sId)
                val elements = mutableListOf<ElementRichText>()
                // Fallback that quotes the whole message as one text element: its common text,
                // followed by the divider.
                fun addElement(): Boolean {
                    val element = ElementRichText()
                    element.fId = msg.fId
                    element.fName = msg.fName
                    element.appkey = msg.getfApp()
                    element.mid = msg.mid
                    element.timestamp = msg.millisTimestamp
                    element.type = "text"
                    element.quote = "text"
                    element.quoteText = ChatMessageHelper.getCommonText(context, msg)
                    element.text = "${element.quoteText}$REPLY_TEXT_DIVIDER"
                    return elements.add(element)
                }
                if (msg.messageSubType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
                    val bodyElement: List<ElementRichText>? = IMMessage.getGson()
                        .fromJson(msg.body, object : TypeToken<List<ElementRichText>>() {}.type)
                    // Int.MAX_VALUE with allToText merges every run into one element and keeps all
                    // earlier quotes. E.g. [Q1, X, Y] becomes [Q1, XY], and XY is then marked as
                    // the new quote.
                    bodyElement?.also { src ->
                        groupByQuote(context, src, Int.MAX_VALUE, true).also { els ->
                            if (els.size == 1) {
                                // A single group is quoted through the summary fallback instead of
                                // being kept as it is.
                                addElement()
                            } else {
                                (els.lastOrNull())?.also { lastEl ->
                                    lastEl.mid = msg.mid
                                    lastEl.timestamp = msg.millisTimestamp
                                    // quote takes the element's own type: "text" for a merged run,
                                    // or e.g. "image" for a single image element. text gets the
                                    // author name in front and the divider after.
                                    lastEl.quote = lastEl.type
                                    lastEl.quoteText = "${lastEl.text}"
                                    lastEl.text = "${lastEl.fName} ${lastEl.text} $REPLY_TEXT_DIVIDER"
                                }
                                elements.addAll(els)
                            }
                        }
                    }
                } else {
                    addElement()
                }
                run {
                    // The reply itself is appended last, authored by the current user; in group
                    // chats it also names the quoted author with @.
                    val me = ElementRichText()
                    val mine = MucSdk.curUserInfo()
                    me.type = "text"
                    me.text = if (isChatGroup) {
                        "${context.getString(R.string.mc_reply_prefix)} @${msg.fName} $input"
                    } else {
                        "${context.getString(R.string.mc_reply_prefix)} $input"
                    }
                    me.fName = OrgUtils.getShowName(mine.name, mine.nameEn)
                    me.fId = mine.uid
                    me.appkey = MucSdk.appKey()
                    elements.add(me)
                }
                msgBuilder.body(Gson().toJson(elements))
                // msg is non-null here, so the quoted author is among the mentions unless the
                // input carries a remind-all span.
                val atInfo = getAtInfo(msg, SpannableString(input))
                msgBuilder.atIds(atInfo[0])
                msgBuilder.atAppkeys(atInfo[1])
                msgBuilder.subType(MessageType.SubType.MESSAGE_CHAT_RICHTEXT)
            } ?: kotlin.run {
                // Runs only when no quote is set: the input goes out as a plain common message,
                // and its mentions come from remind spans alone.
                msgBuilder.body(input.toString())
                val atInfo = getAtInfo(msg, SpannableString(input))
                msgBuilder.atIds(atInfo[0])
                msgBuilder.atAppkeys(atInfo[1])
                msgBuilder.subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
            }
        }
        return msgBuilder
    }


    /**
     * Null when nothing is quoted or no author view was set.
     */
    fun getQuoteMsg() = mAuthorView?.getTag(id) as? IMMessage

    fun setAuthorView(view: TextView) {
        this.mAuthorView = view
        view.setOnFocusChangeListener { v, _ ->
            setVisible(v)
        }
    }

    fun setQuoteMsg(msg: IMMessage) {
        // Messages of any other type are ignored, and the previous quote stays in place.
        if (msg.type != MessageType.MESSAGE_CHAT.typeValue) return
        mAuthorView?.setTag(id, msg)
        if (msg.subType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT.value) {
            msg.serial()
            msg.getBodyElement<List<ElementRichText>>()?.also { src ->
                groupByQuote(context, src, 1, true).also { els ->
                    findViewById<TextView>(com.branoro.connect.R.id.quote_text_tv)?.text = (els.lastOrNull()).run {
                        if (SessionTypeResolver.getInstance().isGroupChat(msg.sId)) {
                            "${this?.fName?:""} ${getShortText(context, this)}"
                        } else {
                            getShortText(context, this)
                        }
                    }
                }
            }
        } else {
            findViewById<TextView>(com.branoro.connect.R.id.quote_text_tv)?.text = ChatMessageHelper.getCommonText(context, msg)
        }
        StringUtils.setTextViewSpannableEllipsizeEnd(findViewById<TextView>(com.branoro.connect.R.id.quote_text_tv))
        mAuthorView?.also {
            setVisible(it)
        }
    }

    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            // A request to show becomes GONE while nothing is quoted, so the bar never appears
            // empty; requests to hide pass through.
            super.setVisibility((if (mAuthorView?.getTag(id) != null) View.VISIBLE else View.GONE))
        } else {
            super.setVisibility(visibility)
        }
    }
}
