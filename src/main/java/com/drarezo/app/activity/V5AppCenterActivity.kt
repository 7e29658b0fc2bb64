/*
 * Shows a screen with two grids of app modules, a favourites grid on top and a full grid below,
 * both loaded from the local module table on an IO thread and rebuilt whenever a module refresh
 * event arrives. An edit mode, switched on and off through FavEditEvent on the event bus, lets the
 * user drag, add and remove favourites and queue card additions or deletions in addFavCards and
 * delFavCards. Done or a confirmed back press sends the new favourite order and the queued card
 * changes to the server in one chain, then clears the queues and leaves edit mode. Cancelling
 * restores both adapters and empties the queues.
 */
package com.drarezo.app.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.branoro.widget.itemtouch.SimpleItemTouchHelperCallback
import com.jakewharton.rxbinding2.view.RxView
import com.drarezo.app.adapter.V5AppCenterAdapter
import com.drarezo.http.result.Result
import com.drarezo.log.MLog
import com.branoro.activity.McBaseActivity
import com.branoro.bean.AppBean
import com.branoro.bean.ModuleUIHelper
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.map.sdk.MapSDK
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.event.MdEvent
import com.branoro.map.sdk.model.ModuleHeader
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.map.sdk.rest.result.MapObserver
import com.branoro.type.AppSortMode
import com.zendetro.izijin.R
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.sql.SQLException
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.p_app_center_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class V5AppCenterActivity : McBaseActivity() {
    lateinit var favAdapter: V5AppCenterAdapter
    lateinit var allAdapter: V5AppCenterAdapter
    /**
     * Changed only by FavEditEvent and after a successful save. It controls menu visibility, drag,
     * and what a click on either grid does.
     */
    private var editMode: Boolean = false
    /**
     * Favourite cards queued for the add-card request; an entry is dropped again if the same
     * module is later removed.
     */
    private val addFavCards = mutableListOf<ModuleInfo>()
    /**
     * Cards queued for the delete-card request; an entry is dropped again if the same module is
     * re-added.
     */
    private val delFavCards = mutableListOf<ModuleInfo>()

    companion object {
        fun start(context: Context) {
            // The empty stream completes at once on the main thread, so doFinally launches the
            // activity there even when start is called from a background thread.
            Observable.empty<String>()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { context.startActivity(Intent(context, V5AppCenterActivity::class.java)) }
                    .subscribe()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_app_center_activity)
        setToolbarTitle(R.string.p_app_center)
        // throttleFirst drops repeat taps within 500 ms, so one quick double tap triggers only one
        // back action.
        RxView.clicks(navigationButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .doOnNext { onBackPressed() }
                .subscribe()
        afterView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The done menu is inflated only in edit mode, so invalidateOptionsMenu after a
        // FavEditEvent is what adds it or removes it.
        if (editMode) {
            menuInflater.inflate(R.menu.p_app_center_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            if (editMode) doUpdate()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        toolbar?.apply {
            // Visibility is set in a post on the toolbar, so it applies to the toolbar's own menu
            // after the current menu pass has finished.
            post {
                this.menu.findItem(R.id.action_done)?.isVisible = editMode
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun afterView() {
        favAdapter = V5AppCenterAdapter(this, 1001)
        lateinit var favManager: GridLayoutManager
        favManager = GridLayoutManager(this, 4)
        favManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val spanSize = favAdapter.getItemSpanSize(position)
                // Any size outside 0..spanCount fills the whole row, e.g. -1 or 6 both become 4 in
                // this four-column grid, while 2 stays 2.
                return if (spanSize < 0 || spanSize > favManager.spanCount) favManager.spanCount else spanSize
            }
        }

        favAdapter.setOnItemClickListener(object : V5AppCenterAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, pos: Int, module: ModuleInfo?) {
                if (editMode) {
                    if (view?.id == R.id.del_iv && module != null) {
                        // A module without a favourite card is removed from the favourites at
                        // once. A module with a card is removed only after the dialog in
                        // cardHandlerDel is confirmed.
                        if (!module.isFavCard && favAdapter.data.contains(module)) {
                            module.displayType = 3
                            favAdapter.data.removeAt(pos)
                            favAdapter.notifyDataSetChanged()
                            favAdapter.notifyItemChanged(module)
                        }
                        // The full grid is refreshed whichever branch ran, so its item redraws
                        // from the changed module.
                        allAdapter.notifyItemChanged(module)
                        cardHandlerDel(module, pos)
                    }
                } else {
                    // Outside edit mode a click opens the module; module is assumed non-null here.
                    ModuleUIHelper.handleModuleClick(this@V5AppCenterActivity, module!!)
                }
            }
        })
        fav_list.layoutManager = favManager
        fav_list.isNestedScrollingEnabled = false
        ItemTouchHelper(object : SimpleItemTouchHelperCallback(favAdapter) {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                viewHolder.let {
                    // Positions whose item is null get no drag or swipe flags and cannot be moved.
                    val item = favAdapter.getItem(it.adapterPosition)
                    return if (item == null) {
                        ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                    } else super.getMovementFlags(recyclerView, it)
                }
            }

            override fun isLongPressDragEnabled(): Boolean {
                return editMode
            }
        }).attachToRecyclerView(fav_list)


        // all_list gets its adapter here, but fav_list gets its adapter only in the first
        // refreshView, after data exists.
        allAdapter = V5AppCenterAdapter(this, 1000)
        lateinit var allManager: GridLayoutManager
        allManager = GridLayoutManager(this, 4)
        allManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val spanSize = allAdapter.getItemSpanSize(position)
                return if (spanSize < 0 || spanSize > allManager.spanCount) allManager.spanCount else spanSize
            }
        }

        allAdapter.setOnItemClickListener(object : V5AppCenterAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, pos: Int, module: ModuleInfo?) {
                if (editMode) {
                    if (view?.id == R.id.add_iv && module != null) {
                        // A module already in the favourites is not added twice, but the card
                        // prompt in cardHandlerOnAdd still runs.
                        if (!favAdapter.data.contains(module)) {
                            module.displayType = 2
                            favAdapter.data.add(module)
                            favAdapter.notifyItemInserted(favAdapter.itemCount)
                            favAdapter.notifyItemChanged(module)
                        }
                        allAdapter.notifyItemChanged(module)
                        cardHandlerOnAdd(module)
                    }
                } else {
                    ModuleUIHelper.handleModuleClick(this@V5AppCenterActivity, module!!)
                }
            }
        })
        all_list.layoutManager = allManager
        all_list.adapter = allAdapter
        all_list.isNestedScrollingEnabled = false
        showLoading()

        // The widget card fetch runs alongside the local query, and its results come back through
        // a module refresh event, which calls handleAppData again.
        handleAppData()
        //拉取工作台应用卡片
        ModuleBean.getInstance(MapSDK.getContext()).getWidgetsWithCardInfo()
    }

    private fun handleAppData() {
        // The query and appendHeader both run on the IO thread, because map comes before
        // observeOn. Only refreshView runs on the main thread, and any error is only logged.
        Flowable.fromCallable { ModuleDao.getInstance(this).queryForEffective().toMutableList() }
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map { appendHeader(it) }
                .doFinally { hideTipsDialog() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { refreshView(it) }, Consumer { MLog.e(it) })
    }

    private fun cardHandlerDel(moduleInfo: ModuleInfo, pos: Int) {
        // Removing a module undoes an earlier pending card addition for it.
        if (addFavCards.contains(moduleInfo)) {
            addFavCards.remove(moduleInfo)
        }
        if (moduleInfo.isFavCard) {
            McDialogFragment.newInstance(AlertDialog.Builder(this).apply {
                setTitle(R.string.p_app_warm_tips)
                setMessage(R.string.p_app_card_del_binding_tips)
                setPositiveButton(com.branoro.wrap.R.string.ok) { _, _ ->
                    delFavCards.add(moduleInfo)
                    favAdapter.data.run {
                        if (contains(moduleInfo)) {
                            moduleInfo.displayType = 3
                            favAdapter.data.removeAt(pos)
                            favAdapter.notifyDataSetChanged()
                            favAdapter.notifyItemChanged(moduleInfo)
                        }
                    }
                }
                setNegativeButton(com.branoro.wrap.R.string.cancel, null)
            }.create()).show(supportFragmentManager)
        }
    }

    private fun cardHandlerOnAdd(moduleInfo: ModuleInfo) {
        if (delFavCards.contains(moduleInfo)) {
            delFavCards.remove(moduleInfo)
        }
        // The sharing prompt is shown only for modules that have no favourite card yet and have
        // isShowCard set. Confirming queues the card for addFavCards.
        if (!moduleInfo.isFavCard) {
            if (moduleInfo.isShowCard) {
                McDialogFragment.newInstance(AlertDialog.Builder(this).apply {
                    setTitle(R.string.p_app_warm_tips)
                    setMessage(R.string.p_app_card_add_app_sharing_tips)
                    setPositiveButton(com.branoro.wrap.R.string.ok) { _, _ -> addFavCards.add(moduleInfo) }
                    setNegativeButton(R.string.p_app_card_add_not_now, null)
                }.create()).show(supportFragmentManager)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: V5AppCenterAdapter.FavEditEvent) {
        editMode = event.editMode
        invalidateOptionsMenu()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MdEvent.RefreshModuleEvent?) {
        handleAppData()
    }

    private fun refreshView(dataList: List<ModuleInfo>) {
        // favList is never null here, so the safe calls always run.
        val favList: MutableList<ModuleInfo>? = mutableListOf()
        dataList.forEach {
            // Headers are skipped because dataList may already contain category headers from
            // appendHeader.
            if (it.isFavorite && it !is ModuleHeader) {
                favList?.add(it)
            }
        }
        favList?.apply {
            sortWith(compareBy { it.sort })
            // After sorting by sort, for example 3,1,2 becomes 1,2,3, the title header is put in
            // front at index 0.
            add(0, ModuleHeader(getString(R.string.p_app_workplace_fav_title), getString(R.string.p_app_workplace_drag_tips)))
        }
        favAdapter.setData(favList)
        allAdapter.setData(dataList)
        if (fav_list.adapter == null) {
            fav_list.adapter = favAdapter
        }
    }

    /**
     * In edit mode back goes through doCancel, which may show a dialog instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (editMode) {
            doCancel()
        } else finish()
    }

    private fun doUpdate() {
        scrollTop()
        // If nothing really changed, edit mode ends without any server call.
        if (!favAdapter.realModuleDataChanged()) {
            EventBus.getDefault().post(V5AppCenterAdapter.FavEditEvent(false))
            return
        }
        favAdapter.resetDisplayTypeBeforeDone()
        ModuleBean.getInstance(this@V5AppCenterActivity)
                .updateFavorite(favAdapter.getModules(),
                        favAdapter.realModuleData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideTipsDialog() }
                .compose(bindToLifecycle())
                .concatMap { updateResult ->
                    val observables = mutableListOf<Observable<out Result<*>>>()
                    if (delFavCards.isNotEmpty()) {
                        val widgetIds = arrayOfNulls<String>(delFavCards.size)
                        for (i in delFavCards.indices) {
                            // Each queued module's widgetId is turned into a string to build the
                            // id array for the request.
                            widgetIds[i] = "" + delFavCards[i].widgetId.toString()
                        }
                        observables.add(MapSDK.provideMapRestClient(this@V5AppCenterActivity).delFavCard(widgetIds))
                    }
                    if (addFavCards.isNotEmpty()) {
                        val widgetIds = arrayOfNulls<String>(addFavCards.size)
                        for (i in addFavCards.indices) {
                            widgetIds[i] = "" + addFavCards[i].widgetId.toString()
                        }
                        observables.add(MapSDK.provideMapRestClient(this@V5AppCenterActivity).addFavCard(widgetIds))
                    }
                    // The zip emits only the first response, which is the delete result when both
                    // lists are non-empty. updateResult is passed on only when no card request was
                    // queued.
                    if (observables.isEmpty()) Observable.just(updateResult)
                    else Observable.zip(observables, Function<Array<Any>, Result<*>> { it[0] as Result<*> })
                }
                .subscribe(object : MapObserver<Result<*>>() {
                    override fun onSuccess(data: Result<*>?) {
                        MLog.d("updateSort: " + data)
                        // The queues are cleared only on success, so after a failure they stay for
                        // the next Done.
                        addFavCards.clear()
                        delFavCards.clear()
                        editMode = false
                        EventBus.getDefault().post(V5AppCenterAdapter.FavEditEvent(false))
                        //update modules with favorite info
                        ModuleBean.getInstance(MapSDK.getContext()).getWidgetsWithCardInfo()
                    }

                    override fun onFailed(e: Throwable?) {
                        MLog.e(e)
                        hideTipsDialog()
                    }

                    // Returns true for every error, whatever MapObserver does with that value.
                    override fun showToast(e: Throwable): Boolean {
                        return true
                    }
                })
    }

    private fun scrollTop() {
        // Returning false removes the idle handler after one run, so the scroll happens once when
        // the main queue is idle, after pending layout work.
        Looper.myQueue().addIdleHandler {
            fav_list.scrollToPosition(0)
            false
        }
    }

    /**
     * Returns true when a confirm dialog was shown and false when the adapters were reset at once;
     * onBackPressed ignores the result.
     */
    private fun doCancel(): Boolean {
        return if (favAdapter.realModuleDataChanged()) {
            McDialogFragment.newInstance(AlertDialog.Builder(this).apply {
                setTitle(R.string.p_app_warm_tips)
                setMessage(R.string.p_app_workplace_delete_tips)
                // Save runs the same path as the Done menu item; the other button throws the edits
                // away.
                setPositiveButton(R.string.save) { _, _ -> doUpdate() }
                setNegativeButton(com.branoro.wrap.R.string.cancel) { _, _ ->
                    resetAdapter()
                }
            }.create()).show(supportFragmentManager)
            true
        } else {
            resetAdapter()
            false
        }
    }

    private fun resetAdapter() {
        addFavCards.clear()
        delFavCards.clear()
        // Both adapters go back to their own stored data, and the event turns edit mode off
        // through onEvent.
        favAdapter.resetData()
        allAdapter.resetData()
        EventBus.getDefault().post(V5AppCenterAdapter.FavEditEvent(false))
        scrollTop()
    }

    private fun appendHeader(list: MutableList<ModuleInfo>?): List<ModuleInfo> {
        list?.run {
            // A null or empty list gives a new empty list, so refreshView still shows the
            // favourites header alone.
            if (isEmpty()) return mutableListOf()
            if (AppBean.getInstance().mode == AppSortMode.CATEGORY_YES) {
                val hashMap = hashMapOf<String, Int>()
                try {
                    val categoryList = ModuleBean.getInstance(this@V5AppCenterActivity).category()
                    // If the category query throws, the map stays partly filled or empty, and
                    // modules whose categoryName is not in it sort first because their key is
                    // null.
                    categoryList.forEach { hashMap[it.name] = it.seq }
                } catch (e: SQLException) {
                    MLog.e(e)
                }
                // Sorting by category seq is stable, so modules keep their order within a
                // category. For example A(seq 2), B(seq 1), A becomes B, A, A.
                sortWith(compareBy { hashMap[it.categoryName] })
                val newModules = mutableListOf<ModuleInfo>()
                var currentHeader: String? = null
                forEach {
                    // A header is added each time the category name changes, so B, A, A becomes
                    // header B, B, header A, A, A.
                    if (!TextUtils.equals(it.categoryName, currentHeader)) {
                        currentHeader = it.categoryName
                        newModules.add(ModuleHeader(currentHeader))
                    }
                    newModules.add(it)
                }
                return newModules
            }
            // In any other sort mode the list is returned unchanged, with no headers.
            return this@run

        }
        return mutableListOf()
    }
}
