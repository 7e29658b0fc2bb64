/*
 * Manages which apps are attached to the group session whose id arrives as the "sid" extra. It
 * shows the apps already added in a five-column grid and the apps not yet added in a vertical
 * list, each backed by its own GroupAppAdapter. A single menu action enters edit mode or saves.
 * Edits are compared with GroupAppBean.cacheAdminData before being saved with GroupAppBean.save.
 * EventBus handlers keep both lists in step as items are added or removed, and reload them from
 * the cache on a RefreshEvent.
 */
package com.drarezo.session.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.TeamListener
import com.drarezo.im.api.listener.TeamManagerListener
import app.im.service.TeamManager
import com.drarezo.im.api.model.TeamInfo
import com.drarezo.im.api.type.DataFetchType
import com.drarezo.log.MLog
import com.drarezo.session.adapter.GroupAppAdapter
import com.drarezo.session.bean.GroupAppBean
import com.drarezo.util.ToastUtils
import com.branoro.activity.McBaseActivity
import com.branoro.bean.ErrorTipBean
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.map.sdk.model.GroupAppInfo
import com.branoro.widget.itemtouch.SimpleItemTouchHelperCallback
import com.zendetro.izijin.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_group_app.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupAppActivity : McBaseActivity() {

    /**
     * Falls back to an empty string when the extra is missing. It keys every cache lookup and
     * filters the team callbacks.
     */
    private lateinit var sid: String
    //之前添加的
    private lateinit var addedAdapter: GroupAppAdapter
    //之前的全部应用
    private lateinit var allAdapter: GroupAppAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_app)
        setToolbarTitle(R.string.p_session_group_app)

        sid = intent?.getStringExtra("sid") ?: ""
        // Back-navigation clicks are throttled to one per 500 ms and routed through onBackPressed,
        // so leaving edit mode follows the same cancel path as the hardware back key.
        RxView.clicks(navigationButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .doOnNext {
                    onBackPressed()
                }.subscribe()
        // Must run after setContentView, because it touches added_list and all_list.
        afterView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val member = GroupAppBean.member
        // A null member, or one who is neither owner nor manager, gets no menu at all.
        // invalidateOptionsMenu calls elsewhere rebuild it once member data changes.
        if (member != null && (member.isOwner || member.isManager)) {
            menuInflater.inflate(R.menu.p_session_goup_app_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The one action toggles: in edit mode it saves, otherwise it enters edit mode.
        if (item.itemId == R.id.action_done) {
            if (addedAdapter.isEditMode) {
                doUpdate()
            } else {
                doEditMode()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // In edit mode, back leaves edit mode (possibly after a dialog) instead of closing the
        // screen.
        if (addedAdapter.isEditMode) {
            doCancel()
        } else {
            finish()
        }
    }

    private fun doCancel() {
        //判断数据是否发生变化
        if (editDataChanged()) {
            //自己不是群成员的时候 才弹窗
            if (GroupAppBean.member == null || GroupAppBean.member?.isGroupMember != true) {
                McDialogFragment.newInstance(AlertDialog.Builder(this)
                        .setTitle(R.string.p_app_warm_tips)
                        .setMessage(R.string.p_app_workplace_delete_tips)
                        .setPositiveButton(R.string.save) { _, _ ->
                            doUpdate()
                        }
                        .setNegativeButton(com.branoro.wrap.R.string.cancel) { _, _ ->
                            finish()
                        }
                        .create()).show(supportFragmentManager)
            } else {
                resetListener()
            }
        } else {
            resetListener()
        }

    }

    private fun doEditMode() {
        // Posts the negation of the current edit flag; mode 4 is the same value initAddedLayout
        // uses when opened in edit mode. Both adapters are repainted, and the menu is refreshed so
        // onPrepareOptionsMenu updates the checked state.
        GroupAppAdapter.postEditEvent(!addedAdapter.isEditMode)
        addedAdapter.mode = 4
        addedAdapter.notifyDataSetChanged()
        allAdapter.notifyDataSetChanged()
        invalidateOptionsMenu()
    }

    /**
     * Leaves edit mode with mode 2, the non-edit value, then reloads both lists from the cache,
     * discarding any unsaved reordering.
     */
    private val resetListener = fun() {
        GroupAppAdapter.postEditEvent(!addedAdapter.isEditMode)
        addedAdapter.mode = 2
        refreshAdapters()
        invalidateOptionsMenu()
    }

    private fun editDataChanged(): Boolean {
        var isChanged = false
        // The first adapter item is a header, so it is excluded before comparing with the cached
        // list.
        val newInfo = addedAdapter.data.toMutableList().drop(1)//去除头部item
        val old = GroupAppBean.cacheAdminData[sid]?.addedUserWidgets
        // Elvis binds tighter than !=, so a missing cache counts as size 0: an adapter holding
        // only the header is then unchanged.
        if (newInfo.size != old?.size ?: 0) {
            isChanged = true
        } else if (!old.isNullOrEmpty()) {
            for (index in 0 until old.size) {
                // Compares by reference, in order, so reordering counts as a change. Example:
                // cache [A,B] and adapter [header,B,A] give newInfo [B,A]; at index 0, B !== A, so
                // the result is true.
                if (newInfo[index] !== old[index]) {
                    isChanged = true
                    break
                }
            }
        }
        return isChanged
    }

    private fun doUpdate() {
        // A member flagged isGroupMember cannot save; the dialog closes the screen.
        if (GroupAppBean.member != null && GroupAppBean.member?.isGroupMember == true) {
            showNotGroupManagerDialog(null)
            return
        }
        if (editDataChanged()) {
            // Runs only on a successful save: leaves edit mode, then asks GroupAppBean to reload
            // the admin app data for this session.
            val listener = {
                GroupAppAdapter.postEditEvent(!addedAdapter.isEditMode)
                addedAdapter.mode = 2
                invalidateOptionsMenu()
                GroupAppBean.refreshAdminApps(this, sid)
            }
            // The full adapter list, header included, is passed to save.
            GroupAppBean.save(context, sid, addedAdapter.data)
                    .doOnSubscribe {
                        showLoading(false)
                    }
                    .subscribe({
                        if (it.isSuccess) {
                            listener.invoke()
                        } else {
                            hideTipsDialog()
                            // These two codes get a blocking dialog whose message comes from
                            // ErrorTipBean; any other failure code only shows a toast with the
                            // server message.
                            if (it.code == 60001 || it.code == 60002) {
                                showNotGroupManagerDialog(ErrorTipBean.getErrorMsg(activity, it.code.toString(), it.msg))
                            } else {
                                ToastUtils.showShort(context, it.msg)
                            }
                        }
                    }) {
                        // Transport errors hide the loading dialog, toast a generic network
                        // message and log the throwable.
                        hideTipsDialog()
                        ToastUtils.showShort(context, getString(R.string.p_app_card_net_work_error))
                        MLog.e(it)
                    }
        } else {
            resetListener()
        }
    }

    private fun afterView() {
        initAddedLayout()
        initAllLayout()
        // Both listener registrations are tied to the activity lifecycle. Only events whose team
        // id equals sid act.
        MIMClient.listener(object : TeamListener {
            override fun creatorChange(oldOwner: String, newOwner: String, teamId: String) {
                if (TextUtils.equals(teamId, sid)) {
                    // An owner change may alter this user's rights, so the full refresh path
                    // reruns, which also rebuilds the menu.
                    refreshMembers(false)
                }
            }

            override fun dismissed(from: String, teamId: String, teamName: String) {
                if (TextUtils.equals(teamId, sid)) {
                    finish()
                }
            }

            override fun membersAdded(from: MutableList<String>, teamId: String, teamName: String, fApp: MutableList<String>, nickName: MutableList<String>) {
                TextUtils.equals(sid, teamId)
            }

            override fun quit(teamId: String, from: String, teamName: String, nickName: String) {
                if (TextUtils.equals(sid, teamId)) {
                    // If this user quit, the screen closes; another member's quit only refreshes
                    // the data.
                    if (TextUtils.equals(from, MIMClient.getUsername())) {
                        finish()
                    } else {
                        refreshMembers(false)
                    }
                }
            }

            override fun created(teamInfo: TeamInfo) {

            }

            override fun infoChange(teamInfo: TeamInfo) {
                TextUtils.equals(teamInfo.team_id, sid)
            }
        }).lifecycle(lifecycle).register()

        MIMClient.listener(object : TeamManagerListener {
            // Manager additions and removals refresh members only, without the menu or app reload
            // done in doFinally.
            override fun add(teamId: String, from: String, uids: Array<out String>) {
                if (TextUtils.equals(teamId, sid)) {
                    refreshMembers(true)
                }
            }

            override fun remove(teamId: String, from: String, uids: Array<out String>) {
                if (TextUtils.equals(teamId, sid)) {
                    refreshMembers(true)
                }
            }
        }).lifecycle(lifecycle).register()


        // The loading dialog is hidden in the RefreshEvent handler. The first
        // refreshMembers(false) triggers the menu rebuild and admin app reload whether the fetch
        // succeeds or fails.
        showLoading(false)
        refreshMembers(false)

        GroupAppBean.create(GroupAppBean.From.MANAGE_PAGE).sid(sid).bind(this)
    }

    private fun initAddedLayout() {
        // The launch extra decides whether the grid starts in edit mode (mode 4) or display mode
        // (mode 2).
        val isEditMode = intent.getBooleanExtra("isEditMode", false)
        val mode = if (isEditMode) 4 else 2
        addedAdapter = GroupAppAdapter(this, mode, sid, isEditMode)
        val addedManager = GridLayoutManager(this, 5)
        addedManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val size = addedAdapter.getItemSpanSize(position)
                // Spans outside 0..5 take the whole row: -1 gives 5, 7 gives 5, 1 gives 1.
                return if (size < 0 || size > addedManager.spanCount) addedManager.spanCount else size
            }
        }
        added_list.layoutManager = addedManager
        added_list.isNestedScrollingEnabled = false
        val itemTouchHelperCallback = object : SimpleItemTouchHelperCallback(addedAdapter) {

            override fun isLongPressDragEnabled(): Boolean {
                // Long-press drag works only in edit mode and only when the adapter reports
                // support.
                return addedAdapter.isEditMode && addedAdapter.supportDrag()
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Positions where getItem returns null get zero movement flags, so they can be
                // neither dragged nor swiped.
                return if (addedAdapter.getItem(viewHolder.adapterPosition) == null) {
                    ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                } else {
                    super.getMovementFlags(recyclerView, viewHolder)
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(added_list)
        added_list.adapter = addedAdapter
        // Starts empty via refresh(null); the real data arrives through refreshAdapters once the
        // cache is filled.
        addedAdapter.refresh(null)
    }

    @SuppressLint("CheckResult")
    private fun initAllLayout() {
        val isEdit = intent.getBooleanExtra("isEditMode", false)
        // Mode 5 with a linear layout renders the not-added list.
        allAdapter = GroupAppAdapter(this, 5, sid, isEdit)
        all_list.layoutManager = LinearLayoutManager(this)
        all_list.adapter = allAdapter
        all_list.isNestedScrollingEnabled = false
        allAdapter.refresh(null)
    }

    private fun refreshAdapters() {
        val added = GroupAppBean.cacheAdminData[sid]?.addedUserWidgets
        val all = mutableListOf<GroupAppInfo>()
        GroupAppBean.cacheAdminData[sid]?.notAddedUserWidgets?.forEach {
            // Drops any not-added widget whose identifier already appears in the added list.
            // Example: added [a] and not added [a,b] give [b]. A missing cache gives null and an
            // empty list.
            if (added?.firstOrNull { info -> info.identifier == it.identifier } == null) {
                all.add(it)
            }
        }
        addedAdapter.refresh(added)
        allAdapter.refresh(all)
    }

    @SuppressLint("CheckResult")
    private fun refreshMembers(onlyRefreshMember: Boolean) {
        // The fetched members are ignored here and errors are swallowed. The call serves only to
        // trigger doFinally on the main thread after the remote fetch ends.
        Observable.fromCallable { TeamManager.get().getMembers(sid, DataFetchType.REMOTE) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doFinally {
                    if (!onlyRefreshMember) {
                        invalidateOptionsMenu()
                        GroupAppBean.refreshAdminApps(this@GroupAppActivity, sid)
                    }
                }
                .subscribe({}, {

                })
    }

    private fun showNotGroupManagerDialog(msg: String?) {
        // Blank or null messages fall back to the default not-owner text. Cancel is disabled on
        // both the builder and the fragment, so OK, which closes the screen, is the only way out.
        McDialogFragment.newInstance(AlertDialog.Builder(activity).setMessage(if (msg.isNullOrBlank()) getString(R.string.p_session_group_app_not_owner_manager) else msg).setCancelable(false).setPositiveButton(com.branoro.wrap.R.string.ok) { _, _ ->
            finish()
        }.create()).apply {
            setCancelable(false)
            show(supportFragmentManager)
        }

    }

    companion object {
        fun start(context: Context, sid: String, isEdit: Boolean) {
            // The empty Observable completes on the main thread, so doFinally starts the activity
            // there even when start is called from another thread.
            Observable.empty<Int>().observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        context.startActivity(Intent(context, GroupAppActivity::class.java).putExtra("sid", sid).putExtra("isEditMode", isEdit))
                    }.subscribe()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupAppAdapter.Companion.ItemAddEvent) {
        // Position 0 is repainted in both lists, then the new item is appended to the grid. The
        // bottom list is not filtered by this handler.
        addedAdapter.notifyItemChanged(0)
        allAdapter.notifyItemChanged(0)
        addedAdapter.data.add(event.info)
        addedAdapter.notifyItemInserted(addedAdapter.data.size - 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupAppAdapter.Companion.ItemRemoveEvent) {
        // The grid's data is not touched here. The bottom list is rebuilt from the cache,
        // excluding identifiers still present in the grid, so the removed app reappears below.
        addedAdapter.notifyItemChanged(0)
        allAdapter.notifyItemChanged(0)
        val all = mutableListOf<GroupAppInfo>()
        GroupAppBean.cacheAdminData[sid]?.notAddedUserWidgets?.forEach {
            if (addedAdapter.data.firstOrNull { info -> info.identifier == it.identifier } == null) {
                all.add(it)
            }
        }
        allAdapter.refresh(all)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupAppBean.Companion.RefreshEvent) {
        // Both lists are made visible and the loading dialog is closed before the data is reloaded
        // from the cache.
        added_list.visibility = View.VISIBLE
        all_list.visibility = View.VISIBLE
        hideTipsDialog()
        refreshAdapters()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupAppAdapter.Companion.EditModeClickEvent) {
        doEditMode()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The lookup is posted, so it runs on a later main-thread pass; when the menu was not
        // inflated for non-managers, findItem returns null and the ?. skips it.
        toolbar?.apply {
            post {
                // the done action follows the edit state of the added list
                this.menu.findItem(R.id.action_done)?.isChecked = addedAdapter.isEditMode
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }
}
