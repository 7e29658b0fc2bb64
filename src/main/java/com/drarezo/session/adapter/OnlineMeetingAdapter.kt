/*
 * Adapter for online-meeting status rows inflated from view_online_meeting_status, each holding a
 * message TextView and a close ImageView. getItemCount reports zero, so RecyclerView creates and
 * binds no holders. Both bind overloads lead to onBindMeetingHoler.
 */
package com.drarezo.session.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendetro.izijin.R

class OnlineMeetingAdapter : RecyclerView.Adapter<OnlineMeetingAdapter.Companion.MeetingHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingHolder {
        return MeetingHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_online_meeting_status, parent, false))
    }

    override fun getItemCount(): Int {
        return 0
    }

    /**
     * Payloads are ignored, so a partial update gets the same full bind as a normal one.
     */
    override fun onBindViewHolder(holder: MeetingHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: MeetingHolder, position: Int) {
        onBindMeetingHoler(this, holder, position)
    }

    private fun onBindMeetingHoler(adapter: OnlineMeetingAdapter, holder: MeetingHolder, position: Int) {
    }

    companion object {
        class OnlineMeetingEvent

        /**
         * The views are looked up once when the holder is created and reused across binds.
         */
        class MeetingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var msg: TextView = itemView.findViewById(com.branoro.connect.R.id.online_meeting_msg)
            var close: ImageView = itemView.findViewById(com.branoro.connect.R.id.online_meeting_close)

        }
    }
}
