/*
 * Shows a list of modules as a four-column grid card inside a new FrameLayout, with an empty-state
 * view and an extra footer item. The card passes every data change (replace, add, remove, single
 * update, badge counts) to its inner AppGridAdapter. That adapter's insert, remove and full-change
 * notifications drive an observer that switches between the grid and the empty view. The container
 * is only assigned in onCreateView, and the observer and click handlers read it with !!, so
 * onCreateView has to run before these callbacks fire. The dialog's positive button and the footer
 * both act by clicking the empty view, which opens V5AppStoreActivity.
 */
package com.drarezo.app.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drarezo.app.activity.V5AppStoreActivity
import com.drarezo.start.bean.ShortcutHelper
import com.drarezo.util.BuildConfigHelper
import com.branoro.adapter.FooterAdapter
import com.branoro.bean.ModuleUIHelper
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleInfo
import com.zendetro.izijin.R

import com.jakewharton.rxbinding2.view.RxView

import base.activity.LifecycleHost

import java.util.concurrent.TimeUnit

class AppGridCardView(provider: LifecycleHost, module: ModuleInfo) : AbsCardView(provider, module), DataSet<ModuleInfo> {

    companion object {
        /**
         * Span count given to the GridLayoutManager, so items fill rows of four.
         */
        const val COLUMN_COUNT = 4
    }

    private var mAppGridAdapter = AppGridAdapter()

    override fun onDestroy() {

    }

    /**
     * Returns the adapter's own list reference rather than a copy, so changes made through it
     * bypass adapter notifications.
     */
    override val data: ArrayList<ModuleInfo>
        get() = mAppGridAdapter.moduleList

    /**
     * Compares position by position on identifier, buildNo, oldBuildNo, name and seq only. If two
     * lists differ only in other fields such as taskCount, they count as the same, and onBind then
     * skips the refresh. The same modules in another order return false at the first mismatched
     * index.
     */
    override fun areItemsTheSame(data: ArrayList<ModuleInfo>): Boolean {
        if (mAppGridAdapter.moduleList.size != data.size) {
            return false
        }
        for (i in 0 until mAppGridAdapter.moduleList.size) {
            val module = mAppGridAdapter.moduleList[i]
            val module2 = data[i]
            if (module.identifier != module2.identifier) {
                return false
            }
            if (module.buildNo != module2.buildNo) {
                return false
            }
            if (module.oldBuildNo != module2.oldBuildNo) {
                return false
            }
            if (module.name != module2.name) {
                return false
            }
            if (module.seq != module2.seq) {
                return false
            }
        }
        return true
    }

    override fun getView(): View? {
        return container
    }

    override fun onCreateView(controller: CardController): View {
        this.controller = controller

        // Builds a fresh FrameLayout on each call and inflates the grid layout into it as a child.
        container = FrameLayout(provider.context)
        View.inflate(provider.context, R.layout.p_app_layout_app_grid, container)

        // Keeps the grid from joining nested scrolling with an enclosing scrolling parent.
        container!!.findViewById<RecyclerView>(R.id.grid).isNestedScrollingEnabled = false

        container!!.findViewById<RecyclerView>(R.id.grid).layoutManager = GridLayoutManager(provider.context, COLUMN_COUNT)

        // Only full changes, inserts and removes are handled. Range-changed notifications from
        // updateBadge and updateModule never change the item count, so they do not need to toggle
        // the views.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (mAppGridAdapter.itemCount > 0) {
                    container!!.findViewById<ConstraintLayout>(R.id.empty_view)?.visibility = View.GONE
                    container!!.findViewById<RecyclerView>(R.id.grid).visibility = View.VISIBLE
                } else {
                    container!!.findViewById<ConstraintLayout>(R.id.empty_view)?.visibility = View.VISIBLE
                    container!!.findViewById<RecyclerView>(R.id.grid).visibility = View.GONE
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }
        }
        // Runs once before registering so the first state matches the current count. For example,
        // 0 items shows the empty view and hides the grid.
        observer.onChanged()
        mAppGridAdapter.registerAdapterDataObserver(observer)

        // A tap is ignored unless the container's context is a FragmentActivity.
        mAppGridAdapter.setOnItemClickListener { holder, data, position ->
            if (container!!.context is FragmentActivity) {
                ModuleUIHelper.handleModuleClick(container!!.context as FragmentActivity, data)
            }
        }

        // When BuildConfigHelper.fShortCut() is true, the item's icon view goes to the shortcut
        // helper. Otherwise a dialog offers to open the store through the empty view's click
        // handler. Either way the lambda returns true, so the long press is consumed.
        mAppGridAdapter.setOnItemLongClickListener { holder, data, position ->
            if (BuildConfigHelper.fShortCut()) {
                ShortcutHelper.pinShortcutCompat(provider.context, data, holder.itemView.findViewById<ImageView>(R.id.icon_iv))
            } else {
                if (container!!.context is FragmentActivity) {
                    val dialog = AlertDialog.Builder(container!!.context)
                            .setTitle(R.string.p_app_warm_tips)
                            .setMessage(R.string.p_app_workplace_to_edit_tips)
                            .setPositiveButton(R.string.p_app_go) { dialog, which -> container!!.findViewById<ConstraintLayout>(R.id.empty_view).performClick() }
                            .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                            .create()
                    val dialogFragment = McDialogFragment.newInstance(dialog)
                    dialogFragment.show((container!!.context as FragmentActivity).supportFragmentManager)
                }
            }
            true
        }
        // Wraps the grid adapter so an extra footer item appears. A click on that item is routed
        // through the empty view's click handler.
        val adapter: FooterAdapter = FooterAdapter(R.layout.view_adapter_app_grid_add_v5, mAppGridAdapter)
        adapter.setItemClickListener(object : FooterAdapter.OnItemClickListener {
            override fun onItemClick(view: View?) {
                container!!.findViewById<ConstraintLayout>(R.id.empty_view).performClick()
            }
        })
        container!!.findViewById<RecyclerView>(R.id.grid).adapter = adapter

        // This handler is the single path to V5AppStoreActivity. The dialog and the footer only
        // call performClick on this view, so they depend on this listener being set.
        container!!.findViewById<ConstraintLayout>(R.id.empty_view).setOnClickListener {
            V5AppStoreActivity.start(provider.context, true)
        }

        return container!!
    }

    override fun onViewCreated() {
        // Forces a full bind once the view exists.
        mAppGridAdapter.notifyDataSetChanged()
    }

    override fun setData(list: ArrayList<ModuleInfo>) {
        mAppGridAdapter.setData(list)
    }

    override fun updateBadge(map: Map<String, Int>) {
        mAppGridAdapter.updateBadge(map)
    }

    override fun updateModule(module: ModuleInfo, payloads: List<Any>?) {
        mAppGridAdapter.updateModule(module, payloads)
    }

    override fun addData(list: List<ModuleInfo>) {
        mAppGridAdapter.addData(list)
    }

    override fun removeData(item: ModuleInfo) {
        mAppGridAdapter.removeData(item)
    }

    override fun addData(item: ModuleInfo) {
        mAppGridAdapter.addData(item)
    }

    override fun visible(): Boolean {
        return true
    }

    /**
     * Swaps in the new list reference and refreshes only when areItemsTheSame reports a
     * difference.
     */
    override fun onBind(data: ArrayList<ModuleInfo>) {
        if (!areItemsTheSame(data)) {
            mAppGridAdapter.moduleList = data
            mAppGridAdapter.notifyDataSetChanged()
        }
    }

    class AppGridAdapter : RecyclerView.Adapter<AppGridHolder>(), DataSet<ModuleInfo> {

        companion object {
            const val PAYLOAD_BADGE = 1
        }

        /**
         * Replaced by reference in setData and onBind, and changed in place by the add, remove and
         * update methods.
         */
        internal var moduleList = ArrayList<ModuleInfo>()

        private var mOnItemClickListener: ((holder: AppGridHolder, data: ModuleInfo, position: Int) -> Unit)? = null

        private var mOnItemLongClickListener: ((holder: AppGridHolder, data: ModuleInfo, position: Int) -> Boolean)? = null

        override fun getItemCount(): Int {
            return moduleList.size
        }

        override fun setData(list: ArrayList<ModuleInfo>) {
            this.moduleList = list
            notifyDataSetChanged()
        }

        fun setOnItemClickListener(onItemClickListener: ((holder: AppGridHolder, data: ModuleInfo, position: Int) -> Unit)?) {
            this@AppGridAdapter.mOnItemClickListener = onItemClickListener
        }

        fun setOnItemLongClickListener(onItemLongClickListener: ((holder: AppGridHolder, data: ModuleInfo, position: Int) -> Boolean)?) {
            this@AppGridAdapter.mOnItemLongClickListener = onItemLongClickListener
        }

        /**
         * Modules whose identifier is missing from the map keep their old count. For example, with
         * a map of only "a" to 3, module a gets 3 and module b is unchanged. Every item is then
         * notified with PAYLOAD_BADGE, so only the badge view is rebound.
         */
        override fun updateBadge(map: Map<String, Int>) {
            moduleList.forEach {
                it.taskCount = map[it.identifier] ?: it.taskCount
            }
            notifyItemRangeChanged(0, moduleList.size, PAYLOAD_BADGE)
        }

        override fun updateModule(module: ModuleInfo, payload: List<Any>?) {
            // Finds the first element that ModuleInfo's equals matches and replaces it. Only the
            // first payload is passed on. A null or empty payload list gives a null payload and a
            // full rebind.
            val index = moduleList.indexOf(module)
            if (index > -1) {
                moduleList[index] = module
                notifyItemChanged(index, payload?.firstOrNull())
            }

        }

        override fun addData(list: List<ModuleInfo>) {
            // The start index is captured before addAll, so the inserted range begins at the old
            // size. For example, size 5 plus 2 items notifies range (5, 2).
            val index = moduleList.size
            this.moduleList.addAll(list)
            notifyItemRangeInserted(index, list.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppGridHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.view_workplace_app_item, parent, false)
            return AppGridHolder(view)
        }

        override fun removeData(item: ModuleInfo) {
            // Does nothing when the item is absent. The removal and the notified index both refer
            // to the first equal element.
            val index = moduleList.indexOf(item)
            if (index > -1) {
                moduleList.remove(item)
                notifyItemRemoved(index)
            }
        }

        /**
         * An empty payload list means a full bind. Otherwise only the first payload is checked,
         * and a payload other than PAYLOAD_BADGE leaves the view as it was.
         */
        override fun onBindViewHolder(holder: AppGridHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                val data = moduleList[position]
                if (payloads[0] == PAYLOAD_BADGE) {
                    if (data.taskCount > 0) {
                        holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.num_tv).text = data.taskCount.toString()
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.GONE
                    }
                }
            }
        }

        override fun addData(item: ModuleInfo) {
            val index = moduleList.size
            this.moduleList.add(item)
            notifyItemInserted(index)
        }

        /**
         * Full bind: tags the item view with the module identifier, then sets the name, icon,
         * click handlers and badge.
         */
        override fun onBindViewHolder(holder: AppGridHolder, position: Int) {
            val data = moduleList[position]
            holder.itemView.tag = data.identifier

            holder.itemView.findViewById<TextView>(R.id.name_tv).text = data.name
            GlideUtil.loadModuleIcon(holder.itemView.findViewById<ImageView>(R.id.icon_iv), data.getIcon())

            // throttleFirst lets the first click in each 500 ms window through and drops the rest.
            // The position is read when the click happens, not captured at bind time, so an item
            // that has moved still resolves to its current module. NO_POSITION clicks are skipped.
            RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                val clickPosition = holder.adapterPosition
                if (clickPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener?.invoke(holder, moduleList[clickPosition], clickPosition)
                }
            }
            // Returns false when the holder has no position or no long-click listener is set, so
            // the press is not consumed.
            holder.itemView.setOnLongClickListener { view ->
                val longClickPosition = holder.adapterPosition
                if (longClickPosition == RecyclerView.NO_POSITION) {
                    false
                } else {
                    mOnItemLongClickListener?.invoke(holder, moduleList[longClickPosition], longClickPosition)
                            ?: false
                }
            }

            // The badge shows only for a positive taskCount. Zero or a negative count hides it.
            if (data.taskCount > 0) {
                holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.num_tv).text = data.taskCount.toString()
            } else {
                holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.GONE
            }
        }
    }

    /**
     * Holds no cached views, so each bind looks its views up again with findViewById.
     */
    class AppGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
