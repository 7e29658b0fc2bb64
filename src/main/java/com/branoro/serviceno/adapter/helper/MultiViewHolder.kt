/*
 * Binds a message that groups several messages. It builds a nested ServiceMessageAdapter over the
 * message's current list and shows it in the mult_listview RecyclerView. Clicks on nested items
 * reach this holder's click listener together with their position. An optional shared view pool
 * lets nested lists reuse item views.
 */
package com.branoro.serviceno.adapter.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.serviceno.ui.PopupCallback
import app.serviceno.ui.ServiceMessageAdapter
import com.branoro.serviceno.R
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo

 class MultiViewHolder(itemView: View) : PopupCallback(itemView) {
    var recycledViewPool: RecyclerView.RecycledViewPool?=null
    /**
     * This constructor is for nested lists that should share a view pool. With a null pool, the
     * nested list keeps its own.
     */
    constructor(itemView: View,pool: RecyclerView.RecycledViewPool?):this(itemView){
        recycledViewPool=pool
    }

    override fun bind(info: ServicePushInfo?, serviceInfo: ServiceInfo?, isLast: Boolean) {
        super.bind(info, serviceInfo, isLast)
        if(info == null){
            return
        }
        // msgCollection only decides whether binding goes on. The items shown come from
        // getCurrentMsgList.
        info.msgCollection ?: return
        val adapter:ServiceMessageAdapter = ServiceMessageAdapter()
        adapter.setOnItemClickListener { view, i->
            onClickListener?.invoke(view, info, i)
        }

        val messages = info.getCurrentMsgList(itemView.context)

        // The messages are copied into a new ArrayList before they are handed to the adapter.
        adapter.setData(ArrayList(messages))
        itemView.findViewById<RecyclerView>(R.id.mult_listview).adapter=adapter
        val linearLayoutManager = LinearLayoutManager(itemView.context)
         recycledViewPool?.let {
             // With a shared pool, children are recycled on detach, so their views go back to the
             // pool for other rows to use.
             linearLayoutManager.setRecycleChildrenOnDetach(true)
             itemView.findViewById<RecyclerView>(R.id.mult_listview).setRecycledViewPool(it)
         }

        itemView.findViewById<RecyclerView>(R.id.mult_listview).layoutManager=linearLayoutManager
    }

}
