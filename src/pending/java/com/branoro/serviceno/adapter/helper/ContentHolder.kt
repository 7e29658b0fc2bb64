package com.branoro.serviceno.adapter.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.info.ServicePushInfo

open class ContentHolder {
    var onClick: ((View, ServicePushInfo, ServiceMessageInfo?) -> Unit)? = null
    var onLongClick: ((View, ServicePushInfo, ServiceMessageInfo?) -> Unit)? = null

    /**
     * Default does nothing; subclasses override to fill itemView, which bind must have set first.
     */
    internal open fun bindData(push: ServicePushInfo?, serviceInfo: ServiceInfo?, isHistory: Boolean) {
    }

    lateinit var itemView: View

    fun bind(parent: ViewGroup, @LayoutRes layout: Int): ContentHolder {
        // The layout is inflated with attachToRoot true, so it is added to parent and the returned
        // view is parent itself, not the inflated root.
        itemView = LayoutInflater.from(parent.context).inflate(layout, parent, true)
        return this
    }
}
