package com.drarezo.session.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.drarezo.widget.McCheckBox
import com.drarezo.widget.SwipeOptionLayout
import com.drarezo.widget.badge.Badge
import com.drarezo.widget.badge.QBadgeView
import com.zendetro.izijin.R

class V5SessionAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val itemIcon: ImageView = itemView.findViewById(R.id.message_item_icon)
    val itemTitle: TextView = itemView.findViewById(R.id.message_item_title)
    val itemSubtitle: TextView = itemView.findViewById(R.id.message_item_subtitle)
    val itemDate: TextView = itemView.findViewById(R.id.message_item_date)
    val itemMute: AppCompatImageView = itemView.findViewById(R.id.message_item_mute)
    val itemLayout: View = itemView.findViewById(R.id.item_layout)
    val itemTitleIcon: AppCompatImageView = itemView.findViewById(R.id.item_title_icon)
    val actionDelete: TextView = itemView.findViewById(R.id.action_delete)
    val actionStickyTop: TextView = itemView.findViewById(R.id.sticky_top)
    val bottomLayout: SwipeOptionLayout = itemView.findViewById(R.id.bottom_layout)
    val swipeLayout: SwipeLayout = itemView.findViewById(com.branoro.wrap.R.id.swipe)
    val surfaceLayout: View = itemView.findViewById(R.id.surface_layout)
    val actionSelect: View = itemView.findViewById<View>(com.branoro.wrap.R.id.action_select)
    val checkboxLayout: View = itemView.findViewById<View>(R.id.checkbox_wrapper)
    val checkbox: McCheckBox = itemView.findViewById<McCheckBox>(com.branoro.oss.R.id.checkbox)
    var badge: Badge = QBadgeView(itemView.context).bindTarget(itemIcon)
        .setBadgeGravity(Gravity.END or Gravity.TOP)
        .setBadgeTextSize(10f, true)
        .setShowShadow(false)
        .setGravityOffset(0f, 0f, true)

    fun clear() {
        itemTitle.text = null
        itemSubtitle.text = null
        itemDate.text = null
        itemIcon.setImageDrawable(null)
    }

    fun setUnread(count: Int) {
        badge.run {
            setBadgeNumber(count)
            val offset = if (count < 0) 4f else 0f
            setDraggable(count > 0)
            setGravityOffset(offset, offset, true)
        }
    }

    fun hideBadge() {
        badge.hide(false)
    }

    fun setBadgeDragListener(listener: Badge.OnDragStateChangedListener) {
        badge.setOnDragStateChangedListener(listener)
    }
}
