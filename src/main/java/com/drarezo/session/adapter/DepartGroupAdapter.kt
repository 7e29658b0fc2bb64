/*
 * Shows a list of DepartmentGroup items in a RecyclerView, one row per department with its name,
 * its member count and a create or a view button. The caller hands over the whole list through
 * setData, which redraws every row, and registers an OnActionClickListener to receive button taps.
 * Binding picks each row's state from the member count and isExistGroup. Each tap passes the
 * clicked button, its holder and that row's item to the listener.
 */
package com.drarezo.session.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drarezo.im.model.DepartmentGroup
import com.zendetro.izijin.R

/**
 * @description 部门群列表
 * */
class DepartGroupAdapter : RecyclerView.Adapter<DepartGroupAdapter.ViewHolder>() {

    /**
     * Null until setData runs, so getItemCount reports 0 and no row is bound; the non-null
     * assertion in onBindViewHolder is therefore not reached before data exists.
     */
    private var data: List<DepartmentGroup>? = null
    internal var mOnActionClickListener: OnActionClickListener? = null

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(list: List<DepartmentGroup>) {
        this.data = list
        notifyDataSetChanged()
    }

    fun setOnActionClickListener(listener: OnActionClickListener) {
        mOnActionClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_department_group_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data!![position]
        holder.name.text = item.deptName
        holder.size.text = String.format(holder.itemView.context.getString(R.string.group_num), item.deptMemberCount)
        // Above 3000 members the over-limit tip is shown and both buttons are hidden.
        if (item.deptMemberCount.toInt() > 3000) {
            holder.tip.visibility = View.VISIBLE
            holder.btnCreate.visibility = View.GONE
            holder.btnView.visibility = View.GONE
        } else {
            holder.tip.visibility = View.GONE
            if (item.isExistGroup) { //判断是否已有部门群
                holder.btnCreate.visibility = View.GONE
                holder.btnView.visibility = View.VISIBLE
            } else {
                holder.btnCreate.visibility = View.VISIBLE
                holder.btnView.visibility = View.GONE
            }
        }
        // Listeners are replaced on every bind, so a recycled holder reports the item it was last
        // bound to. With no listener set, taps do nothing.
        holder.btnCreate.setOnClickListener {
            mOnActionClickListener?.onCreateClick(it, holder, item)
        }
        holder.btnView.setOnClickListener {
            mOnActionClickListener?.onViewClick(it, holder, item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.depart_name)
        var size: TextView = itemView.findViewById(R.id.depart_size)
        var tip: TextView = itemView.findViewById(R.id.over_tip)
        var btnCreate: Button = itemView.findViewById(R.id.btn_create)
        var btnView: Button = itemView.findViewById(R.id.btn_view)
    }

    interface OnActionClickListener {
        fun onCreateClick(view: View, holder: ViewHolder, item: DepartmentGroup)
        fun onViewClick(view: View, holder: ViewHolder, item: DepartmentGroup)
    }
}
