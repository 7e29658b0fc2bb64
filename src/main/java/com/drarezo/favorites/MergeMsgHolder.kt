/*
 * Row holder for merged-message lists. It inflates a shared row shell, then inflates the given
 * layout resource into the shell's container. Unlike FavoritesHolder, it does not change any
 * checkbox behavior.
 */
package com.drarezo.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendetro.izijin.R

class MergeMsgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int) : this(LayoutInflater.from(parent.context).inflate(R.layout.p_favorites_recycler_item_merge_msg_list, parent, false)) {
        LayoutInflater.from(parent.context).inflate(layoutRes, itemView.findViewById<ConstraintLayout>(com.branoro.connect.R.id.container), true)
    }
}
