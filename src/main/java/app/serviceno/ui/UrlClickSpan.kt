/*
 * An underlined clickable text span that opens its URL through WebHelper.
 */
package app.serviceno.ui

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.branoro.commonui.util.WebHelper

class UrlClickSpan(val url: String, val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The context must be an Activity, or this cast throws on click.
        WebHelper.intent(context).url(url).startDirectly(context as Activity)
    }

    override fun updateDrawState(p: TextPaint) {
        super.updateDrawState(p)
        p.isUnderlineText = true
    }
}
