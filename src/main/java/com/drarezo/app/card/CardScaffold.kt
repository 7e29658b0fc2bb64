/*
 * Shows a vertical list of card views in a RecyclerView, with a full-size empty layout stacked on
 * top until the first list has been laid out. The outer view only forwards data calls to its
 * adapter. The adapter keeps the card list, lets each card create and bind its own view, and turns
 * badge, visibility and module updates into partial-bind payloads. The adapter is handed to each
 * card as its controller, so a card can be shown, hidden or refreshed through showCard, hideCard
 * and notifyCard.
 */
package com.drarezo.app.card

import com.drarezo.mam.MamSdk
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.util.SizeUtils
import com.drarezo.widget.McEmptyLayout
import com.branoro.map.sdk.model.ModuleInfo

class CardScaffold @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), DataSet<CardView> {
    /**
     * Created in init; every data call on this view is forwarded to it.
     */
    private var mAdapter: CardScaffoldAdapter
    private val recyclerView: RecyclerView = RecyclerView(context)
    /**
     * Added after the list, so it covers the list until the first setData has been laid out.
     */
    private val emptyLayout: McEmptyLayout

    /**
     * Keeps the card that made the item view, so partial binds can call straight into it.
     */
    class CardScaffoldHolder(var cardView: CardView, itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each card's identifier hash (a placeholder card's own identity) is its view type, so a card's view is created by that
     * card itself.
     */
    class CardScaffoldAdapter : RecyclerView.Adapter<CardScaffoldHolder>(), CardController, DataSet<CardView> {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): CardScaffoldHolder {
            // Picks the first card whose view type matches; no match throws at the !! below.
            val card = cardList.firstOrNull { viewType(it) == itemType }
            // Any layout params the card set are replaced: full width, with height wrapping the
            // content.
            val v = card?.onCreateView(this)?.apply {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams = params
            }
            card?.onViewCreated()
            return CardScaffoldHolder(card!!, v!!)
        }

        override fun getItemCount(): Int {
            return cardList.size
        }

        /**
         * Payloads come from the notifyItemChanged and notifyItemRangeChanged calls below. An
         * empty list means a full rebind.
         */
        override fun onBindViewHolder(holder: CardScaffoldHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                // Every payload is read in turn. A Map is a badge update, a Boolean is a
                // visibility hint, and a list carries a module followed by its extra payloads.
                for (payload in payloads) {
                    if (payload is Map<*, *>) {
                        holder.cardView.updateBadge(payload as Map<String, Int>)
                    } else if (payload is Boolean) {//可见性
                        holder.cardView.setUserVisibleHint(payload)
                    } else if (payload is MutableList<*>) {
                        val data = payload as MutableList<Any>
                        // removeAt(0) takes the ModuleInfo off the payload list itself, so the
                        // card gets only the extra payloads. For example, [module, a, b] reaches
                        // updateModule as module and [a, b].
                        holder.cardView.updateModule(data.removeAt(0) as ModuleInfo, data)
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: CardScaffoldHolder, position: Int) {
            // The holder's card is rebound only while it still matches the card at this position;
            // otherwise nothing happens. A card with null data skips onBind but is still
            // refreshed.
            if (holder.cardView.identifier() == cardList[position].identifier()) {
                cardList[position].data?.let {
                    holder.cardView.onBind(it)
                }
                holder.cardView.onRefresh()
            }
        }

        override fun getItemViewType(position: Int): Int {
            return viewType(cardList[position])
        }

        /**
         * The placeholder cards (empty, edit, unused, line) share one identifier but each draws its
         * own view, so each of them is a view type of its own.
         */
        private fun viewType(card: CardView): Int {
            return if (card.identifier() == MamSdk.IDENTIFIER_NATIVE_EMPTY) System.identityHashCode(card) else card.identifier().hashCode()
        }

        /**
         * setData replaces this list outright; the other mutators change it in place and send the
         * matching notify call.
         */
        private var cardList: ArrayList<CardView> = ArrayList()

        override fun setData(list: ArrayList<CardView>) {
            // When a different list is passed, the old one is emptied before it is dropped.
            // Passing the same list keeps its contents.
            if (cardList !== list) cardList.clear()
            cardList = list
            notifyDataSetChanged()
        }

        override fun addData(list: List<CardView>) {
            val previousSize = cardList.size
            cardList.addAll(list)
            // Appends without sorting, so new items land from previousSize on. For example, 3 old
            // cards plus 2 new ones are inserted at positions 3 and 4.
            notifyItemRangeInserted(previousSize, list.size)
        }

        override fun addData(item: CardView) {
            // Relies on cardList being sorted by CardView's ordering. A card that compares equal
            // to one already present is not added.
            val insertPosition = cardList.binarySearch(item)
            if (insertPosition < 0) {
                // A miss returns -(insertion point) - 1, so inv() recovers the insertion point: -3
                // becomes 2.
                val pos = insertPosition.inv()
                cardList.add(pos, item)
                notifyItemInserted(pos)
            }
        }

        override fun removeData(item: CardView) {
            // The lookup uses equals. A card not in the list is ignored and nothing is notified.
            val pos = cardList.indexOf(item)
            if (pos > -1) {
                cardList.remove(item)
                notifyItemRemoved(pos)
            }
        }

        /**
         * The payload reaches the partial onBindViewHolder. A null payload leads to a full rebind
         * instead.
         */
        override fun notifyCard(card: CardView, payload: Any?) {
            val pos = cardList.indexOf(card)
            if (pos > -1) {
                notifyItemChanged(pos, payload)
            }
        }

        /**
         * Showing a card is the sorted insert above, and hiding it is the remove above.
         */
        override fun showCard(card: CardView) {
            addData(card)
        }

        override fun hideCard(card: CardView) {
            removeData(card)
        }

        override fun updateBadge(map: Map<String, Int>) {
            // Every item gets the same map as its payload, and the partial bind passes it to
            // updateBadge on each card.
            notifyItemRangeChanged(0, itemCount, map)
        }

        fun setUserVisibleHint(isVisibleToUser: Boolean) {
            notifyItemRangeChanged(0, itemCount, isVisibleToUser)
        }

        /**
         * Scans the cards in order and notifies only the first card whose data holds a module with
         * the same identifier, then returns. With no match, nothing is notified.
         */
        override fun updateModule(module: ModuleInfo, payloads: List<Any>?) {
            val size = cardList.size
            for (i in 0 until size) {
                cardList[i].data?.forEach {
                    if (TextUtils.equals(it.identifier, module.identifier)) {
                        if (null == payloads) {
                            notifyItemChanged(i, mutableListOf(module))
                        } else {
                            // The list must be mutable because the partial bind strips the module
                            // off its head.
                            notifyItemChanged(i, mutableListOf<Any>(module).apply { addAll(payloads) })
                        }
                        return
                    }
                }
            }
        }

    }

    init {
        addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = CardScaffoldAdapter()
        //设置适配器
        recyclerView.adapter = mAdapter
        // Adds 12dp below every item, including the last one.
        val spacingPx = SizeUtils.dp2px(context, 12f)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = spacingPx
            }
        })
        emptyLayout = McEmptyLayout(context)
        emptyLayout.setState(6)
        addView(emptyLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //阻止子view获取焦点
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * The empty layout is hidden only once, after the first layout pass that follows a setData
     * while it is still visible. Later calls find it gone and add no listener.
     */
    override fun setData(list: ArrayList<CardView>) {
        mAdapter.setData(list)
        //初次加载后，隐藏空白页
        if (emptyLayout.visibility == View.VISIBLE) {
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    emptyLayout.visibility = View.GONE
                    // Removing itself keeps the listener one-shot.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * These methods only forward to the adapter, which sends the notify calls.
     */
    override fun addData(list: List<CardView>) {
        mAdapter.addData(list)
    }

    override fun addData(item: CardView) {
        mAdapter.addData(item)
    }

    override fun removeData(item: CardView) {
        mAdapter.removeData(item)
    }

    override fun updateBadge(map: Map<String, Int>) {
        mAdapter.updateBadge(map)
    }

    //可见性的变化外部调用
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        mAdapter.setUserVisibleHint(isVisibleToUser)
    }

    override fun updateModule(module: ModuleInfo, payloads: List<Any>?) {
        mAdapter.updateModule(module, payloads)
    }
}
