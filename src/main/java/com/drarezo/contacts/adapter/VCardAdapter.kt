/*
 * Lists a contact card's field rows from a UserVCardModel that refresh rebuilds. Until refresh is
 * called there is no model, so the count is zero. baseMode chooses which field set the count, view
 * type and item lookups use. Each view type is a layout resource that onCreateViewHolder inflates
 * directly, and each item renders itself into that view.
 */
package com.drarezo.contacts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drarezo.contacts.model.UserVCardModel
import com.drarezo.contacts.model.VCardModel
import com.branoro.model.OrganizationUser
import com.branoro.rest.result.VCardExtInfo

class VCardAdapter(var user: OrganizationUser, var baseMode: Boolean = true
) : RecyclerView.Adapter<VCardViewHolder>() {
    private var vCardModel: UserVCardModel? = null

    fun getVCardModel(): VCardModel? = vCardModel

    override fun getItemCount(): Int {
        return if (vCardModel == null) 0 else vCardModel!!.getFields(baseMode).size
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView asks for view types only when the count is above zero, which means the
        // model has already been built.
        return vCardModel?.getViewType(baseMode, position)!!
    }

    fun refresh(context: Context, user: OrganizationUser, info: VCardExtInfo) {
        this.user = user
        vCardModel = UserVCardModel(context, user, info)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VCardViewHolder, position: Int) {
        vCardModel?.getItem(baseMode, position)?.render(holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VCardViewHolder {
        return VCardViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }
}
