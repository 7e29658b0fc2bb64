/*
 * Shows a group's app modules in a RecyclerView, with a layout chosen by the `mode` given at
 * construction: chat screen, group settings, the "added" list in plain or edit form, the "all"
 * list, or search results. refresh() rebuilds `data`, putting an empty GroupAppInfo placeholder
 * first in header modes and last in modes with a "more" button. getItemViewType turns position 0
 * into a header type in header modes and otherwise returns the mode, and the create and bind
 * methods dispatch on that type to one render method per layout. Edit mode is shared across
 * instances through EventBus: each adapter registers in init, flips isEditMode on EditModeEvent,
 * and announces list changes by posting ItemRemoveEvent, ItemAddEvent or SearchAddEvent. Rows load
 * module details asynchronously via GroupAppBean.getModule and open modules through openModule,
 * which checks the right first.
 */
package com.drarezo.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.drarezo.session.activity.GroupAppActivity
import com.drarezo.session.activity.GroupAppSearchActivity
import com.drarezo.session.bean.GroupAppBean
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.commonui.type.From
import com.branoro.commonui.type.UserAgentType
import com.branoro.commonui.util.WebHelper
import com.branoro.map.sdk.model.GroupAppInfo
import com.branoro.widget.itemtouch.ItemTouchHelperAdapter
import com.branoro.wrap.R

import com.jakewharton.rxbinding2.view.RxView
import base.activity.ActivityTracker

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.view_group_app_chat_item.view.*
import kotlinx.android.synthetic.main.view_group_app_edit_item.view.*
import kotlinx.android.synthetic.main.view_group_app_header.view.*
import kotlinx.android.synthetic.main.view_group_app_item.view.*
import kotlinx.android.synthetic.main.view_workplace_app_item.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * `mode` is one of the VIEW_TYPE_* constants and never changes after construction; it decides item
 * types, placeholders, the item cap and drag support, while `isEdit` only seeds isEditMode.
 */
class GroupAppAdapter(var context: Context, var mode: Int, var sid: String, isEdit: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Positions in `data` match adapter positions one to one, placeholders included, so
     * getItem(position) and the indexOf lookups in the click handlers depend on that.
     */
    var data = ArrayList<GroupAppInfo>()

    //是否是编辑模式（编辑模式下可以完成添加，编辑，删除等操作）
    var isEditMode = false
        /**
         * Outside the class the flag can only change through init or an EditModeEvent.
         */
        private set

    /**
     * Same as the primary constructor with edit mode starting off.
     */
    constructor(context: Context, mode: Int, sid: String) : this(context, mode, sid, false)

    init {
        isEditMode = isEdit
        // Registering here means every instance, whatever its mode, receives EditModeEvent from
        // postEditEvent.
        EventBus.getDefault().register(this)
    }

    companion object {
        const val VIEW_TYPE_IN_CHAT = 0//会话页面显示app
        const val VIEW_TYPE_IN_SETTING = 1//群设置显示固定9个app
        const val VIEW_TYPE_IN_ADDED = 2//群设置“我的”仅展示已添加模块
        const val VIEW_TYPE_IN_ADDED_HEADER = 3//群设置“我的”header
        const val VIEW_TYPE_IN_ADDED_EDITED = 4//群设置编辑模式下，界面UI
        const val VIEW_TYPE_IN_ALL = 5//显示所有群模块
        const val VIEW_TYPE_IN_ALL_HEADER = 6//群设置“所有”header
        const val VIEW_TYPE_SEARCH = 7//群设置搜索

        /**
         * Reaches every registered adapter at once; each only updates its flag, so rows already on
         * screen keep their old labels until they are bound again.
         */
        fun postEditEvent(value: Boolean) {
            EventBus.getDefault().post(EditModeEvent(value))
        }

        class ItemRemoveEvent(var info: GroupAppInfo)
        class ItemAddEvent(var info: GroupAppInfo)
        class EditModeEvent(var value: Boolean)

        class EditModeClickEvent
        class SearchAddEvent(var info: GroupAppInfo)
    }

    /**
     * MAIN delivery means the flag is written on the same thread that binds rows and handles
     * clicks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditModeEvent) {
        isEditMode = event.value
    }

    /**
     * Example: with mode VIEW_TYPE_IN_ADDED_EDITED (4), position 0 gives 3 (the shared "added"
     * header) and position 1 gives 4; with VIEW_TYPE_SEARCH every position gives 7, since search
     * has no header.
     */
    override fun getItemViewType(position: Int): Int {
        if ((mode == VIEW_TYPE_IN_ADDED || mode == VIEW_TYPE_IN_ADDED_EDITED) && position == 0) {
            return VIEW_TYPE_IN_ADDED_HEADER
        } else if (mode == VIEW_TYPE_IN_ALL && position == 0) {
            return VIEW_TYPE_IN_ALL_HEADER
        }
        return mode
    }


    /**
     * Returns -1 for both header types and for every row in edited mode, and 1 for everything
     * else; what -1 means is left to the caller.
     */
    fun getItemSpanSize(position: Int): Int {
        val viewType = getItemViewType(position)
        return when (viewType) {
            VIEW_TYPE_IN_ALL_HEADER, VIEW_TYPE_IN_ADDED_HEADER -> -1
            VIEW_TYPE_IN_ADDED_EDITED -> -1
            else -> 1
        }
    }

    /**
     * 会话和群设置界面显示 更多
     */
    private fun hasMoreButton(): Boolean {
        // For these two modes refresh appends a trailing placeholder, and the chat and setting
        // renderers draw the last visible position as "more".
        return mode == VIEW_TYPE_IN_CHAT || mode == VIEW_TYPE_IN_SETTING
    }


    /**
     * 群设置页面展示header
     */
    private fun hasManageHeader(): Boolean {
        // For these modes refresh puts a placeholder at index 0, which getItemViewType turns into
        // a header row.
        return mode == VIEW_TYPE_IN_ADDED || mode == VIEW_TYPE_IN_ADDED_EDITED || mode == VIEW_TYPE_IN_ALL
    }

    /**
     * 是否支持拖动排序
     */
    fun supportDrag(): Boolean {
        // Only the edited list can be reordered; onItemMove still refuses to move anything into or
        // out of position 0.
        return mode == VIEW_TYPE_IN_ADDED_EDITED
    }


    /**
     * Example: 15 modules in settings mode make `data` hold 16 entries, 10 are shown, and
     * renderSettingApp draws position 9 as "more" even though data[9] is a real module, so the
     * trailing placeholder is never shown.
     */
    override fun getItemCount(): Int {
        return if (mode == VIEW_TYPE_IN_SETTING && data.size > 10) {
            10
        } else data.size
    }

    /**
     * Example: mode VIEW_TYPE_IN_ALL with modules a, b, c gives [placeholder, a, b, c]; chat mode
     * gives [a, b, c, placeholder]. A null or empty list in a header mode leaves only the header,
     * which renderHeader reads as the empty state.
     */
    fun refresh(list: List<GroupAppInfo>?) {
        data.clear()
        if (hasManageHeader()) {
            data.add(GroupAppInfo())
        }
        list?.forEach { data.add(it) }
        if (hasMoreButton()) {
            data.add(GroupAppInfo())
        }
        // A full rebind is also the only point where a changed isEditMode shows on every row.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): GroupAppInfo? = data[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Settings and added rows share one layout, as do the all and search rows; an unknown type
        // gets a DefaultHolder, which onBindViewHolder never fills.
        return when (viewType) {
            VIEW_TYPE_IN_SETTING -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_workplace_app_item, parent, false)
                SettingHolder(v)
            }
            VIEW_TYPE_IN_ALL_HEADER, VIEW_TYPE_IN_ADDED_HEADER -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_group_app_header, parent, false)
                HeaderHolder(v)
            }
            VIEW_TYPE_IN_ADDED_EDITED -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_group_app_edit_item, parent, false)
                EditedHolder(v)
            }
            VIEW_TYPE_IN_ALL -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_group_app_item, parent, false)
                AllHolder(v)
            }
            VIEW_TYPE_IN_ADDED -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_workplace_app_item, parent, false)
                AddedHolder(v)
            }
            VIEW_TYPE_IN_CHAT -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_group_app_chat_item, parent, false)
                ChatHolder(v)
            }
            VIEW_TYPE_SEARCH -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_group_app_item, parent, false)
                SearchHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.view_group_app_chat_item, parent, false)
                DefaultHolder(v)
            }
        }
    }


    /**
     * Both branches rebind the whole row, so payloads from partial notifications have no effect.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }

    }


    /**
     * Each cast holds because onCreateViewHolder built the matching holder for the same view type;
     * a DefaultHolder matches no branch and stays as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = getItem(position)
        val viewType = getItemViewType(position)
        when (viewType) {
            VIEW_TYPE_IN_SETTING -> renderSettingApp(holder as SettingHolder, position, info)
            VIEW_TYPE_IN_ALL_HEADER, VIEW_TYPE_IN_ADDED_HEADER -> renderHeader(holder as HeaderHolder, position, viewType)
            VIEW_TYPE_IN_ALL -> renderAll(holder as AllHolder, position, info)
            VIEW_TYPE_IN_ADDED_EDITED -> renderEdited(holder as EditedHolder, position, info)
            VIEW_TYPE_IN_ADDED -> renderAdded(holder as AddedHolder, position, info)
            VIEW_TYPE_IN_CHAT -> renderChatApp(holder as ChatHolder, position, info)
            VIEW_TYPE_SEARCH -> renderSearch(holder as SearchHolder, position, info)
        }
    }

    private fun openModule(info: GroupAppInfo?) {
        // Without the right, the app is not opened. A non-cancelable dialog is shown instead, but
        // only if the current activity from ActivityTracker.getTopActivity() is a FragmentActivity; otherwise nothing
        // happens.
        if (GroupAppBean.hasRight(info?.identifier)) {
            // The module is opened by identifier as a web page, marked as coming from MAIN and
            // using the AppStore user agent.
            WebHelper.intent(context).identifier(info?.identifier).from(From.MAIN).userAgent(UserAgentType.AppStore).start()
        } else {
            ActivityTracker.getTopActivity()?.let {
                if (it is FragmentActivity) {
                    val dialog = AlertDialog.Builder(it)
                            .setMessage(com.zendetro.izijin.R.string.module_no_right)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, GroupAppAdapterOpenModuleDialogFragmentClosure1x1).create()
                    val fragment = McDialogFragment.newInstance(dialog)
                    // Both the dialog and its fragment are made non-cancelable, so only the
                    // positive button is meant to close it.
                    fragment.setCancelable(false)
                    fragment.show(it.supportFragmentManager)
                }
            }

        }
    }

    private fun renderSettingApp(holder: SettingHolder, position: Int, info: GroupAppInfo?) {

        // The last visible position in a mode with a "more" button is the trailing placeholder;
        // tapping it opens GroupAppActivity for this `sid` with `false`.
        if (hasMoreButton() && position == itemCount - 1) {
            holder.itemView.name_tv.text = context.getString(R.string.more)
            holder.itemView.icon_iv.setImageResource(com.zendetro.izijin.R.drawable.group_app_setting_more)
            // throttleFirst lets through only the first tap within 200 ms, so a quick double tap
            // starts only one screen.
            RxView.clicks(holder.itemView).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
                GroupAppActivity.start(context, sid, false)
            }.subscribe()
        } else {
            // Clearing first keeps a recycled holder from showing the previous module's name and
            // icon until getModule emits.
            holder.itemView.name_tv.text = ""
            holder.itemView.icon_iv.setImageResource(0)
            // Both the loaded module and any error are handled by objects bound to this holder.
            GroupAppBean.getModule(context, info?.identifier).subscribe(GroupAppAdapterRenderSettingAppClosure2(holder), GroupAppAdapterRenderSettingAppClosure3(holder))
            RxView.clicks(holder.itemView).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
                openModule(info)
            }.subscribe()
        }
    }

    /**
     * Added mode has no "more" button and its position 0 is a header, so every row reaching here
     * is a real module.
     */
    private fun renderAdded(holder: AddedHolder, position: Int, info: GroupAppInfo?) {
        GroupAppBean.getModule(context, info?.identifier).subscribe(GroupAppAdapterRenderAddedClosure(holder), GroupAppAdapterRenderAddedClosure2(holder))


        RxView.clicks(holder.itemView).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
            openModule(info)
        }.subscribe()

    }


    private fun renderAll(holder: AllHolder, position: Int, info: GroupAppInfo?) {
        GroupAppBean.getModule(context, info?.identifier).subscribe(GroupAppAdapterRenderAllClosure(holder), GroupAppAdapterRenderAllClosure2(holder))
        holder.itemView.setOnClickListener(GroupAppAdapterRenderAllClosure3)
        // The label and colours reflect isEditMode at bind time, while the click handler below
        // reads it again when tapped.
        holder.itemView.group_app_item_handle.text = if (isEditMode) context.getText(R.string.add) else context.getText(R.string.open)
        if (isEditMode) {
            holder.itemView.group_app_item_handle.background = ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_group_app_add_selector)
            holder.itemView.group_app_item_handle.setTextColor(ContextCompat.getColor(context, com.zendetro.izijin.R.color.p_session_group_app_add_text))
        } else {
            holder.itemView.group_app_item_handle.background = ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_group_app_open_selector)
            holder.itemView.group_app_item_handle.setTextColor(ContextCompat.getColor(context, com.zendetro.izijin.R.color.p_session_group_app_open_text))
        }
        RxView.clicks(holder.itemView.group_app_item_handle).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
            if (isEditMode) {
                // Looking the item up by value rather than using `position` keeps the index right
                // after earlier removals have shifted the rows; removeAt drops the first entry
                // equal to `info`.
                val index = data.indexOf(info)
                data.removeAt(index)
                notifyItemRemoved(index)
                // Moving a module out of "all" is only half done here; adding it to the "added"
                // list is left to whoever handles ItemAddEvent.
                info?.let { EventBus.getDefault().post(ItemAddEvent(it)) }
            } else {
                openModule(info)
            }
        }.subscribe()
    }


    private fun renderEdited(holder: EditedHolder, position: Int, info: GroupAppInfo?) {
        GroupAppBean.getModule(context, info?.identifier).subscribe(GroupAppAdapterRenderEditedClosure(holder), GroupAppAdapterRenderEditedClosure2(holder))
        holder.itemView.setOnClickListener(GroupAppAdapterRenderEditedClosure3)
        RxView.clicks(holder.itemView.group_app_edit_del).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
            // Same lookup by value as in renderAll, so a delete still hits the right row after
            // other rows were removed.
            val index = data.indexOf(info)
            data.removeAt(index)
            notifyItemRemoved(index)
            info?.let {
                // The removal is announced so other listeners can update their own lists.
                EventBus.getDefault().post(ItemRemoveEvent(it))
            }
        }.subscribe()
    }

    private fun renderHeader(holder: HeaderHolder, position: Int, viewType: Int) {
        if (viewType == VIEW_TYPE_IN_ADDED_HEADER) {
            holder.itemView.added_header_layout.visibility = View.VISIBLE
            holder.itemView.all_header_layout.visibility = View.GONE
            // itemCount > 1 means at least one real module follows the header placeholder.
            // Example: refresh(emptyList()) in added mode gives itemCount 1, so the "nothing
            // added" text shows.
            if (itemCount > 1) {
                holder.itemView.group_app_no_added_text.visibility = View.GONE
                holder.itemView.btn_add.visibility = View.GONE
            } else {
                holder.itemView.group_app_no_added_text.visibility = View.VISIBLE
                // The add button needs a known member who is not flagged as a group member, and
                // only shows outside edit mode.
                holder.itemView.btn_add.visibility = if (GroupAppBean.member != null && GroupAppBean.member?.isGroupMember != true && !isEditMode) View.VISIBLE else View.GONE
            }
            // Header buttons use a longer 500 ms throttle than the 200 ms used on rows.
            RxView.clicks(holder.itemView.btn_add).throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext(GroupAppAdapterRenderHeaderClosure).subscribe()
        } else if (viewType == VIEW_TYPE_IN_ALL_HEADER) {
            holder.itemView.added_header_layout.visibility = View.GONE
            holder.itemView.all_header_layout.visibility = View.VISIBLE
            if (itemCount > 1) {
                holder.itemView.group_app_all_no_text.visibility = View.GONE
            } else {
                holder.itemView.group_app_all_no_text.visibility = View.VISIBLE
            }
            // Both the search area and the search field open the same search screen.
            clickSearch(holder.itemView.group_app_search_layout)
            clickSearch(holder.itemView.group_app_search)
        }
    }

    private fun renderSearch(holder: SearchHolder, position: Int, info: GroupAppInfo?) {
        // Search mode adds no placeholders, so every position normally holds a real module.
        if (info == null) return
        GroupAppBean.getModule(context, info.identifier).subscribe(GroupAppAdapterRenderSearchClosure(holder), GroupAppAdapterRenderSearchClosure2(holder))
        holder.itemView.setOnClickListener(GroupAppAdapterRenderSearchClosure3)
        // In edit mode an already added module is labelled as added instead of "add".
        holder.itemView.group_app_item_handle.text = if (isEditMode) {
            if (!info.isAdded) {
                context.getText(R.string.add)
            } else {
                context.getText(com.zendetro.izijin.R.string.p_session_group_app_has_added)
            }
        } else {
            context.getText(R.string.open)
        }
        if (isEditMode) {
            holder.itemView.group_app_item_handle.background = ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_group_app_add_selector)
            holder.itemView.group_app_item_handle.setTextColor(ContextCompat.getColor(context, com.zendetro.izijin.R.color.p_session_group_app_add_text))
        } else {
            holder.itemView.group_app_item_handle.background = ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_group_app_open_selector)
            holder.itemView.group_app_item_handle.setTextColor(ContextCompat.getColor(context, com.zendetro.izijin.R.color.p_session_group_app_open_text))
        }
        RxView.clicks(holder.itemView.group_app_item_handle).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
            if (isEditMode) {
                // Tapping an already added module in edit mode does nothing, and unlike renderAll
                // the row is not removed; only the SearchAddEvent is posted.
                if (!info.isAdded) {
                    EventBus.getDefault().post(SearchAddEvent(info))
                }
            } else {
                openModule(info)
            }
        }.subscribe()
    }


    /**
     * Same flow as renderSettingApp, but with the chat layout's views and its own "more" icon.
     */
    private fun renderChatApp(holder: ChatHolder, position: Int, info: GroupAppInfo?) {
        if (hasMoreButton() && position == itemCount - 1) {
            holder.itemView.group_app_text.text = context.getString(R.string.more)
            holder.itemView.group_app_icon.setImageResource(com.zendetro.izijin.R.drawable.group_app_chat_more)
            RxView.clicks(holder.itemView).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
                GroupAppActivity.start(context, sid, false)
            }.subscribe()
        } else {
            holder.itemView.group_app_text.text = ""
            holder.itemView.group_app_icon.setImageResource(0)
            GroupAppBean.getModule(context, info?.identifier).subscribe(GroupAppAdapterRenderChatAppClosure2(holder), GroupAppAdapterRenderChatAppClosure3(holder))
            RxView.clicks(holder.itemView).throttleFirst(200, TimeUnit.MILLISECONDS).doOnNext {
                openModule(info)
            }.subscribe()
        }
    }

    override fun onItemDismiss(position: Int) {

    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Position 0 holds the header placeholder in edited mode, so any move touching it is
        // ignored while still reporting true.
        if (fromPosition <= 0 || toPosition <= 0) return true
        // Example: moving 3 to 1 removes data[3] and inserts it at 1, shifting the old items 1 and
        // 2 to 2 and 3; the new order stays local, since no event is posted here.
        val remove = data.removeAt(fromPosition)
        data.add(toPosition, remove)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    private fun clickSearch(view: View) {
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext {
            // `sid` and isEditMode are read when the tap happens, not when the header was bound.
            GroupAppSearchActivity.start(sid, isEditMode)
        }.subscribe()
    }

    /**
     * Each layout has its own holder type so onBindViewHolder can cast to the one its render
     * method expects.
     */
    class ChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class SettingHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class AllHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class AddedHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class EditedHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class DefaultHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class SearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
