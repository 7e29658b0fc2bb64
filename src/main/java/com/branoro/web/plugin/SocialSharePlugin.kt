/*
 * Shares a link or an image to one of four social platforms through the Umeng ShareAction API and
 * reports the outcome to the web caller. execute maps the numeric platform and actionType from the
 * first argument to a SHARE_MEDIA value and a media object, storing the callback in
 * shareCallbackContext. The UMShareListener methods then answer that stored callback when the
 * share ends. Because only one callback is kept, a share started before an earlier one ends
 * replaces the earlier callback.
 */
package com.branoro.web.plugin

import android.content.Context
import android.util.Base64
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.apache.cordova.CallbackContext
import org.json.JSONArray
import org.json.JSONObject

class SocialSharePlugin : PermissionPlugin(), UMShareListener {

    companion object {
        const val ACTION_SHARE = "socialShare"

        /**
         * Numeric platform codes from the web side; execute maps 1 to 4 onto SHARE_MEDIA values.
         */
        const val PLATFORM_WEIXIN = 1
        const val PLATFORM_QQ = 2
        const val PLATFORM_WEIXIN_CIRCLE = 3
        const val PLATFORM_QZONE = 4

        /**
         * Only codes 1 and 5 are handled; any other actionType is rejected with an error.
         */
        const val TYPE_LINK = 1
        const val TYPE_IMAGE = 5

        /**
         * Turns a URL or a base64 data URI into a UMImage. Returns null for null or empty input,
         * for a data URI with no comma, or for one whose header does not end in ;base64. For
         * example "data:image/png;base64,AAAA" splits at index 21 into the header
         * "data:image/png;base64" and the payload "AAAA", which is decoded to bytes; any other
         * string is passed to UMImage as a URL.
         */
        @JvmStatic
        fun convertToImage(context: Context, url: String?): UMImage? {
            if (url.isNullOrEmpty()) {
                return null
            }
            return if (url.startsWith("data:image")) {
                // data URI: only base64-encoded payloads are accepted
                val idx = url.indexOf(',')
                if (idx == -1) {
                    return null
                }
                val prefix = url.substring(0, idx)
                if (!prefix.endsWith(";base64")) {
                    return null
                }
                UMImage(context, Base64.decode(url.substring(idx + 1), Base64.DEFAULT))
            } else {
                UMImage(context, url)
            }
        }
    }

    /**
     * Callback of the most recent share request, read by the listener methods when the share
     * finishes.
     */
    @JvmField
    var shareCallbackContext: CallbackContext? = null

    override fun execute(action: String?, args: JSONArray?, callbackContext: CallbackContext?): Boolean {
        when (action) {
            ACTION_SHARE -> {
                // optJSONObject gives null for a missing or non-object argument; run is then
                // skipped, and the action returns true without calling back.
                val extras = args?.optJSONObject(0)
                extras?.run {
                    val platform = optInt("platform")
                    val actionType = optInt("actionType")
                    val title = optString("title")
                    val subTitle = optString("subTitle")
                    val url = optString("url")
                    val imageUrl = optString("imageUrl")
                    // Codes above 4 are rejected only when there is a callback to report to; with
                    // a null callback they fall through and, like 0 or negative codes, map to
                    // QZONE.
                    if (platform > PLATFORM_QZONE && callbackContext != null) {
                        callbackContext.error("Unsupported platform")
                        return true
                    }
                    val share = when (platform) {
                        PLATFORM_WEIXIN -> SHARE_MEDIA.WEIXIN
                        PLATFORM_QQ -> SHARE_MEDIA.QQ
                        PLATFORM_WEIXIN_CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
                        PLATFORM_QZONE -> SHARE_MEDIA.QZONE
                        else -> SHARE_MEDIA.QZONE
                    }
                    // Stored before validating actionType, so the listener answers this request
                    // even if an earlier one is still pending.
                    shareCallbackContext = callbackContext
                    when (actionType) {
                        TYPE_LINK -> {
                            // optString gives an empty string for a missing title, so a link share
                            // needs a non-empty title; with a null callback the share proceeds.
                            if (title.isEmpty() && callbackContext != null) {
                                callbackContext.error("Tittle can not null or empty")
                                return true
                            }
                            // An empty or unusable imageUrl gives a null thumbnail rather than an
                            // error.
                            val umWeb = UMWeb(url, title, subTitle, convertToImage(cordova.activity, imageUrl))
                            ShareAction(cordova.activity)
                                    .withMedia(umWeb)
                                    .setPlatform(share)
                                    .setCallback(this@SocialSharePlugin)
                                    .share()
                        }
                        TYPE_IMAGE -> {
                            val umImage = convertToImage(cordova.activity, imageUrl)
                            if (umImage != null) {
                                ShareAction(cordova.activity)
                                        .withMedia(umImage)
                                        .setPlatform(share)
                                        .setCallback(this@SocialSharePlugin)
                                        .share()
                            } else {
                                // An image share needs a convertible imageUrl; a null result from
                                // convertToImage ends the request here.
                                callbackContext?.error("Unsupported imageUrl")
                            }
                        }
                        else -> callbackContext?.error("Unsupported actionType")
                    }
                }
                // Every socialShare call returns true, so failures reach the web side only through
                // the callback.
                return true
            }
            else -> return false
        }
    }

    /**
     * Nothing is reported on start; the stored callback is answered only on result, error or
     * cancel.
     */
    override fun onStart(shareMedia: SHARE_MEDIA?) {

    }

    override fun onResult(shareMedia: SHARE_MEDIA?) {
        // Success carries no payload.
        shareCallbackContext?.success()
    }

    override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {
        // Falls back to a fixed message when the throwable or its message is null.
        shareCallbackContext?.error(throwable?.message ?: "Unknown error")
    }

    override fun onCancel(shareMedia: SHARE_MEDIA?) {
        // Cancellation is reported to the web side as an error, not as success.
        shareCallbackContext?.error("User cancel share")
    }
}
