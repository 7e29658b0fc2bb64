/*
 * Sends a URL string to one of three destinations: web URLs open in the WebHelper web screen, a
 * JSON string whose action is sms_login starts an SMS login activity, and anything else is looked
 * up as an identifier that opens a native screen. open is route with no ad info. When adInfo is
 * non-null and the context is an Activity, the intent is built first and started from that
 * Activity so an extra can be added; otherwise the builder starts the screen itself. A string that
 * matches no route starts nothing.
 */
package app.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.drarezo.base.BaseApplication
import com.branoro.commonui.type.From
import com.branoro.commonui.util.WebHelper
import com.branoro.map.sdk.bean.PluginBean
import org.json.JSONObject

// URL router for opening web pages and native intents.

/**
 * Open a URL - either as a web page or a native deep link.
 */
fun open(url: String, context: Context, title: String?) {
    route(url, context, title, null)
}

/**
 * Route a URL with optional ad handling.
 */
fun route(url: String, context: Context, title: String?, adInfo: Int?) {
    // Web URLs return early, so the action and identifier checks below only ever see non-web
    // strings.
    if (WebHelper.isWebUrl(url)) {
        // Web page
        if (adInfo != null && context is Activity) {
            val intent: Intent = WebHelper.intent(context)
                .from(From.WEB_NO_TITLE)
                .url(url)
                .shareRange(-100)
                .startDirectlyIntent()
            // Only this exact adInfo value adds request_ad_key; any other non-null value still
            // goes through the Activity path, just without the extra.
            if (adInfo == 2021) {
                intent.putExtra("request_ad_key", true)
            }
            context.startActivity(intent)
        } else {
            WebHelper.intent(context)
                .from(From.WEB_NO_TITLE)
                .url(url)
                .shareRange(-100)
                .start()
        }
        return
    }
    
    // Check for JSON action-based routes
    if (url.contains("action")) {
        // The contains check is only a cheap filter: a string that holds the text action but is
        // not JSON throws here, the error is ignored, and routing goes on to the identifier
        // lookup.
        try {
            val jsonObject = JSONObject(url)
            // opt gives null for a missing key, so JSON with no action, or a different action,
            // falls through as well.
            if ("sms_login" == jsonObject.opt("action")) {
                val intent = Intent(context.packageName + ".SmsLoginActivity")
                BaseApplication.getInstance().startActivity(intent)
                return
            }
        } catch (e: Exception) {
            // ignore
        }
    }
    
    // Check for identifier-based routes
    val identifier = WebHelper.getIdentifierByUrl(url)
    // Extras are stored on PluginBean before the identifier is checked, so they are saved even
    // when no screen is opened.
    val extraByUrl = WebHelper.getExtraByUrl(url)
    var extrasStr: String? = null
    if (extraByUrl != null) {
        // optString returns an empty string when the key is missing, so the isEmpty check below
        // covers both a missing key and no extras object.
        extrasStr = extraByUrl.optString("extras")
    }
    if (!TextUtils.isEmpty(extrasStr)) {
        PluginBean.getInstance(context).setExtrasStr(extrasStr)
    }
    // This branch mirrors the web branch but opens by identifier with the NEW_TASK flag, the MAIN
    // source and the caller's title.
    if (!TextUtils.isEmpty(identifier)) {
        if (adInfo != null && context is Activity) {
            val intent = WebHelper.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .from(From.MAIN)
                .title(title)
                .shareRange(-100)
                .identifier(identifier)
                .startDirectlyIntent()
            if (adInfo == 2021) {
                intent.putExtra("request_ad_key", true)
            }
            context.startActivity(intent)
        } else {
            WebHelper.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .from(From.MAIN)
                .title(title)
                .shareRange(-100)
                .identifier(identifier)
                .start()
        }
    }
}
