/*
 * Row holder for swipeable items. Its constructor registers a listener on the row's SwipeLayout,
 * so that closing the swipe puts the delete button back in its default state.
 */
package com.drarezo.session.roaming

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.branoro.connect.R

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        // Only onClose does any work; the other callbacks are empty.
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onClose(layout: SwipeLayout?) {
                // Both lookups use safe calls, so a missing layout or button is simply skipped.
                // Clearing the selection and resetting the text means the next swipe shows an
                // unselected button labelled delete.
                layout?.findViewById<TextView>(R.id.delete_btn)?.isSelected = false
                layout?.findViewById<TextView>(R.id.delete_btn)?.setText(com.branoro.wrap.R.string.delete)
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onStartOpen(layout: SwipeLayout?) {
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

            }

            override fun onOpen(layout: SwipeLayout?) {
            }

        })
    }
}
