/*
 * Bare holder with no behaviour, used by ServiceMessageAdapter for both of its row kinds.
 */
package app.serviceno.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
