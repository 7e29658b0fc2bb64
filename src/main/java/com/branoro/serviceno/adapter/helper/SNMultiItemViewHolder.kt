/*
 * Plain RecyclerView row holder for the multi-item list; adds no behavior.
 */
package com.branoro.serviceno.adapter.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SNMultiItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
