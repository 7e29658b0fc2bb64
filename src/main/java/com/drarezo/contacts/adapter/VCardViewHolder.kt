/*
 * A plain holder that only carries the inflated row view for VCardAdapter.
 */
package com.drarezo.contacts.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VCardViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
