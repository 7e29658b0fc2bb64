/*
 * Decides whether a chat message should be translated and fetches the translation. shouldTranslate
 * runs cheap checks first (feature flags, an existing translation, message kind, plain text) and
 * only then scans the text against the device locale with hasForeignChars. translate sends text
 * through one REST client that is built on first use and kept in the companion, then parses the
 * reply into a TranslateResult through TranslateResultMapper.
 */
package translate

import android.content.Context
import android.text.TextUtils
import app.network.RetrofitClients.RestClientBuilder
import com.google.gson.GsonBuilder
import com.drarezo.http.rx.McFunction
import com.drarezo.im.api.manager.isNonTrackMsg
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.muc.api.interceptor.MucRestInterceptor
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.tanslate.TranslateRestClient
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.LocaleHelper
import com.drarezo.util.RegexUtils
import com.branoro.bean.UserAppAccess
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class TranslateHelper {
    companion object {

        /**
         * Null until the first translate call builds it; after that every call reuses this one
         * instance.
         */
        private var translateClient: TranslateRestClient? = null

        /**
         * 判断是否有外文字符.
         *
         * @param language 所在语言
         * @param text     字符串
         * @return 是否有外文字符
         */
        private fun hasForeignChars(language: String, text: String): Boolean {
            // Returns true at the first character that falls outside the allowed set for the
            // locale. Empty text, or a locale other than the three checked, gives false. Example
            // for "en_US": "Hello 123" gives false, while "Hello!" gives true at '!'.
            for (c in text.toCharArray()) {
                // Locale.toString() yields forms such as "zh_CN", so language must come in that
                // form, as shouldTranslate passes it.
                if (language == Locale.SIMPLIFIED_CHINESE.toString()
                        && (c < '\u4e00' || c > '\u9fa5')
                        && (c < '0' || c > '9') && c != ' '
                ) {
                    return true
                }
                // For the US locale only ASCII letters, digits and spaces count as native, so any
                // punctuation marks the text as foreign.
                if (language == Locale.US.toString()
                        && (c < 'A' || c > 'Z')  //大写字母
                        && (c < 'a' || c > 'z')  //小写字母
                        && (c < '0' || c > '9')  //数字
                        && c != ' '
                ) {
                    return true
                }
                if (language == Locale.JAPAN.toString()
                        && (c < '\u0800' || c > '\u4e00')
                        && (c < '0' || c > '9')  //数字
                        && c != ' '
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Lazily builds the client on the first call; later calls skip the builder.
         */
        private fun obtainTranslateClient(): TranslateRestClient {
            if (translateClient == null) {
                // Each request gets a 30-second read timeout and passes through
                // MucRestInterceptor.
                val httpBuilder = OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(MucRestInterceptor())
                translateClient = RestClientBuilder()
                        .setGson(GsonBuilder().setLenient().create())
                        .setOkHttpBuilder(httpBuilder)
                        .setBaseUrl(BuildConfigHelper.translateApi())
                        .create(TranslateRestClient::class.java)
            }
            return translateClient!!
        }


        /**
         * 根据条件判断消息是否需要翻译
         */
        fun shouldTranslate(context: Context, message: IMMessage): Boolean {
            //过滤情况：翻译功能关闭的，消息已经包含翻译数据的，无痕消息，非（普通消息或富文本消息）
            if (!BuildConfigHelper.fTranslate() || !UserAppAccess.hasIM_TRANSLATE()) return false
            // A stored translation under this local key means the message was already handled, so
            // it is not requested again.
            if (!TextUtils.isEmpty(message.getLocalExtValue("extra_translate_content"))) return false
            if (message.isNonTrackMsg()) return false
            if (message.messageSubType != MessageType.SubType.MESSAGE_CHAT_COMMON && message.messageSubType != MessageType.SubType.MESSAGE_CHAT_RICHTEXT)
                return false

            //判断是否是文字
            val text = ChatMessageHelper.getCommonText(context, message)
            // Plain numbers, URLs and e-mail addresses are not sent for translation, even if they
            // hold foreign characters.
            if (text == null || TextUtils.isEmpty(text) || TextUtils.isDigitsOnly(text) || RegexUtils.isURL(text) || RegexUtils.isEmail(text))
                return false
            //原始语言的消息本地语言不显示翻译
            var locale: String = LocaleHelper.getLocale(context).toString()
            //判读消息中是否有外文字符
            return hasForeignChars(locale, text)
        }

        /**
         * 调用翻译服务器翻译
         */
        fun translate(context: Context, query: String): Observable<TranslateResult> {
            val translateClient = obtainTranslateClient()
            val lang = LocaleHelper.getLanguage(context)//设定当前语言的翻译
            // The target language is the device language. The raw reply goes through McFunction,
            // and the data string of the resulting Result is then parsed into a TranslateResult.
            return translateClient.trans(query, lang).concatMap(McFunction(context)).map(TranslateResultMapper)
        }

    }
}
