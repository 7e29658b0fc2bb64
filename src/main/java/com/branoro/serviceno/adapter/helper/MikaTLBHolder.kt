/*
 * Binds a message whose answer data holds a title text and a "list" array. The text goes into a
 * title view with its divider. The list entries feed a vertical RecyclerView through
 * MikaTlbAdapter. An OK button forwards clicks to the shared click listener, and its background
 * reflects whether the message has been read.
 */
package com.branoro.serviceno.adapter.helper

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.serviceno.ui.ServiceMessageHolder
import com.branoro.serviceno.util.forEach
import com.drarezo.log.MLog
import com.branoro.serviceno.R
import com.branoro.serviceno.adapter.MikaTlbAdapter
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServicePushInfo
import org.json.JSONObject

internal class MikaTLBHolder:ServiceMessageHolder(){

    override fun bind(info: ServicePushInfo?, serviceInfo: ServiceInfo?, isLast: Boolean) {
        super.bind(info, serviceInfo, isLast)
        try {
            info?.let {
                // A message without answer data keeps only what the base bind set, and nothing
                // below runs.
                val data = it.serviceMikaInfo?.answerData ?: return
                val title = data.optString("text")
                // If setting the title throws, the title and divider are hidden instead of shown.
                try {
                    itemView.findViewById<TextView>(R.id.title).text=title
                    itemView.findViewById<TextView>(R.id.title).visibility=View.VISIBLE
                    itemView.findViewById<View>(R.id.div).visibility=View.VISIBLE
                }catch (e:Exception){
                    itemView.findViewById<TextView>(R.id.title).visibility=View.GONE
                    itemView.findViewById<View>(R.id.div).visibility=View.GONE
                }
                val content = itemView.findViewById<RecyclerView>(R.id.content)
                // A new layout manager and a new adapter are set on every bind, so a recycled
                // holder shows only the current message's list.
                content.layoutManager = LinearLayoutManager(itemView.context)
                val list = ArrayList<JSONObject>()
                data.optJSONArray("list")?.forEach<JSONObject>(JSONObject::class.java){itm->
                    list.add(itm)
                }
                content.adapter=MikaTlbAdapter(list)
                // The click hands the listener the bound message and no item index.
                itemView.findViewById<Button>(R.id.mika_btn_ok).setOnClickListener { view->
                    onClickListener?.invoke(view,it,null)
                }


                // Read messages get the "unable" send background and unread ones the normal one.
                // The click listener above is attached in both cases.
                if(it.isRead){
                    itemView.findViewById<Button>(R.id.mika_btn_ok).setBackgroundResource(R.drawable.sn_chat_send_btn_unable)
                }else{
                    itemView.findViewById<Button>(R.id.mika_btn_ok).setBackgroundResource(R.drawable.sn_chat_send_btn)

                }
            }
        } catch (e:Exception) {
            // Any failure during binding is only logged, so views updated before the failure keep
            // their new state.
            MLog.e(e)

        }
    }
}
