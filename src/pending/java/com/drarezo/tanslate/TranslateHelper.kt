/*
 * Decides whether a chat message should offer translation, and sends the translation request. suit
 * runs a chain of early-return checks: feature flag and access, an existing stored translation,
 * message subtype, then the extracted text. It ends with a per-locale character scan in
 * containOtherLocalChar. translate sends the text through a shared REST client that getTransClient
 * creates lazily and keeps in a companion field, then parses the response data into
 * TranslateResult.
 */
package com.drarezo.tanslate

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.drarezo.http.core.HttpClientFactory
import com.drarezo.http.rx.McFunction
import com.drarezo.im.api.manager.isNonTrackMsg
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.muc.api.interceptor.MucRestInterceptor
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.LocaleHelper
import com.drarezo.util.RegexUtils
import com.branoro.bean.UserAppAccess
import io.reactivex.Observable
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.concurrent.TimeUnit

class TranslateHelper {

    companion object {

        /**
         * Returns true only when every check passes. Any failing check returns false at once, so
         * the flag and stored-value checks run before text extraction and the character scan.
         */
        fun suit(context: Context, message: IMMessage): Boolean {
            if (!BuildConfigHelper.fTranslate() || !UserAppAccess.hasIM_TRANSLATE()) {
                return false
            }

            // A non-empty value under this local extra key excludes the message.
            val content = message.getLocalExtValue("extra_translate_content")
            if (!TextUtils.isEmpty(content)) {
                return false
            }

            if (isNonTrackMsg(message)) {
                return false
            }

            if (message.messageSubType != MessageType.SubType.MESSAGE_CHAT_COMMON &&
                    message.messageSubType != MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
                return false
            }

            val msg = ChatMessageHelper.getCommonText(context, message)

            msg ?: return false
            if (TextUtils.isEmpty(msg)) {
                return false
            }

            // Text made only of digits, or matching a URL or email pattern, is excluded.
            if (TextUtils.isDigitsOnly(msg) || RegexUtils.isURL(msg) ||
                    RegexUtils.isEmail(msg)) {
                return false
            }

            // The locale string, such as zh_CN or en_US, is matched against the toString forms of
            // the Locale constants in containOtherLocalChar.
            val locale = LocaleHelper.getLocale(context).toString()
            return containOtherLocalChar(locale, msg)
        }

        /**
         * The query is sent with LocaleHelper's language. Each response passes through McFunction
         * before its data field is parsed by Gson.
         */
        fun translate(context: Context, query: String): Observable<TranslateResult> {
            return getTransClient()
                    .trans(query, LocaleHelper.getLanguage(context))
                    .concatMap(McFunction(context))
                    .map {
                        Gson().fromJson(it.data, TranslateResult::class.java)
                    }
        }

        private var client: TranslateRestClient? = null
        /**
         * The client is built on the first call and reused by every later call. The !! holds
         * because the branch above assigns the field when it is null.
         */
        private fun getTransClient(): TranslateRestClient {
            if (client == null) {
                val builder = OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(MucRestInterceptor())
                client = HttpClientFactory.Builder()
                        .gson(GsonBuilder().setLenient().create())
                        .okHttpClientBuilder(builder)
                        .url(BuildConfigHelper.translateApi())
                        .build(TranslateRestClient::class.java)

            }
            return client!!
        }

        // True if the text holds a character outside the locale's own script, digits and spaces
        private fun containOtherLocalChar(locale: String, str: String): Boolean {
            val arr = str.toCharArray()
            // For locales other than the three listed, no branch matches, so the scan returns
            // false and suit offers nothing. With en_US, "hello 42" gives false, while "hello!"
            // returns true at the "!".
            for (ch in arr) {
                if (locale == Locale.SIMPLIFIED_CHINESE.toString()) {
                    if (!(ch in '\u4E00'..'\u9FA5') && !(ch in '0'..'9') && ch != ' ') {
                        return true
                    }
                } else if (locale == Locale.US.toString()) {
                    if (!(ch in 'A'..'Z') && !(ch in 'a'..'z') && !(ch in '0'..'9') && ch != ' ') {
                        return true
                    }
                } else if (locale == Locale.JAPAN.toString()) {
                    if (!(ch in '\u0800'..'\u4E00') && !(ch in '0'..'9') && ch != ' ') {
                        return true
                    }
                }
            }
            return false
        }
    }
}
