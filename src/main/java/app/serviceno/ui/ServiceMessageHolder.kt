/*
 * Base helper that owns an inflated row view, can be bound to a push message, and holds the click
 * listeners that subclasses attach to views.
 */
package app.serviceno.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.info.ServicePushInfo

open class ServiceMessageHolder {

    lateinit var itemView: View


    open fun bind(item: ServicePushInfo?, info: ServiceInfo?, isRead: Boolean) {


    }

    /**
     * With attachToRoot true the layout is added to parent and itemView becomes parent itself, not
     * the layout's root. This must run before bind, because bind reads the lateinit itemView.
     */
    fun inflate2(parent: ViewGroup, @LayoutRes layout: Int): ServiceMessageHolder {
        itemView = LayoutInflater.from(parent.context).inflate(layout, parent, true)
        return this
    }


    var onClickListener: ((view: View, ServicePush: ServicePushInfo, message: ServiceMessageInfo?) -> Unit)? = null

    var onLongClickListener: ((view: View, ServicePush: ServicePushInfo, message: ServiceMessageInfo?) -> Unit)? = null
}
