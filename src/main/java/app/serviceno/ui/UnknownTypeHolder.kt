/*
 * Holder for messages of an unrecognised type. After the base binding, it always shows a fixed
 * placeholder string in the text view and ignores the message content.
 */
package app.serviceno.ui

import android.view.View
import com.drarezo.widget.textview.McLinkTextView
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo

class UnknownTypeHolder : ServiceMessageHolder() {

    override fun bind(message: ServicePushInfo?, serviceInfo: ServiceInfo?, hasMore: Boolean) {
        super.bind(message, serviceInfo, hasMore)
        itemView.findViewById<McLinkTextView>(R.id.text)?.setText(R.string.sn_chat_un_known_type)
    }
}
