/*
 * Holds one grid cell view and looks up its text view once, at construction.
 */
package com.drarezo.dev

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendetro.izijin.R

class DevGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  var textView:TextView?  = null
  init {
   textView = itemView.findViewById(R.id.textview)
  }
}
