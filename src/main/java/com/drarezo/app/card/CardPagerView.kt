/*
 * Presents a list of modules as one card that holds a tabbed pager, with one page per module, an
 * add button and a title shown only when there are no pages. onCreateView must run before
 * onViewCreated, onRefresh or updateBadge, because they use the adapter it creates. onBind
 * replaces the list only when the identifier, build number, name or sequence differs at some
 * position; onViewCreated then sorts the list and hands it to the adapter. The adapter caches one
 * WeexCardView per identifier and destroys cached cards whose module has left the list. It binds
 * and renders, or refreshes, whichever page becomes primary.
 */
package com.drarezo.app.card

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.branoro.map.sdk.model.ModuleInfo
import com.zendetro.izijin.R
import base.activity.LifecycleHost

class CardPagerView(val provider: LifecycleHost, var moduleList: ArrayList<ModuleInfo>) : CardViewGroup {
    companion object {
        const val ID = Long.MAX_VALUE
        const val IDENTIFIER = "com.meiclound.cardPagerView"
    }

    private var container: LinearLayout? = null
    private lateinit var mAdapter: CardPagerAdapter
    private var onAddButtonClickListener: ((View) -> Unit)? = null

    fun setOnAddButtonClickListener(onAddButtonClickListener: ((View) -> Unit)?) {
        this.onAddButtonClickListener = onAddButtonClickListener
    }

    /**
     * Compares position by position, so the same modules in another order count as different. A
     * size mismatch returns false before any element is read.
     */
    override fun areItemsTheSame(data: ArrayList<ModuleInfo>): Boolean {
        if (data.size != moduleList.size) {
            return false
        }
        moduleList.indices.forEach {
            if (moduleList[it].identifier != data[it].identifier) {
                return false
            }
            if (moduleList[it].buildNo != data[it].buildNo) {
                return false
            }
            if (moduleList[it].name != data[it].name) {
                return false
            }
            if (moduleList[it].cardSeq != data[it].cardSeq) {
                return false
            }
        }
        return true
    }

    /**
     * Unchanged data leaves the list and the pager untouched. Otherwise the caller's list object
     * itself is adopted and then sorted in place by onViewCreated.
     */
    override fun onBind(data: ArrayList<ModuleInfo>) {
        if (!areItemsTheSame(data)) {
            this.moduleList = data
            onViewCreated()
        }
    }

    override val data: ArrayList<ModuleInfo>?
        get() = moduleList

    /**
     * Builds a new container and adapter on each call. The observer hides the title while the
     * adapter has at least one page and shows it when the adapter is empty.
     */
    override fun onCreateView(controller: CardController): View {
        container = LinearLayout(provider.context)
        container?.orientation = LinearLayout.VERTICAL
        val container = container!!
        View.inflate(provider.context, R.layout.p_app_layout_card_pager, container)
        container.findViewById<ImageView>(R.id.add_btn).setOnClickListener { onAddButtonClickListener?.invoke(it) }
        mAdapter = CardPagerAdapter(provider)
        // Keeps one page on each side of the current one attached.
        container.findViewById<WrapContentHeightViewPager>(R.id.viewpager).offscreenPageLimit = 1
        container.findViewById<WrapContentHeightViewPager>(R.id.viewpager).adapter = mAdapter
        // With autoRefresh set to true, the tabs are rebuilt whenever the adapter reports a data
        // change.
        container.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(container.findViewById(R.id.viewpager), true)
        mAdapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                this@CardPagerView.container!!.findViewById<TextView>(R.id.title).visibility = if (mAdapter.count > 0) View.GONE else View.VISIBLE
            }

            override fun onInvalidated() {
                onChanged()
            }
        })
        return container
    }

    /**
     * Only sets the adapter's refresh flag; the primary page refreshes on the next setPrimaryItem
     * call, once it has rendered.
     */
    override fun onRefresh() {
        mAdapter.refresh()
    }

    override fun onViewCreated() {
        // Sorts by cardSeq descending, then by widgetId descending. For example, seq 2 comes
        // before seq 1. With equal seq, o1 with widgetId 9 and o2 with widgetId 4 gives -1, so
        // widgetId 9 comes first.
        moduleList.sortWith(Comparator { o1, o2 ->
            val t = o2.cardSeq - o1.cardSeq
            if (t == 0) {
                if(o2.widgetId < o1.widgetId){
                    return@Comparator -1
                }else if(o2.widgetId == o1.widgetId){
                    return@Comparator 0
                }else{
                    return@Comparator 1
                }
            }
            t
        })
        // The adapter shares this list object, so taskCount changes made later in updateBadge show
        // up in its titles.
        mAdapter.moduleList = moduleList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * For each module whose identifier is a key in the map, stores the new count and rewrites the
     * tab at the same index through getPageTitle. For example, name "Tasks" with 3 becomes
     * "Tasks(3)". Every cached card then receives the whole map.
     */
    override fun updateBadge(map: Map<String, Int>) {
        moduleList.indices.forEach {
            var module = moduleList[it]
            if (map.containsKey(module.identifier)) {
                // A null value for a present key keeps the old count.
                module.taskCount = map[module.identifier] ?: module.taskCount
                container?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(it)?.text = mAdapter.getPageTitle(it)
            }
        }
        mAdapter.updateBadge(map)
    }

    override fun getView(): View? {
        return container
    }

    /**
     * Returns the same value as ID, so among cards with equal seq this one sorts last in
     * CardView.compareTo.
     */
    override fun id(): Long {
        return Long.MAX_VALUE
    }

    override fun identifier(): String {
        return IDENTIFIER
    }

    override fun seq(): Int {
        return -1
    }

    override fun visible(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Guards against onDestroy being called before onCreateView has created the adapter.
        if (::mAdapter.isInitialized) {
            // An empty list makes the adapter destroy and drop every cached card.
            mAdapter.moduleList = arrayListOf()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Also serves as the CardController passed to each page's onCreateView.
     */
    class CardPagerAdapter(private var provider: LifecycleHost) : PagerAdapter(), CardController {
        private var mCurrentPrimaryItem: WeexCardView? = null
        /**
         * Keyed by identifier, so modules that share an identifier share one card.
         */
        private val cardViewCache = hashMapOf<String, WeexCardView>()
        internal var moduleList = arrayListOf<ModuleInfo>()
        /**
         * Set by refresh and cleared by setPrimaryItem only after the current page has rendered.
         */
        private var refresh = false

        override fun notifyCard(card: CardView, payload: Any?) {

        }

        override fun getCount(): Int {
            return moduleList.size
        }

        fun getItem(position: Int): ModuleInfo {
            return moduleList[position]
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == (`object` as CardView).getView()
        }

        /**
         * Returning POSITION_NONE makes the pager destroy and re-create the page. That happens
         * when the list is empty, when the card's module is no longer in the list, or when its tag
         * no longer matches its index, for example a card tagged 0 whose module moved to index 2.
         * Otherwise the inherited result keeps the page.
         */
        override fun getItemPosition(`object`: Any): Int {
            if (moduleList.isEmpty()) {
                return POSITION_NONE
            }
            `object` as WeexCardView
            val module = `object`.module
            val index = moduleList.indexOf(module)
            if (index == -1) return POSITION_NONE
            if (`object`.getTag() != index)
                return POSITION_NONE
            return super.getItemPosition(`object`)
        }


        /**
         * Adds the task count in parentheses only when it is positive.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (moduleList[position].taskCount > 0) {
                "${moduleList[position].name}(${moduleList[position].taskCount})"
            } else {
                moduleList[position].name
            }
        }

        /**
         * Detaches only the view; the card stays in the cache for reuse.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val card = `object` as CardView
            container.removeView(card.getView())
        }

        /**
         * Reuses a cached card when one exists. The tag records the position that getItemPosition
         * later checks. onCreateView runs only when the card has no view yet.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val module = getItem(position)
            var weexCard = cardViewCache[module.identifier]
            if (weexCard == null) {
                weexCard = WeexCardView(provider, getItem(position))
                cardViewCache[module.identifier] = weexCard
            }
            weexCard.setTag(position)
            container.addView(weexCard.getView() ?: weexCard.onCreateView(this))
            return weexCard
        }

        /**
         * Destroys and evicts cards whose module is gone before the pager asks getItemPosition for
         * each page.
         */
        override fun notifyDataSetChanged() {
            val iterator = cardViewCache.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!moduleList.contains(entry.value?.module)) {
                    entry.value?.onDestroy()
                    iterator.remove()
                }
            }
            super.notifyDataSetChanged()
        }

        /**
         * Notifies the pager without pruning the cache.
         */
        fun refresh() {
            refresh = true
            super.notifyDataSetChanged()
        }

        fun updateBadge(map: Map<String, Int>) {
            //更新badge
           cardViewCache.forEach {
                it.value?.updateBadge(map)
            }
        }



        override fun hideCard(card: CardView) {

        }

        override fun showCard(card: CardView) {

        }

        /**
         * When the primary page changes, moves the visible hint to the new card and binds it with
         * only its own module. The card renders on first display and refreshes after that. When
         * the same page stays primary, nothing happens unless the refresh flag is set, and the
         * flag waits until the card has rendered.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            `object` as WeexCardView
            if (mCurrentPrimaryItem != `object`) {
                mCurrentPrimaryItem?.setUserVisibleHint(false)
                `object`.setUserVisibleHint(true)
                mCurrentPrimaryItem = `object`
                if (moduleList.isNotEmpty() && position < moduleList.size) {
                    `object`.onBind(arrayListOf(moduleList[position]))
                    if (!`object`.hasRendered()) {
                        `object`.onViewCreated()
                    } else {
                        `object`.onRefresh()
                    }
                }
            } else {
                if (refresh) {
                    if (`object`.hasRendered()) {
                        refresh = false
                        `object`.onRefresh()
                    }
                }
            }
        }


        /**
         * Forwards visibility to the current primary page only, if there is one.
         */
        fun setUserVisibleHint(isVisibleToUser: Boolean) {
            mCurrentPrimaryItem?.setUserVisibleHint(isVisibleToUser)
        }
    }
}
