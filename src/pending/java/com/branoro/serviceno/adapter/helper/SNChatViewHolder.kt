/*
 * Row holder that forwards binding and both click callbacks to an optional inner content holder.
 */
package com.branoro.serviceno.adapter.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.info.ServicePushInfo

open class SNChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var innerHolder: ContentHolder? = null

    var onClick: ((View, ServicePushInfo, ServiceMessageInfo?) -> Unit)? = null
        set(value) {
            // Also pushes the callback to the current innerHolder; one assigned afterwards gets it
            // only if this is set again.
            field = value
            innerHolder?.onClick = value
        }

    var onLongClick: ((View, ServicePushInfo, ServiceMessageInfo?) -> Unit)? = null
        set(value) {
            field = value
            innerHolder?.onLongClick = value
        }

    open fun bindData(push: ServicePushInfo?, serviceInfo: ServiceInfo?, isHistory: Boolean) {
        // Does nothing while innerHolder is null.
        innerHolder?.bindData(push, serviceInfo, isHistory)
    }
}
