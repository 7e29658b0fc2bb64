/*
 * Shows a list of modules as a four-column grid card, with an empty view in place of the grid when
 * the list is empty and a footer cell supplied by FooterAdapter. onCreateView builds the
 * container, wires the grid, the empty-state observer and the click handlers, and must run before
 * the handlers can use container. The card's DataSet methods forward to the nested AppGridAdapter,
 * which owns the module list and sends RecyclerView change notifications. Badge updates use a
 * partial bind with PAYLOAD_BADGE, so only the count label of each cell is redrawn.
 */
package com.drarezo.app.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.drarezo.app.activity.V5AppCenterActivity
import com.drarezo.start.bean.ShortcutHelper
import com.drarezo.util.BuildConfigHelper
import com.branoro.adapter.FooterAdapter
import com.branoro.bean.ModuleUIHelper
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleInfo
import com.zendetro.izijin.R

import base.activity.LifecycleHost

import kotlinx.android.synthetic.main.p_app_layout_app_grid_new.view.*
import kotlinx.android.synthetic.main.view_workplace_app_item.view.*

import java.util.concurrent.TimeUnit

class AppGridCardViewCustom(provider: LifecycleHost, module: ModuleInfo) : AbsCardView(provider, module), DataSet<ModuleInfo> {

    /**
     * Created together with the card, so the data methods below can be called before any view
     * exists.
     */
    private var mAppGridAdapter = AppGridAdapter()

    companion object {
        const val COLUMN_COUNT = 4
    }

    override fun onViewCreated() {
        mAppGridAdapter.notifyDataSetChanged()
    }

    /**
     * The adapter keeps the passed list itself, not a copy. When areItemsTheSame reports no
     * difference, no rebind happens at all.
     */
    override fun onBind(data: java.util.ArrayList<ModuleInfo>) {
        if (!areItemsTheSame(data)) {
            mAppGridAdapter.moduleList = data

            mAppGridAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
    }

    override fun visible(): Boolean {
        return true
    }

    override fun getView(): View? {
        return container
    }

    /**
     * The order matters: the layout manager and observer are set up before the adapter is attached
     * to the grid, and the observer is registered on the inner adapter, not on the FooterAdapter
     * wrapper.
     */
    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        this.container = FrameLayout(provider.context)
        View.inflate(provider.context, R.layout.p_app_layout_app_grid_new, container)
        container!!.grid.isNestedScrollingEnabled = false
        container!!.grid.layoutManager = GridLayoutManager(provider.context, COLUMN_COUNT)
        // Switches between empty_view and grid by the inner adapter's item count, which does not
        // include the footer cell. Only full changes, inserts and removals reach it; badge
        // range-changes leave the count unchanged and so do not toggle visibility.
        val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (mAppGridAdapter.itemCount > 0) {
                    container!!.empty_view?.visibility = View.GONE
                    container!!.grid.visibility = View.VISIBLE
                } else {
                    container!!.empty_view?.visibility = View.VISIBLE
                    container!!.grid.visibility = View.GONE
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }
        }
        // Run once by hand so the first state matches the current list, e.g. an empty list shows
        // empty_view before any notification arrives.
        adapterDataObserver.onChanged()
        mAppGridAdapter.registerAdapterDataObserver(adapterDataObserver)
        // Opens the module only when the view's context is a FragmentActivity; otherwise the tap
        // does nothing.
        mAppGridAdapter.setOnItemClickListener { holder, module, _ ->
            if (container!!.context is FragmentActivity) {
                ModuleUIHelper.handleModuleClick(container!!.context as FragmentActivity, module)
            }
        }

        // Returns true in every case, so the long press is consumed even when the shortcut flag is
        // off.
        mAppGridAdapter.setOnItemLongClickListener { holder, module, position ->
            if (BuildConfigHelper.fShortCut()) {
                ShortcutHelper.pinShortcutCompat(provider.context, module, holder.itemView.icon_iv)
            }
            true
        }

        container?.grid?.apply {
            // The footer's click reuses empty_view's click, so both open V5AppCenterActivity.
            adapter = FooterAdapter(R.layout.view_adapter_app_grid_add_new, mAppGridAdapter).apply {
                setItemClickListener {
                    container!!.empty_view.performClick()
                }
            }
        }

        container?.empty_view?.setOnClickListener {
            container?.context?.let {
                V5AppCenterActivity.start(it)
            }
        }
        return container!!
    }

    override fun setData(list: java.util.ArrayList<ModuleInfo>) {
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

    /**
     * Compares by position, field by field. The same modules in a different order count as
     * different, because the identifier at some index no longer matches. Fields not listed, such
     * as taskCount, are ignored, so a badge-only change does not trigger a rebind through onBind.
     */
    override fun areItemsTheSame(data: java.util.ArrayList<ModuleInfo>): Boolean {
        if (mAppGridAdapter.moduleList.size != data.size) {
            return false
        }
        for (index in 0 until mAppGridAdapter.moduleList.size) {
            if (mAppGridAdapter.moduleList[index].identifier != data[index].identifier) {
                return false
            }
            if (mAppGridAdapter.moduleList[index].buildNo != data[index].buildNo) {
                return false
            }
            if (mAppGridAdapter.moduleList[index].oldBuildNo != data[index].oldBuildNo) {
                return false
            }
            if (mAppGridAdapter.moduleList[index].name != data[index].name) {
                return false
            }
            if (mAppGridAdapter.moduleList[index].seq != data[index].seq) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the adapter's live list, so changes made to it bypass the adapter's notifications.
     */
    override val data: java.util.ArrayList<ModuleInfo>
        get() = mAppGridAdapter.moduleList

    class AppGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AppGridAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<AppGridHolder>(), DataSet<ModuleInfo> {

        /**
         * Replaced whole by setData and onBind, and changed in place by addData and removeData.
         */
        internal var moduleList = ArrayList<ModuleInfo>()

        override fun getItemCount(): Int {
            return moduleList.size
        }

        override fun setData(list: java.util.ArrayList<ModuleInfo>) {
            moduleList = list
            notifyDataSetChanged()
        }

        /**
         * Identifiers missing from the map keep their old count: with map {"a" to 3}, only module
         * "a" changes to 3. Then every position is notified with PAYLOAD_BADGE, not a full rebind.
         */
        override fun updateBadge(map: Map<String, Int>) {
            moduleList.forEach {
                val count = map[it.identifier]
                it.taskCount = count ?: it.taskCount
            }
            notifyItemRangeChanged(0, moduleList.size, PAYLOAD_BADGE)
        }

        /**
         * The module is found with indexOf, so it depends on ModuleInfo's equals. A null or empty
         * payload list causes a full rebind, and each payload otherwise gets its own partial
         * notification.
         */
        override fun updateModule(module: ModuleInfo, payloads: List<Any>?) {
            val indexOf = moduleList.indexOf(module)
            if (indexOf > -1) {
                moduleList[indexOf] = module
                if (payloads.isNullOrEmpty()) {
                    notifyItemChanged(indexOf)
                } else {
                    payloads.forEach { notifyItemChanged(indexOf, it) }
                }
            }
        }

        override fun addData(list: List<ModuleInfo>) {
            // Captured before addAll: with 5 items and 2 added, the call becomes
            // notifyItemRangeInserted(5, 2).
            val positionStart = moduleList.size
            moduleList.addAll(list)
            notifyItemRangeInserted(positionStart, list.size)
        }

        override fun addData(item: ModuleInfo) {
            val positionStart = moduleList.size
            moduleList.add(item)
            notifyItemInserted(positionStart)
        }

        override fun removeData(item: ModuleInfo) {
            // The index is read before removal so that notifyItemRemoved receives the old
            // position. remove(item) drops the first equal element, the same one indexOf found.
            val indexOf = moduleList.indexOf(item)
            if (indexOf > -1) {
                moduleList.remove(item)
                notifyItemRemoved(indexOf)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppGridHolder {
            return AppGridHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_workplace_app_item, parent, false))
        }

        private var mOnItemClickListener: ((AppGridCardViewCustom.AppGridHolder, ModuleInfo, Int) -> Unit)? = null
        private var mOnItemLongClickListener: ((AppGridCardViewCustom.AppGridHolder, ModuleInfo, Int) -> Boolean)? = null

        fun setOnItemClickListener(mOnItemClickListener: ((AppGridCardViewCustom.AppGridHolder, ModuleInfo, Int) -> Unit)?) {
            this.mOnItemClickListener = mOnItemClickListener
        }

        fun setOnItemLongClickListener(mOnItemLongClickListener: ((AppGridHolder, ModuleInfo, Int) -> Boolean)?) {
            this.mOnItemLongClickListener = mOnItemLongClickListener
        }

        override fun onBindViewHolder(holder: AppGridCardViewCustom.AppGridHolder, position: Int) {
            val item = moduleList[position]
            holder.itemView.tag = item.identifier
            holder.itemView.name_tv?.text = item.name
            GlideUtil.loadModuleIcon(holder.itemView.icon_iv, item.getIcon())
            // Ignore repeated taps within 500 ms
            RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // The position is read at click time, because it can shift after binding.
                // NO_POSITION, for example during a pending removal, is ignored.
                val clickPosition = holder.adapterPosition
                if (clickPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener?.invoke(holder, moduleList[clickPosition], clickPosition)
                }
            }
            holder.itemView.setOnLongClickListener {
                val longClickPosition = holder.adapterPosition
                if (longClickPosition == RecyclerView.NO_POSITION) {
                    false
                } else {
                    // When no long-click listener is set, this returns false, so the press is not
                    // consumed.
                    mOnItemLongClickListener?.invoke(holder, moduleList[longClickPosition], longClickPosition)
                            ?: false
                }
            }
            // The badge appears only for positive counts; zero or negative counts hide it.
            if (item.taskCount > 0) {
                holder.itemView.num_tv?.visibility = View.VISIBLE
                holder.itemView.num_tv?.text = item.taskCount.toString()
            } else {
                holder.itemView.num_tv?.visibility = View.GONE
            }
        }

        companion object {
            const val PAYLOAD_BADGE = 1
        }

        /**
         * Only the first payload is checked. PAYLOAD_BADGE updates just num_tv, any other payload
         * leaves the cell as it is, and an empty payload list falls back to the full bind.
         */
        override fun onBindViewHolder(holder: AppGridHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                val data = moduleList[position]
                when (payloads[0]) {
                    AppGridCardViewCustom.AppGridAdapter.Companion.PAYLOAD_BADGE -> {
                        if (data.taskCount > 0) {
                            holder.itemView.num_tv.visibility = View.VISIBLE
                            holder.itemView.num_tv.text = data.taskCount.toString()
                        } else {
                            holder.itemView.num_tv.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
