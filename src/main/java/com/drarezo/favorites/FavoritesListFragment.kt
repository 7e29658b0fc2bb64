/*
 * Shows a paged list of favorites in a pull-to-refresh list, filtered by the subtype chosen in
 * newInstance and by an optional search keyword. getRemoteData loads pages through the Favorites
 * singleton into mAdapter, and a null mAdapter.page marks the next request as a fresh first page.
 * A selection mode, switched by enableSelect, shows a bottom bar for forwarding or deleting
 * several favorites at once. It also changes the hosting FavoritesActivity's toolbar. A search
 * requested before the fragment is added is kept in keyword and flagged in the arguments, and
 * fetchData runs it later.
 */
package com.drarezo.favorites

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.drarezo.base.LazyFragment
import com.drarezo.contacts.choose.ChooseActivity
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McObserver
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.log.MLog
import com.drarezo.util.KeyboardUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.ContextMenuRecyclerView
import com.drarezo.widget.McCheckBox
import com.drarezo.widget.McEmptyLayout
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import eventbus.index.rx.transformer.ResultTransformer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.branoro.connect.R
import com.zendetro.izijin.R as AppR
import com.branoro.wrap.R as WrapR

class FavoritesListFragment : LazyFragment(), Selectable {

    /**
     * Set only by newInstance. It is null for any position other than 1–4 and is passed to the
     * request builder as it stands.
     */
    private var subType: Int? = null
    /**
     * Current search keyword, used by every page request and read by the adapter through its
     * KeywordWatcher. Before the fragment is added, it holds the pending search.
     */
    private var keyword: String? = null
    internal lateinit var mAdapter: FavoritesListAdapter
    /**
     * Hidden on every setUserVisibleHint call.
     */
    internal var dialog: AlertDialog? = null

    /**
     * Runs the pending search after the optional auto refresh.
     */
    override fun fetchData() {
        // Only auto refresh when the hosting activity was not opened for searching
        if (activity?.intent?.getBooleanExtra("search", false) == false) {
            // When the activity or its intent is null, the comparison is null rather than false,
            // so no auto refresh starts.
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.autoRefresh()
        }

        arguments?.let { bundle ->
            if (bundle.getBoolean(ARG_DELAYED_SEARCH)) {
                // Clears the flag in the same bundle, so a later fetchData does not repeat the
                // search.
                bundle.putBoolean(ARG_DELAYED_SEARCH, false)
                val delayedKeyword = keyword
                // keyword is cleared before calling search so the equality check there sees a
                // change and refreshes. For example, pending "abc" compared with null triggers
                // autoRefresh.
                keyword = null
                search(delayedKeyword)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppR.layout.p_favorites_fragment_list, container, false)
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // The watcher gives the adapter the fragment's current keyword on demand instead of a copy
        // taken at creation.
        mAdapter = FavoritesListAdapter(object: FavoritesListAdapter.KeywordWatcher{
            override fun keyword(): String? {
                return keyword
            }
        })
        mAdapter.setOnItemClickListener(FavoritesItemClickListener(this))
        view.findViewById<ContextMenuRecyclerView>(R.id.list).adapter = mAdapter
        view.findViewById<ContextMenuRecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        view.findViewById<ContextMenuRecyclerView>(R.id.list).addItemDecoration(FavoritesItemDecoration())
        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work
        // after the keyboard is hidden.
        view.findViewById<ContextMenuRecyclerView>(R.id.list).setOnTouchListener { v, event ->
            KeyboardUtils.hideSoftInput(activity)
            false
        }
        (activity as? FavoritesActivity)?.let { act ->
            if (!act.forChat) registerForContextMenu(view.findViewById<ContextMenuRecyclerView>(R.id.list))
        }
        val emptyView = McEmptyLayout.bindTarget(view.findViewById<ContextMenuRecyclerView>(R.id.list))
        emptyView.bindAdapter(mAdapter).setState(3)
        view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.apply {
            setRefreshHeader(McPullRefreshHeader(this@FavoritesListFragment.context))
            setRefreshFooter(McPullRefreshHeader(this@FavoritesListFragment.context))
            // Load-more stays off until a loaded page reports hasNextPage.
            setEnableLoadMore(false)
            setOnRefreshListener {
                // A null page makes the next request ask for page 1 and makes onFinal finish the
                // refresh indicator.
                mAdapter.page = null
                getRemoteData(keyword)
            }
            // Keeps the current page, so the request asks for the page after it.
            setOnLoadMoreListener { getRemoteData(keyword) }
        }

        view.findViewById<TextView>(R.id.select_all_label)?.setOnClickListener(SelectAllLabelClickListener(view))
        // Forward is enabled only for a non-empty selection without audio items, while delete
        // simply follows the checkbox. Selecting all with one audio favorite enables delete but
        // not forward.
        view.findViewById<McCheckBox>(R.id.select_all)?.setOnClickListener {
            mAdapter.setSelectAll(requireView().findViewById<McCheckBox>(R.id.select_all).isChecked)
            // Audio favorites cannot be forwarded
            this@FavoritesListFragment.requireView().findViewById<TextView>(R.id.action_forward).isEnabled = mAdapter.selectedSet.let { selectSet ->
                !selectSet.isNullOrEmpty() && !selectSet.any { it.favoriteSubtype == MessageType.SubType.MESSAGE_CHAT_AUDIO.value }
            }
            this@FavoritesListFragment.requireView().findViewById<TextView>(R.id.action_delete).isEnabled = requireView().findViewById<McCheckBox>(R.id.select_all).isChecked
        }
        view.findViewById<TextView>(R.id.action_forward)?.setOnClickListener {
            // Spreads the selected set into the vararg.
            forward(* mAdapter.selectedSet.toTypedArray())
        }
        view.findViewById<TextView>(R.id.action_delete)?.setOnClickListener {
            delete(* mAdapter.selectedSet.toTypedArray())
        }
    }

    /**
     * refreshing is captured before the request, because the adapter's page may change by the time
     * onFinal runs. The page number is the current page's pageNum plus one: a null page gives 0 +
     * 1 = 1, and pageNum 2 gives 3. The response passes through ResultTransformer and is handled
     * on the main thread.
     */
    private fun getRemoteData(keyword: String? = null) {
        val refreshing = mAdapter.page == null
        Favorites.getInstance(context!!)
                .getFavoriteList(FavoritesParam.Builder().keyword(keyword).subtype(subType).pageNum({ mAdapter.page?.pageNum ?: 0 }() + 1).pageSize(PAGE_SIZE).build())
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McObserver<Result<Page>>(context) {
                    override fun onFailed(e: Throwable?) {
                        // Already-loaded items are kept on failure. Only an empty adapter is
                        // notified, so its bound empty layout can update.
                        if (mAdapter.itemCount == 0) mAdapter.notifyDataSetChanged()
                    }

                    override fun onFinal() {
                        // A null page when the request started means it came from pull-to-refresh,
                        // so the refresh indicator is finished; later pages finish the load-more
                        // indicator instead.
                        if (refreshing) view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
                        else view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    }

                    override fun onSuccess(result: Result<Page>?) {
                        // Load-more is enabled from hasNextPage and turned off when the result or
                        // its data is null.
                        mAdapter.addData(result?.data)
                        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(result?.data?.hasNextPage
                                ?: false)
                    }

                    override fun report(context: Context?, e: Throwable?) {}

                    override fun showToast(e: Throwable?): Boolean {
                        return true
                    }
                })
    }

    /**
     * While selection mode is on, back only leaves that mode and reports the press as handled.
     * Otherwise it returns false so the caller handles it.
     */
    override fun onBackPressed(): Boolean {
        return if (mAdapter.enableSelect) {
            enableSelect(false)
            true
        } else false
    }

    /**
     * The host must be a FavoritesActivity, because the unchecked cast throws otherwise. Inside
     * act.apply, the enableSelect calls resolve to the activity's method, not to this one.
     * Entering the mode hides the title, shows a cancel label without an icon, and shows the
     * bottom bar with both actions disabled until something is selected. It also turns off
     * pull-to-refresh and clears the current selection. Leaving the mode restores the title and
     * icon, hides the bar and turns refresh back on.
     */
    override fun enableSelect(enable: Boolean) {
        val act = activity as FavoritesActivity
        if (enable) {
            act.apply {
                setToolbarTitle(null)
                navigationButton?.text = this@FavoritesListFragment.getString(android.R.string.cancel)
                navigationButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                enableSelect(true)
            }
            view?.findViewById<RelativeLayout>(R.id.bottom_bar)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.action_forward)?.isEnabled = false
            view?.findViewById<TextView>(R.id.action_delete)?.isEnabled = false
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableRefresh(false)
            view?.findViewById<McCheckBox>(R.id.select_all)?.isChecked = false
            mAdapter.setSelectAll(false,false)
            mAdapter.enableSelect(true)
        } else {
            act.apply {
                setToolbarTitle(actionBarTitle)
                navigationButton?.text = null
                navigationButton?.setCompoundDrawablesWithIntrinsicBounds(navigationIconDrawable, null, null, null)
                enableSelect(false)
            }
            view?.findViewById<RelativeLayout>(R.id.bottom_bar)?.visibility = View.GONE
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableRefresh(true)
            mAdapter.enableSelect(false)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Context item callbacks go to every fragment until one returns true, so a fragment not
        // visible to the user declines and lets the visible one handle it.
        if (!userVisibleHint) return false
        val contextMenuInfo = item.menuInfo as ContextMenuRecyclerView.RecyclerViewContextMenuInfo
        return when (item.itemId) {
            AppR.id.action_delete -> {
                delete(mAdapter.getItem(contextMenuInfo.position))
                true
            }
            AppR.id.action_forward -> {
                mAdapter.getItem(contextMenuInfo.position).let {
                    // Audio favorites cannot be forwarded, so the user gets an explanatory dialog
                    // instead.
                    if (it.favoriteSubtype != MessageType.SubType.MESSAGE_CHAT_AUDIO.value) {
                        forward(it)
                    } else {
                        AlertDialog.Builder(context!!)
                            .setMessage(AppR.string.p_favorites_unsupported_type_forward_tips)
                            .setPositiveButton(AppR.string.p_favorites_known, null)
                            .show()
                    }
                }
                true
            }
            WrapR.id.action_select -> {
                enableSelect(true)
                true
            }
            else -> return super.onContextItemSelected(item)
        }
    }

    /**
     * Asks for confirmation first. The listener receives both the favorites and their ids, in the
     * same order.
     */
    fun delete(vararg favList: Favorite) {
        AlertDialog.Builder(context!!)
                .setMessage(AppR.string.p_favorites_delete_tip)
                .setPositiveButton(AppR.string.p_favorites_delete, DeleteClickListener(this, favList.map { it.id }.toTypedArray(), favList))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Each favorite is converted to a message source, and favorites whose toMessage returns null
     * are dropped. zip then combines all sources through FavoriteMessagesMapper into one list of
     * messages. A loading dialog shows on subscribe and is hidden in onFinal on any outcome. A
     * successful list opens ChooseActivity with REQUEST_FORWARD.
     */
    fun forward(vararg favList: Favorite) {
        Observable.zip(favList
                .asSequence()
                .map { it.toMessage(context!!) }
                .filterNotNull()
                .toList(), FavoriteMessagesMapper)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading() }
                .compose(bindToLifecycle<ArrayList<IMMessage>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McObserver<ArrayList<IMMessage>>(context) {
                    override fun onSuccess(result: java.util.ArrayList<IMMessage>?) {
                        val builder = ChooseActivity.IntentBuilder(context).actionType(0).supportCustomerTitle(true)
                        val intent = builder.messages(result!!).get()
                        startActivityForResult(intent, REQUEST_FORWARD)
                    }

                    override fun onFinal() {
                        hideTipsDialog()
                    }

                    override fun onFailed(e: Throwable?) {
                        // Image download failures get a specific toast, and every failure is
                        // logged.
                        if (e is ImageDownloadError) ToastUtils.showShort(context, getString(AppR.string.p_favorites_download_failed))
                        MLog.e(e)
                    }

                    override fun report(context: Context?, e: Throwable?) {}
                })
    }

    /**
     * Runs only for the list registered in doOnViewCreated, which happens only when the
     * FavoritesActivity host has forChat false.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        activity?.let { act ->
            act.menuInflater.inflate(AppR.menu.p_favorites_options, menu)
            menu.findItem(WrapR.id.action_select)?.let {
                // The select action is hidden when the host was opened with the "search" extra set
                // to true.
                it.isVisible = !(act.intent?.getBooleanExtra("search", false) ?: false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_FORWARD -> {
                // A completed forward ends selection mode if it was on.
                if(mAdapter.enableSelect) enableSelect(false)
            }
            REQUEST_DELETE -> {
                // Removes the favorite returned under the "favorite" extra. A missing extra
                // changes nothing.
                data?.let { intent -> intent.getParcelableExtra<Favorite>("favorite")?.let {
                    mAdapter.removeItem(it)
                } }
            }
        }
    }

    /**
     * Once the fragment is added, only a non-empty keyword that differs from the current one
     * triggers a refresh. A null or empty keyword, or a repeat of the same one, only redraws the
     * adapter and leaves keyword unchanged. For example, with "a" current, both search("a") and
     * search("") just redraw.
     */
    fun search(keyword: String?) {
        if (!checkFragmentSearchState()) {
            this.keyword = keyword
            return
        }
        if (keyword != null && keyword.isNotEmpty() && !TextUtils.equals(this.keyword, keyword)) {
            this.keyword = keyword
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.autoRefresh()
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    // When not yet attached, marks the search as delayed so fetchData runs it later
    private fun checkFragmentSearchState(): Boolean {
        return if (isAdded) {
            true
        } else {
            (arguments ?: Bundle()).let {
                it.putBoolean(ARG_DELAYED_SEARCH, true)
                arguments = it
            }
            false
        }
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the forward and delete results apart.
         */
        const val REQUEST_FORWARD = 1
        const val REQUEST_DELETE = 2
        /**
         * Number of items asked for in each page request.
         */
        const val PAGE_SIZE = 15

        const val ARG_DELAYED_SEARCH = "delayedSearch"
        /**
         * Position 1 maps to file, 2 to image, 3 to share and 4 to audio. Any other position, such
         * as 0, leaves subType null.
         */
        fun newInstance(position: Int): FavoritesListFragment {
            val fragment = FavoritesListFragment()
            fragment.subType= when (position) {
                1 -> MessageType.SubType.MESSAGE_CHAT_FILE.value
                2 -> MessageType.SubType.MESSAGE_CHAT_IMAGE.value
                3 -> MessageType.SubType.MESSAGE_CHAT_SHARE.value
                4 -> MessageType.SubType.MESSAGE_CHAT_AUDIO.value
                else -> null
            }
            return fragment
        }
    }
}
