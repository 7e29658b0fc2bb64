/*
 * Opens a bundled network-warning page in WebHelper's web screen whenever the Consumer receives an
 * item; the item itself is ignored. The page is chosen from the app language that LocaleHelper
 * reports, and the screen is launched in a new task with the network-warning string as its title.
 */
package com.drarezo.session.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.drarezo.util.LocaleHelper
import com.branoro.commonui.type.From
import com.branoro.commonui.type.UserAgentType
import com.branoro.commonui.util.WebHelper
import com.zendetro.izijin.R
import io.reactivex.functions.Consumer
import java.util.Locale

class V5SessionsFragmentCompanionV5SessionTabFragmentCreateHeaderAdapterClosure3<T>(private val netView:View):Consumer<Any> {
    override fun accept(t: Any?) {
        val context = netView.context
        val lang = LocaleHelper.getLanguage(context)

        // The language is compared with Locale.toString() values, e.g. "zh_CN" maps to the default
        // folder and "zh_TW" to zh-TW; any other value, including null, falls through to English.
        var warningHref: String ?
        warningHref =
                if (TextUtils.equals(Locale.SIMPLIFIED_CHINESE.toString(), lang)) {
                    "file:///android_asset/doc/default/network_warning.htm"
                } else {
                    if (TextUtils.equals(Locale.TRADITIONAL_CHINESE.toString(), lang)) {
                        "file:///android_asset/doc/zh-TW/network_warning.htm"
                    } else {
                        "file:///android_asset/doc/en/network_warning.htm"
                    }
                }

        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even if the view's context is not an
        // Activity.
        WebHelper.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .url(warningHref)
                .from(From.WEB)
                .title(context.getString(R.string.p_session_network_warning))
                .shareRange(-100)
                .disableToolbarElevation()
                .userAgent(UserAgentType.IMPush)
                .start()
    }

}
