/*
 * Plain header row holder; a null itemView throws NullPointerException.
 */
package com.drarezo.session.roaming

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(itemView: View?) :RecyclerView.ViewHolder(itemView!!) {
}
