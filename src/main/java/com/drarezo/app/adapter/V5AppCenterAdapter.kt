/*
 * Backs a RecyclerView that lists workbench modules grouped under category headers, either as the
 * full app list (MODE_ALL) or as favourites (MODE_FAV). setData fills three lists: data is what is
 * shown, readData is a snapshot that resetData restores, and realModuleData holds only modules for
 * later comparison. View types come from the item's class and the mode, and in MODE_FAV position 0
 * is always the favourites header. Edit mode is the shared state: it arrives through FavEditEvent
 * on EventBus or through setIsEdit, and it changes the item count, the header and each row's add
 * or delete icon. Partial refreshes travel as Bundle payloads keyed by KEY_COUNT and KEY_EDIT.
 */
package com.drarezo.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.drarezo.widget.McButton
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders
import com.branoro.bean.ModuleUIHelper
import com.branoro.connect.R
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleHeader
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.widget.itemtouch.ItemTouchHelperAdapter

import com.jakewharton.rxbinding2.view.RxView
import app.workplace.module.holder.CategoryViewHolder
import app.workplace.module.holder.ModuleViewHolder

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：工作台应用列表
 */
class V5AppCenterAdapter(var context: Context?, var mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter, StickyHeaders, StickyHeaders.ViewSetup {
    /**
     * Only a view holder; renderFavHeader finds all its child views by id on each bind.
     */
    class FavHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Posted by the header's set and add buttons and received by onEvent in every registered
     * adapter, which switches edit mode with this flag.
     */
    class FavEditEvent(var editMode: Boolean)

    companion object {
        /**
         * The mode decides the item count, whether position 0 is a header, and whether rows offer
         * an add icon (MODE_ALL) or a delete icon (MODE_FAV).
         */
        const val MODE_ALL = 1000
        const val MODE_FAV = 1001
        const val VIEW_TYPE_FAV_HEADER = 1 //我常用应用
        const val VIEW_TYPE_CATEGORY = 2
        const val VIEW_TYPE_MODULE = 3
        const val VIEW_TYPE_EMPTY = 4

        const val COLUMN_NUM = 4
        /**
         * Bundle keys for payload refreshes; a key that is absent reads as false, so that part of
         * the row is not touched.
         */
        const val KEY_COUNT = "count"
        const val KEY_EDIT = "edit"
    }

    /**
     * In MODE_FAV the header covers position 0, so the header icons read data from index 1 onward.
     */
    var data: ArrayList<ModuleInfo> = ArrayList()
    /**
     * Holds the same objects as data in setData's order, so resetData can undo moves and removals.
     */
    var readData: ArrayList<ModuleInfo> = ArrayList()
    /**
     * Modules only, with no headers; realModuleDataChanged compares the current modules against it
     * by identity.
     */
    var realModuleData: ArrayList<ModuleInfo> = ArrayList()
    private var isEdit = false

    private var onItemClick: OnItemClickListener? = null

    init {
        // Registering here lets onEvent receive FavEditEvent from the moment the adapter exists.
        EventBus.getDefault().register(this)
    }

    /**
     * An ordinary method named constructor: it only reassigns both properties and creates no
     * object.
     */
    fun `constructor`(context: Context?, mode: Int) {
        this.context = context
        this.mode = mode
    }

    /**
     * data is typed as ModuleInfo, so a ModuleHeader is a ModuleInfo subtype, and isModule has to
     * exclude headers explicitly.
     */
    private fun isCategory(item: Any?): Boolean {
        return item is ModuleHeader
    }

    private fun isModule(item: Any?): Boolean {
        return item is ModuleInfo && item !is ModuleHeader
    }

    fun getItem(position: Int): Any? {
        // Positions past the end give null, which getItemViewType turns into VIEW_TYPE_EMPTY.
        return if (position >= data.size) null
        else data[position]
    }

    fun getModules(): List<ModuleInfo>? {
        // An empty data returns the live list itself rather than a copy; otherwise a new list
        // holds only the non-header items, in order.
        if (data.isEmpty()) {
            return data
        }
        return ArrayList<ModuleInfo>().apply {
            data.forEach {
                if (isModule(it)) {
                    add(it)
                }
            }
        }
    }

    /**
     * Module identifiers in display order, e.g. [header A, m1, m2, header B, m3] gives [m1, m2,
     * m3].
     */
    fun getSort(): Array<String>? {
        return ArrayList<String>().apply {
            data.forEach {
                if (isModule(it)) {
                    add(it.identifier)
                }
            }
        }.toTypedArray()
    }


    /**
     * Modules and empty cells take 1; categories, the favourites header and any other type return
     * -1.
     */
    fun getItemSpanSize(position: Int): Int {
        if (getItemViewType(position) == VIEW_TYPE_CATEGORY) {
            return -1
        } else if (getItemViewType(position) == VIEW_TYPE_MODULE) {
            return 1
        } else if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
            return 1
        }
        return -1
    }

    override fun getItemCount(): Int {
        // Outside edit mode MODE_FAV shows only the header row. In edit mode every item of data is
        // listed, with position 0 still drawn as the header.
        if (isEdit) {
            return data.size
        } else {
            if (mode == MODE_FAV) {
                return 1
            } else {
                return data.size
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checked first, so in MODE_FAV data[0] is never drawn as a category or module.
        if (position == 0 && mode == MODE_FAV) {
            return VIEW_TYPE_FAV_HEADER
        }
        val item = getItem(position) ?: return VIEW_TYPE_EMPTY
        return if (isCategory(item)) {
            VIEW_TYPE_CATEGORY
        } else if (isModule(item)) {
            VIEW_TYPE_MODULE
        } else {
            // Items that are neither headers nor modules get the default type, which
            // onCreateViewHolder builds as a category holder and onBindViewHolder leaves unbound.
            super.getItemViewType(position)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FAV_HEADER -> {
                FavHolder(LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.p_app_center_fav_header, parent, false))
            }
            VIEW_TYPE_CATEGORY -> {
                CategoryViewHolder(LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_workplace_app_category, parent, false))
            }
            VIEW_TYPE_EMPTY -> {
                // Empty cells reuse the module layout so onBindViewHolder can set a placeholder on
                // iconIv.
                ModuleViewHolder(LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_workplace_app_item, parent, false))
            }
            VIEW_TYPE_MODULE -> {
                ModuleViewHolder(LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_workplace_app_item, parent, false))
            }
            else -> {
                CategoryViewHolder(LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_workplace_app_category, parent, false))
            }
        }
    }

    /**
     * Runs on the main thread and rebinds everything. Unlike setIsEdit it does not report rows as
     * inserted or removed when the MODE_FAV count changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavEditEvent) {
        isEdit = event.editMode
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null only for positions beyond data, which are bound as VIEW_TYPE_EMPTY.
        val item = getItem(position)

        val viewType = getItemViewType(position)

        when (viewType) {
            VIEW_TYPE_FAV_HEADER -> {
                renderFavHeader(holder as FavHolder, position)
            }

            VIEW_TYPE_CATEGORY -> {
                renderCategoryView(
                    holder as CategoryViewHolder, position, item as ModuleHeader
                )
            }

            VIEW_TYPE_MODULE -> {
                renderModuleView(
                    holder as ModuleViewHolder, position, item as ModuleInfo
                )
            }

            VIEW_TYPE_EMPTY -> {
                (holder as ModuleViewHolder).iconIv.setImageResource(com.zendetro.izijin.R.drawable.p_app_workplace_empty_placeholder)
            }
        }
    }



    private fun renderFavHeader(holder: FavHolder, position: Int) {
        holder.itemView.apply {
            // lastSize counts the items after data[0]. With data.size 4 it is 3: slots 0 to 2 show
            // data[1..3], slots 3 and 4 go invisible, and the more icon stays hidden. With 0 or
            // less, all five slots show placeholders and the add button appears.
            val lastSize = data.size - 1
            val views = arrayOf(
                findViewById<ImageView>(R.id.fav_iv1),
                findViewById(R.id.fav_iv2),
                findViewById(R.id.fav_iv3),
                findViewById(R.id.fav_iv4),
                findViewById(R.id.fav_iv5)
            )
            // In edit mode the favourites block and settings are hidden and only common_msg shows.
            if (isEdit) {
                findViewById<TextView>(R.id.fav_common).visibility = View.GONE
                findViewById<View>(R.id.fav_layout).visibility = View.GONE
                findViewById<View>(R.id.set_layout).visibility = View.GONE
                findViewById<TextView>(R.id.common_msg).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.fav_common).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.fav_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.common_msg).visibility = View.GONE

                findViewById<View>(R.id.set_layout).setOnClickListener {
                    // Posting the event instead of calling setIsEdit switches every registered
                    // adapter at once.
                    EventBus.getDefault().post(FavEditEvent(true))
                }
                findViewById<View>(R.id.btn_add).setOnClickListener {
                    EventBus.getDefault().post(FavEditEvent(true))
                }

                if (lastSize <= 0) {
                    views.asList().forEach {
                        it.visibility = View.VISIBLE
                        GlideUtil.loadFromResId(it, com.zendetro.izijin.R.drawable.p_app_workplace_empty_placeholder)
                    }
                    findViewById<McButton>(R.id.btn_add).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.more).visibility = View.GONE
                    findViewById<View>(R.id.set_layout).visibility = View.GONE
                } else if (lastSize < 6) {

                    views.asList().forEachIndexed{index,it->
                        if(index<=lastSize-1){
                            it.visibility = View.VISIBLE
                            GlideUtil.loadModuleIcon(it, data[index+1].icon)
                        }else{
                            it.visibility = View.INVISIBLE
                        }
                    }
                    findViewById<ImageView>(R.id.more).visibility = if (lastSize > 5) View.VISIBLE else View.INVISIBLE
                    findViewById<McButton>(R.id.btn_add).visibility = View.GONE
                    findViewById<View>(R.id.set_layout).visibility = View.VISIBLE

                }else{
                    // With six or more favourites the five slots take data[1..5] and the more icon
                    // marks the rest.
                    views.asList().forEachIndexed{index,it->
                        it.visibility = View.VISIBLE
                        GlideUtil.loadModuleIcon(it, data[index+1].icon)
                    }
                    findViewById<ImageView>(R.id.more).visibility = View.VISIBLE
                    findViewById<McButton>(R.id.btn_add).visibility = View.GONE
                    findViewById<View>(R.id.set_layout).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun renderCategoryView(holder: CategoryViewHolder, position: Int, header: ModuleHeader) {
        holder.titleTv.text = header.category
        // tipsTv may be absent from the layout; a null tip is shown as empty text.
        holder.tipsTv?.text = header.tips ?: ""
    }

    /**
     * arg1 keeps the displayType saved when an add or delete icon was tapped, and -1 means nothing
     * was saved. Restoring copies it back and clears the mark.
     */
    private fun resetDisplayType(module: ModuleInfo) {
        if (module.arg1 != -1) {
            module.displayType = module.arg1
        }
        module.arg1 = -1
    }
    fun setIsEdit(isEdit:Boolean){
        // Read before isEdit changes because itemCount depends on it. Example: MODE_FAV with 8
        // items, entering edit gives old 1 and new 8, so row 0 is changed and 7 rows are inserted
        // at 1.
        val oldCount = itemCount
        this.isEdit = isEdit
        val bundle = Bundle()
        // KEY_EDIT is always set to true, so every module row refreshes its add and delete icons
        // for the new isEdit value. In MODE_FAV the count moves between 1 and data.size, so the
        // rows past the shorter count are reported as inserted or removed.
        bundle.putBoolean(KEY_EDIT,true)
        notifyItemRangeChanged(0,minOf(oldCount, itemCount), bundle)
        if (itemCount > oldCount) notifyItemRangeInserted(oldCount, itemCount - oldCount)
        if (itemCount < oldCount) notifyItemRangeRemoved(itemCount, oldCount - itemCount)

    }
    @SuppressLint("ClickableViewAccessibility")
    fun renderModuleView(holder: ModuleViewHolder, position: Int, module: ModuleInfo) {
        holder.itemView.apply {
            // The row is tagged with its identifier so code holding only the view can tell which
            // module it shows.
            tag = module.identifier

            holder.nameTv.text = module.name

            GlideUtil.loadModuleIcon(holder.iconIv,module.icon)
            refreshModuleAddOrDelIcon(holder, module)
            refreshUpdateState(holder, module)

            // Subscriptions are made again on every bind. throttleFirst drops repeat taps within
            // 500 ms, and adapterPosition is read at tap time, so a moved row reports its current
            // place.
            RxView.clicks(holder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe{
                // Row taps are ignored in edit mode; only the add and delete icons act then.
                if (isEdit) return@subscribe
                onItemClick?.onItemClick(holder.itemView, holder.adapterPosition, module)
            }
            RxView.clicks(holder.delIv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe{
                // Saves displayType into arg1 before the listener runs, so resetDisplayType can
                // restore it if the edit is dropped.
                module.arg1 = module.displayType
                onItemClick?.onItemClick(holder.delIv, holder.adapterPosition, module)
            }
            RxView.clicks(holder.addIv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                module.arg1 = module.displayType
                onItemClick?.onItemClick(holder.addIv, holder.adapterPosition, module)
            }

            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    onItemLongClickListener?.onItemLongClick(holder)
                    // Returning true consumes the long press, so no click follows it.
                    return true
                }
            })

            val count = module.taskCount
            val numTv = holder.numTv
            // Badge rule: 0 or less hides it, 1 to 99 show the number, and above 99 shows "99+".
            // The payload path in the other onBindViewHolder repeats this rule, so change both
            // together.
            if (count > 0) {
                numTv.visibility = View.VISIBLE
                if (count > 99) {
                    numTv.text = "99+"
                } else {
                    numTv.text = count.toString()
                }
            } else {
                numTv.visibility = View.GONE
            }


            holder.itemView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        onItemTouchListener?.onItemTouch(holder)
                    }
                    // Returning false lets click and long-click handling go on; the listener hears
                    // only ACTION_DOWN.
                    return false
                }
            })
        }
    }

    private fun refreshModuleAddOrDelIcon(holder: ModuleViewHolder, module: ModuleInfo) {
        // MODE_ALL offers add only for modules that are not favourites while editing and never
        // shows delete. MODE_FAV offers delete only for deletable modules while editing and never
        // shows add. Any other mode leaves both icons as they are.
        when (mode) {
            MODE_ALL -> {
                if (!module.isFavorite && isEdit) {
                    holder.addIv.visibility = View.VISIBLE
                } else {
                    holder.addIv.visibility = View.GONE
                }
                holder.delIv.visibility = View.GONE
            }
            MODE_FAV -> {
                if (module.isDeletable && isEdit) {
                    holder.delIv.visibility = View.VISIBLE
                } else {
                    holder.delIv.visibility = View.GONE
                }
                holder.addIv.visibility = View.GONE
            }
        }
    }

    private fun refreshUpdateState(holder: ModuleViewHolder, module: ModuleInfo) {
        // In edit mode or while the module is busy, the download and update icons are left as they
        // are.
        if (isEdit || module.isBusy) return

        if (module.getWidgetType() == 1) {
            // 该类型模块不显示下载和更新标记
            holder.downloadIv?.visibility = View.GONE
            holder.updateIv?.visibility = View.GONE
            return
        }

        // Outside the widget case, the download icon follows ModuleUIHelper.needDownload, and the
        // update icon is always hidden.
        if (ModuleUIHelper.needDownload(holder.itemView.context, module)) {
            holder.downloadIv?.visibility = View.VISIBLE
        } else {
            holder.downloadIv?.visibility = View.GONE
        }

        holder.updateIv?.visibility = View.GONE
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // The item is put back at toPosition only when it is a module. Returning true accepts
        // every move.
        val module = data.removeAt(fromPosition)
        if (isModule(module)) {
            data.add(toPosition, module)
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {

    }

    override fun setupStickyHeaderView(stickyHeader: View?) {
        // Raises a pinned header above the rows; the view must be non-null or !! throws.
        ViewCompat.setElevation(stickyHeader!!, 10.0f)
    }

    override fun teardownStickyHeaderView(stickyHeader: View?) {
        // Resets the elevation when the header stops being pinned.
        ViewCompat.setElevation(stickyHeader!!, 0.0f)
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Only category rows pin, and positions beyond the current count never do.
        return position < itemCount && getItemViewType(position) == VIEW_TYPE_CATEGORY
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp: ViewGroup.LayoutParams? = holder.itemView.layoutParams
        // In a staggered grid a category row spans every column; the layout position is known once
        // the view is attached.
        if (lp is StaggeredGridLayoutManager.LayoutParams && isStickyHeader(holder.layoutPosition)) {
            lp.isFullSpan = true
        }
    }

    /**
     * 模块项按payload局部刷新角标或编辑图标，其余情况走完整的onBindViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, or a position past data, the row gets a full bind.
        if (payloads.isEmpty() || getItem(position) == null) {
            onBindViewHolder(holder, position)
        } else {
            val viewType = holder.itemViewType

            when (viewType) {
                VIEW_TYPE_MODULE -> {
                    // Only the first payload is read, and it must be a Bundle, as sent by
                    // setIsEdit and notifyItemTaskCount.
                    val bundle = payloads[0] as Bundle

                    val module = getItem(position) as ModuleInfo

                    holder as ModuleViewHolder

                    if (bundle.getBoolean(KEY_COUNT)) {
                        val count = module.taskCount
                        val numTv = holder.numTv
                        if (count > 0) {
                            numTv.visibility = View.VISIBLE
                            if (count > 99) {
                                numTv.text = "99+"
                            } else {
                                numTv.text = count.toString()
                            }
                        } else {
                            numTv.visibility = View.GONE
                        }
                    }


                    if (bundle.getBoolean(KEY_EDIT)) {
                        refreshModuleAddOrDelIcon(holder, module)
                    }
                }
                else -> {
                    // Other view types ignore payloads and rebind in full.
                    onBindViewHolder(holder, position)
                }
            }
        }
    }


    private var onItemLongClickListener: OnItemLongClickListener? = null

    private var onItemTouchListener: OnItemTouchListener? = null


    interface OnItemClickListener {
        fun onItemClick(view: View?, pos: Int, module: ModuleInfo?)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(holder: ModuleViewHolder?)
    }

    interface OnItemTouchListener {
        fun onItemTouch(holder: ModuleViewHolder?)
    }

    fun setOnItemClickListener(onItemListener: OnItemClickListener?) {
        this.onItemClick = onItemListener
    }

    fun realModuleDataChanged(): Boolean {
        // Compares in order by identity, e.g. swapping two modules or removing one returns true,
        // and an equal but different object also counts as a change.
        val dataChanged = getModules() ?: return true
        if (dataChanged.size != realModuleData.size) {
            return true
        }
        for (i in dataChanged.indices) {
            if (dataChanged[i] !== realModuleData[i]) return true
        }
        return false
    }

    fun resetData() {
        // data is cleared before the reset loop, which then only touches readData and
        // realModuleData; those hold the same objects, so the restored items come back with their
        // displayType reset. No notify is sent here.
        data.clear()
        //复制之前需要重置下displayType
        resetDisplayTypeBeforeDone()
        data.addAll(readData)
    }

    fun resetDisplayTypeBeforeDone() {
        // An object found in more than one list is handled once in effect, since its arg1 is
        // already -1 on the next pass.
        data.forEach {
            resetDisplayType(it)
        }
        readData.forEach {
            resetDisplayType(it)
        }
        realModuleData.forEach {
            resetDisplayType(it)
        }
    }


    fun setData(list: List<ModuleInfo?>?) {
        // Cleared and refilled in place, so outside references to these lists see the new
        // contents.
        data.clear()
        realModuleData.clear()
        readData.clear()
        if (list != null) {
            for (module in list) {
                if (module != null) {
                    // Null entries are skipped by continue; every kept item goes into data and
                    // readData, and only modules go into realModuleData.
                    module.arg1 = -1
                }
                data.add(module ?: continue)
                readData.add(module)
                if (isModule(module)) {
                    realModuleData.add(module)
                }
            }
        }
        if (mode == MODE_FAV){
            // Non-zero sort values come first in ascending order and zeros last, e.g. [0, 3, 1]
            // becomes [1, 3, 0]. Only realModuleData is sorted; data keeps the given order.
            realModuleData.sortWith(Comparator { left, right ->
                val lSort = left.sort
                val rSort = right.sort
                if (lSort == rSort) {
                    0
                } else if (lSort != 0.toDouble() && rSort == 0.toDouble()) {
                    -1
                } else if (lSort == 0.toDouble() && rSort != 0.toDouble()) {
                    1
                } else {
                    if (left.sort > right.sort) 1
                    else -1
                }
            })
        }
        notifyDataSetChanged()
    }
    fun notifyItemTaskCount(identifier: String, count: Int) {
        // Only the first module with that identifier is refreshed. The badge is redrawn from
        // module.taskCount, so that value must already be set.
        for (i in 0 until data.size) {
            val item = getItem(i)
            if (isModule(item)) {
                if (TextUtils.equals((item as ModuleInfo).identifier, identifier)) {
                    val bundle = Bundle()
                    bundle.putBoolean(KEY_COUNT, true)
                    notifyItemChanged(i, bundle)
                    return
                }
            }
        }
    }


    fun notifyItemChanged(moduleInfo: ModuleInfo?) {
        // indexOf matches by equals; a module not in data sends no notify.
        val index = data.indexOf(moduleInfo)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }


    /**
     * Locks on the adapter. Non-module positions are ignored.
     */
    @Synchronized
    fun removeModule(position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_MODULE) { //是模块
            // Removes the header along with the module when the module is the only one of its
            // group. Example: [H1, m1, H2, m2] removing 3: position 4 is EMPTY and position 2 is
            // CATEGORY, so index 2 is removed twice (H2, then m2) and the range 2..3 is reported.
            if (position > 0 && getItemViewType(position + 1) != VIEW_TYPE_MODULE && getItemViewType(position - 1) == VIEW_TYPE_CATEGORY) { //如果是模块组最后一个，需将header一起删除
                data.removeAt(position - 1)
                data.removeAt(position - 1)
                notifyItemRangeRemoved(position - 1, 2)
            } else {
                data.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

}
