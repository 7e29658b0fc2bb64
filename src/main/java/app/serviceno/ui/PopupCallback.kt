/*
 * A chat row holder that hands binding and click listeners to an optional ServiceMessageHolder
 * helper.
 */
package app.serviceno.ui

import android.view.View
import app.ui.serviceno.chat.holder.ServiceChatHolder
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.info.ServicePushInfo

open class PopupCallback(itemView: View) : ServiceChatHolder(itemView) {

    var helper: ServiceMessageHolder? = null
        private set

    /**
     * Listeners set before this call are not copied to the new helper. Only later listener
     * assignments reach it.
     */
    fun setHelper(helper: ServiceMessageHolder) {
        this.helper = helper
    }

    /** The bubble that a pop-up menu points at: the helper's content, or none for a whole-row card. */
    override fun getBinding(): Binding? = helper?.let { Binding(it.itemView) }

    /**
     * Does nothing until a helper is set.
     */
    open fun bind(item: ServicePushInfo?, info: ServiceInfo?, isRead: Boolean) {
        helper?.bind(item, info, isRead)
    }


    var onLongClickListener:((view: View, ServicePush: ServicePushInfo, message: ServiceMessageInfo?)->Unit)? = null
        get() { return field }
        set(value) {
            // Stores the listener and also pushes it to the current helper, so helper code that
            // calls its own listener reaches it.
            field = value
            helper?.onLongClickListener = value
        }

    var onClickListener:((view: View, ServicePush: ServicePushInfo, message: ServiceMessageInfo?)->Unit)? = null
        get() { return field }
        set(value) {
            field = value
            helper?.onClickListener = value

        }
}
