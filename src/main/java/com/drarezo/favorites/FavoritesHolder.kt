/*
 * Row holder for the favorites list. It inflates a shared row shell, then inflates the layout
 * passed as viewType into that shell's container, so every view type reuses the same outer row
 * with its own content.
 */
package com.drarezo.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.widget.McCheckBox
import com.zendetro.izijin.R

class FavoritesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    constructor(parent: ViewGroup, viewType: Int) : this(LayoutInflater.from(parent.context).inflate(R.layout.p_favorites_recycler_item_favorites_list, parent, false)) {
        LayoutInflater.from(parent.context).inflate(viewType, itemView.findViewById<ConstraintLayout>(com.branoro.connect.R.id.container), true)
        // Toggle-on-click is turned off, so tapping the checkbox does not change its checked state
        // by itself.
        itemView.findViewById<McCheckBox>(com.branoro.connect.R.id.checkbox).enableToggleOnClick(false)
    }
}
