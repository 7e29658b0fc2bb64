/*
 * Shows recent chats in a chooser and lets the user filter them by name, running the filter on a
 * background thread and swapping the list's adapter to a separate results adapter. doOnViewCreated
 * builds a main adapter and a search adapter, wrapping each in a HeaderAdapter that shares one
 * search view, so the search bar stays on top whichever list is shown. Clearing the search text
 * switches back to the main list. Companion functions build adapters whose check and click events
 * update the env's selection and result, and load either group members or sessions into an
 * adapter. doOnViewCreated must run before fetchData, which dereferences adapter with !!.
 */
package com.drarezo.contacts.choose

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.drarezo.contacts.adapter.GroupMemberAdapter
import com.drarezo.contacts.adapter.LatestChatsAdapter
import com.drarezo.contacts.choose.item.MemberSelectedItem
import com.drarezo.contacts.choose.item.SelectedItem
import com.drarezo.http.rx.McObserver
import com.drarezo.log.MLog
import com.drarezo.session.bean.GroupMemberBean
import com.drarezo.util.KeyboardUtils
import com.drarezo.widget.McEmptyLayout
import com.drarezo.widget.McSearchView
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersLinearLayoutManager
import com.branoro.adapter.HeaderAdapter
import com.branoro.utils.AppUtil
import com.zendetro.izijin.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.p_contacts_fragment_choose_index.*

class RecentFragment : McChooseFragment() {
    // Full recent-chat list; filterByKeyword reads its data as the source for every search, and it
    // stays null if createAdapter finds no env.
    private var adapter: LatestChatsAdapter? = null
    private var headerAdapter: HeaderAdapter? = null
    private var searchView: McSearchView? = null
    // Replaced by a new instance on each completed search.
    private var searchAdapter: LatestChatsAdapter? = null
    private var searchHeaderAdapter: HeaderAdapter? = null
    // Bound to the search adapter rather than the main one, so its no-result state follows search
    // results.
    private var emptyLayout: McEmptyLayout? = null

    // Reads the synthetic index_list view, so it is usable only while the fragment's view exists.
    private val recyclerView: RecyclerView
        get() = index_list

    private fun createSearchView(): McSearchView {
        // Inflated against the list for layout params but not attached; the HeaderAdapters place
        // it as their header.
        val view = LayoutInflater.from(context).inflate(R.layout.p_contacts_recycle_header_search, recyclerView, false) as McSearchView
        view.setInputEnable(true)
        view.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Only emptying the text has an effect here: typing does not filter, which waits
                // for the IME search action. headerAdapter is still null if this fires before
                // doOnViewCreated assigns it, and the swap is then skipped.
                if (s.isEmpty() && headerAdapter != null) {
                    // The main list is coming back, so the no-result view is hidden.
                    emptyLayout?.visibility = View.GONE
                    recyclerView.adapter = headerAdapter
                }
            }
        })

        // Consumes the event only for a search action with non-empty text. An empty search returns
        // false and leaves the current adapter as it is.
        view.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (v.text.isNotEmpty()) {
                    filterByKeyword(v.text.toString())
                    KeyboardUtils.hideSoftInput(v)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        return view
    }

    // Matching is a case-sensitive substring test, so "an" matches "Dan" but not "ANNA". Rows with
    // an empty name are skipped, and a null adapter yields an empty list, which the empty layout
    // then reports.
    private fun filterByKeyword(keyword: String) {
        Observable.fromCallable {
            val items = ArrayList<SelectedItem>()
            adapter?.getData()?.forEach {
                val name = it.name()
                if (!TextUtils.isEmpty(name)) {
                    if (name.contains(keyword)) {
                        items.add(it)
                    }
                }
            }
            items
        }.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle<List<SelectedItem>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McObserver<List<SelectedItem>>(context) {
                    // Runs on the main thread, and only while the lifecycle binding still lets
                    // results through.
                    override fun onSuccess(result: List<SelectedItem>?) {
                        // Each search gets a fresh searchAdapter, so rows from an earlier search
                        // are not kept.
                        searchAdapter = createAdapter(this@RecentFragment)
                        searchHeaderAdapter = HeaderAdapter(searchView, searchAdapter)
                        // The empty layout is moved to the new search adapter before that adapter
                        // receives the results.
                        emptyLayout?.bindAdapter(searchAdapter)
                        searchAdapter?.addData(result)
                        recyclerView.adapter = searchHeaderAdapter
                    }

                    // A failure is only logged; report is left empty, and the list keeps whichever
                    // adapter it had.
                    override fun onFailed(e: Throwable) {
                        MLog.e(e)
                    }

                    override fun report(context: Context, e: Throwable) {
                    }

                })
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached in fragmentView, so a later createView reuses it and
        // ButterKnife binds only once.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.p_contacts_fragment_choose_index, container, false)
            ButterKnife.bind(this, fragmentView)
        }
        return fragmentView
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        adapter = createAdapter(this)
        val linearLayoutManager = StickyHeadersLinearLayoutManager<RecyclerView.ViewHolder>(context)
        index_list.setHasFixedSize(true)
        index_list.layoutManager = linearLayoutManager

        // The search view is created before either HeaderAdapter because both take this same
        // instance as their header.
        searchView = createSearchView()
        searchAdapter = createAdapter(this)
        headerAdapter = HeaderAdapter(searchView, adapter)

        searchHeaderAdapter = HeaderAdapter(searchView, searchAdapter)
        index_list.adapter = headerAdapter

        // bindTarget may return null, in which case emptyLayout stays null and the later ?. calls
        // do nothing. The list starts on the main adapter, with the target view shown.
        emptyLayout = McEmptyLayout.bindTarget(index_list)?.also {
            it.setStateAppearance(3, R.string.p_search_no_result_tip, R.drawable.mc_ic_empty_layout_no_result)
            it.bindAdapter(searchAdapter)
            it.requestShowTargetView()
        }
    }

    override fun fetchData() {
        // Always loads sessions, never group members, and throws if doOnViewCreated has not set
        // adapter.
        fetchSessionData(this, adapter!!)
    }

    override fun notifyDataSetChanged() {
        // Only the main adapter is refreshed; an active search adapter is left unchanged.
        adapter?.notifyDataSetChanged()
    }

    override fun notifyItemChange(item: SelectedItem) {
        adapter?.notifyItemChange(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setMultiMode(multiple: Boolean) {
        // Calls made before the fragment is added are dropped.
        if (isAdded) {
            adapter?.setMultiple()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun createAdapter(chooseFragment: McChooseFragment?): LatestChatsAdapter? {
            // Returns null when there is no fragment or no env, so callers must handle a null
            // adapter.
            val env = chooseFragment?.env() ?: return null
            return object : LatestChatsAdapter(env) {
                override fun getTitleText(context: Context): String {
                    // A chooser other than RecentFragment in meeting member mode shows the
                    // select-member title; RecentFragment keeps the default title.
                    return if (chooseFragment !is RecentFragment && isChooseGroupMemberInMeeting(chooseFragment)) {
                        context.getString(R.string.p_contacts_select_member)
                    } else {
                        super.getTitleText(context)
                    }
                }
            }.also {
                it.setOnCheckChangeListener(object : LatestChatsAdapter.OnCheckChangeListener {
                    override fun onCheckChange(holder: LatestChatsAdapter.ItemHolder?, selected: Set<SelectedItem>?, item: SelectedItem?, checked: Boolean) {
                        // A check change is applied only when env.checkSelected accepts the item;
                        // otherwise the env's selection is left as it was.
                        if (env.checkSelected(item)) {
                            if (checked) {
                                env.addSelected(item)
                            } else {
                                env.removeSelected(item)
                            }
                        }
                    }
                })
                it.setOnItemClickListener(object : LatestChatsAdapter.OnItemClickListener {
                    override fun onClick(holder: LatestChatsAdapter.ItemHolder?, imSession: SelectedItem) {
                        // When only users may be picked and the row is not a user, a
                        // GroupMemberFragment is opened for that row's unique key, and the tapped
                        // member becomes the result. Any other tap makes the row itself the
                        // result.
                        if (env.onlySelectUser() && !imSession.isUser) {
                            val groupMemberFragment = GroupMemberFragment.newInstance(imSession.uniqueKey())
                            groupMemberFragment.setOnMemberItemClickListener(object : GroupMemberAdapter.OnItemClickListener {
                                override fun onItemClick(holder: GroupMemberAdapter.ItemViewHolder?, item: MemberSelectedItem?) {
                                    env.setResult(item)
                                }

                            })
                            env.addFragment(groupMemberFragment)
                        } else {
                            env.setResult(imSession)
                        }
                    }
                })

                it.setFilterUser(env.onlySelectUser())
            }
        }

        @JvmStatic
        fun isChooseGroupMemberInMeeting(chooseFragment: McChooseFragment?): Boolean {
            // True only for ZOOM_SELECT_MEMBER with a non-empty "groupId" extra in the env's intent.
            return chooseFragment != null && chooseFragment.env()?.actionType == SelectActionType.ZOOM_SELECT_MEMBER &&
                    !TextUtils.isEmpty(chooseFragment.env().intent.getStringExtra("groupId"))
        }

        /**
         * Chooses member loading in meeting member mode and session loading otherwise.
         */
        @JvmStatic
        fun fetchData(chooseFragment: McChooseFragment?, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
            if (isChooseGroupMemberInMeeting(chooseFragment)) {
                fetchGroupMembersData(chooseFragment, adapter)
            } else {
                fetchSessionData(chooseFragment, adapter)
            }
        }

        /**
         * Loads the members of the group named by the intent's "groupId" extra into the adapter.
         */
        @JvmStatic
        fun fetchGroupMembersData(chooseFragment: McChooseFragment?, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
            // Loads on the chat pool, shows loading when subscribed, and converts members to
            // selectable items before delivering them on the main thread.
            GroupMemberBean().fetch(chooseFragment?.context, chooseFragment?.env()?.intent?.getStringExtra("groupId"), true)
                    .subscribeOn(AppUtil.chatPool())
                    .doOnSubscribe {
                        chooseFragment?.apply {
                            showLoading()
                        }
                    }
                    .map {
                        val data = arrayListOf<SelectedItem>()
                        // Members with an empty account are dropped. For example, three members,
                        // one with no account, give two items.
                        it.forEach { it ->
                            if (it.member.account.isNotEmpty()) {
                                data.add(MemberSelectedItem(it.member, null))
                            }
                        }
                        data
                    }
                    .compose(chooseFragment?.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : McObserver<MutableList<SelectedItem>>(chooseFragment?.context) {
                        override fun onSuccess(result: MutableList<SelectedItem>?) {
                            // A LatestChatsAdapter gets the data directly. A HeaderAdapter passes
                            // it to each LatestChatsAdapter among its children. Any other adapter,
                            // or null, receives nothing.
                            if (adapter !is LatestChatsAdapter) {
                                if (adapter is HeaderAdapter) {
                                    val childAdapters = adapter.adapters
                                    for (ad in childAdapters) {
                                        if (ad is LatestChatsAdapter) {
                                            ad.addData(result)
                                        }
                                    }
                                }
                            } else {
                                adapter.addData(result)
                            }
                        }

                        // Hides the dialog that showLoading opened in doOnSubscribe.
                        override fun onFinal() {
                            chooseFragment?.apply {
                                hideTipsDialog()
                            }
                        }

                        override fun onFailed(e: Throwable) {
                            MLog.e(e)
                        }

                        override fun report(context: Context, e: Throwable) {
                        }
                    })
        }

        @JvmStatic
        fun fetchSessionData(chooseFragment: McChooseFragment?, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
            // Has the same pipeline shape as the member load. Each stage is a closure object built
            // from the fragment: a load on the io scheduler, a step when subscribed, a mapping,
            // lifecycle binding, then delivery on the main thread to an observer holding the
            // adapter.
            Observable.fromCallable(RecentFragmentCompanionFetchSessionDataClosure(chooseFragment))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(RecentFragmentCompanionFetchSessionDataClosure2(chooseFragment))
                    .map(RecentFragmentCompanionFetchSessionDataClosure3(chooseFragment))
                    .compose(chooseFragment?.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RecentFragmentCompanionFetchSessionDataClosure4(adapter, chooseFragment, chooseFragment?.context))
        }
    }
}
