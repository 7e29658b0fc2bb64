/*
 * Lets the user arrange workbench cards into a shown list and a hidden list, then saves the shown
 * list when leaving the screen. On creation it reads configId and tagIdentifier from the intent,
 * builds two adapters merged into one RecyclerView, and loads the cards, splitting them by isShow.
 * Delete and add clicks move an EditCardsInfo between myCards and notMyCards and rebind both
 * adapters; drag reordering runs through an ItemTouchHelper on myCardAdapter. Every edit may show
 * a connection dialog depending on netWorkError. Back press posts myCards as JSON, posts a
 * TagCardEvent on success and closes the screen either way.
 */
package com.drarezo.app.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.drarezo.app.adapter.WorkplaceCardEditAdapterCustom
import com.drarezo.app.event.TagCardEvent
import com.drarezo.app.model.EditCardsRequestBody
import com.drarezo.log.MLog
import com.drarezo.util.NetworkUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.adapter.MergeAdapter
import com.branoro.activity.McBaseActivity
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.events.ConnectionChangeEvent
import com.branoro.map.sdk.MapSDK
import com.branoro.map.sdk.model.EditCardsInfo
import com.zendetro.izijin.R
import eventbus.index.rx.transformer.ResultTransformer
import com.branoro.widget.itemtouch.SimpleItemTouchHelperCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工作台卡片编辑界面
 */

class CardEditActivityCustom : McBaseActivity() {
    /**
     * Read from the intent extras and sent both in the load request body and as the save query;
     * onBackPressed uses them with !!, so a missing extra throws there.
     */
    private var configId: String? = null
    private var tagIdentifier: String? = null
    /**
     * Cap on unlocked cards in myCards, checked only when adding a card.
     */
    private val MAX_CARDS_NUM = 5
    //目前所显示的卡片id集合
    private val oldCardIds = ArrayList<String>()
    //个人卡片集合
    private val myCards = ArrayList<EditCardsInfo>()
    //应用卡片集合
    private val notMyCards = ArrayList<EditCardsInfo>()
    //个人卡片Adapter
    private var myCardAdapter: WorkplaceCardEditAdapterCustom? = null
    //应用卡片Adapter
    private var notMyCardAdapter: WorkplaceCardEditAdapterCustom? = null

    /**
     * Holds the NetworkUtils.isConnected result, so true means connected; it starts true, so no
     * dialog appears until a check or event sets it false.
     */
    private var netWorkError: Boolean = true

    //卡片数据是否已成功加载
    private var cardsLoaded: Boolean = false

    override fun getActionBarTitle(): Int = R.string.p_app_my_card_edit_title

    /**
     * afterView starts the card load before checkNetWork runs, so the flag keeps its initial true
     * until that check returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_app_card_edit)
        tagIdentifier = intent.getStringExtra("tagIdentifier")
        configId = intent.getStringExtra("configId")
        afterView()
        checkNetWork()
    }

    //已经显示的卡片数量
    private fun addedTagNum(): Int {
        // Locked cards are not counted; for example 6 cards with 1 locked gives 5, which already
        // meets the cap.
        return myCards.filter {
            it.isLock == 0
        }.size
    }

    private fun afterView() {
        findViewById<RecyclerView>(com.branoro.connect.R.id.content).layoutManager = LinearLayoutManager(this)
        myCardAdapter = WorkplaceCardEditAdapterCustom(R.string.p_app_my_card_title,R.layout.p_app_empty_card_view)
        notMyCardAdapter = WorkplaceCardEditAdapterCustom(R.string.p_app_more_card_title,R.layout.p_card_edit_empty)
        // Shown cards come first in the merged list and the other cards follow.
        val mergeAdapter = MergeAdapter(myCardAdapter, notMyCardAdapter)
        findViewById<RecyclerView>(com.branoro.connect.R.id.content).adapter = mergeAdapter

        //适配拖动排序
        val itemTouchHelper =
            ItemTouchHelper(object : SimpleItemTouchHelperCallback(myCardAdapter) {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Null or locked items get zero movement flags, so they can never be dragged.
                    val item = myCardAdapter!!.getItem(viewHolder.adapterPosition)
                    if (item == null || item.isLock == 1) {
                        return makeMovementFlags(0, 0)
                    }
                    return makeMovementFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    source: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Refusing a locked target keeps locked cards at their positions while other
                    // cards move around them.
                    val item: EditCardsInfo = myCardAdapter!!.getItem(target.adapterPosition)
                    if (item.isLock == 1) {
                        return false
                    }
                    return super.onMove(recyclerView, source, target)
                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return false
                }

                // Long press is off, so a drag starts only through onDragStart calling startDrag.
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            })
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(com.branoro.connect.R.id.content))

        val onClickListener = object : WorkplaceCardEditAdapterCustom.OnClickListener {
            override fun moved() {
                showInputDialog(netWorkError, this@CardEditActivityCustom)
            }

            override fun onDragStart(
                moduleInfo: EditCardsInfo,
                viewHolder: WorkplaceCardEditAdapterCustom.CardEditViewHolder
            ) {
                itemTouchHelper.startDrag(viewHolder)
            }

            override fun onDragEnd(
                moduleInfo: EditCardsInfo,
                viewHolder: WorkplaceCardEditAdapterCustom.CardEditViewHolder
            ) {

            }

            override fun onClickDelete(
                moduleInfo: EditCardsInfo,
                viewHolder: WorkplaceCardEditAdapterCustom.CardEditViewHolder
            ) {
                // isShow = 1 is the same marker the loader uses to place a card in notMyCards, so
                // the saved state agrees with the list the card now sits in.
                moduleInfo.isShow = 1
                myCards.remove(moduleInfo)
                // Only the removal is animated in the source adapter; the target adapter is fully
                // rebound with setData.
                myCardAdapter!!.notifyItemRemoved(viewHolder.adapterPosition)
                notMyCards.add(moduleInfo)
                notMyCardAdapter!!.setData(notMyCards)
                showInputDialog(netWorkError, this@CardEditActivityCustom)
            }

            override fun onClickAdd(
                moduleInfo: EditCardsInfo,
                viewHolder: WorkplaceCardEditAdapterCustom.CardEditViewHolder
            ) {
                // With 5 unlocked cards already shown, a toast naming the limit of 5 appears and
                // nothing moves.
                if (addedTagNum() >= MAX_CARDS_NUM) {
                    ToastUtils.showShort(
                        this@CardEditActivityCustom,
                        getString(R.string.p_app_card_number, MAX_CARDS_NUM)
                    )
                    return
                }
                // isShow = 0 marks the card as shown, matching the myCards branch of the loader.
                moduleInfo.isShow = 0
                notMyCards.remove(moduleInfo)
                notMyCardAdapter!!.notifyItemRemoved(viewHolder.adapterPosition)
                myCards.add(moduleInfo)
                myCardAdapter!!.setData(myCards)
                showInputDialog(netWorkError, this@CardEditActivityCustom)
            }

        }
        myCardAdapter!!.setOnClickListener(onClickListener)
        notMyCardAdapter!!.setOnClickListener(onClickListener)
        handlerData()
    }

    private fun checkNetWork() {
        netWorkError = NetworkUtils.isConnected(context!!)
    }

    private fun handlerData() {
        // Both lists are cleared before the request, but oldCardIds is not.
        myCards.clear()
        notMyCards.clear()
        // The body is the JSON of an EditCardsRequestBody built from a fixed string, true,
        // configId and tagIdentifier, sent as UTF-8 application/json; the work runs on the io
        // scheduler and results return on the main thread.
        MapSDK.provideMapRestClient(this).userGetEditCardsInfo(
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(
                    EditCardsRequestBody(
                        "12871f55",
                        true, configId, tagIdentifier
                    )
                )
            )
        ).subscribeOn(Schedulers.io())
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A card with isShow 1 goes to notMyCards; any other value puts it in myCards,
                // with its id added to oldCardIds in response order; a response that is not a
                // success changes nothing and leaves cardsLoaded false.
                if (it.isSuccess) {
                    for (module in it.data) {
                        if (module.isShow == 1) {
                            notMyCards.add(module)
                        } else {
                            myCards.add(module)
                            oldCardIds.add(module.id)
                        }
                    }
                    cardsLoaded = true
                    refreshView()
                }
            }, {
                // A failed load is only logged, so both lists stay empty and back press just
                // finishes.
                MLog.e(it.message)
            })

    }

    private fun hasChange(): Boolean {
        if (myCards.size != oldCardIds.size) {
            return true
        }
        for (i in 0 until myCards.size) {
            if (!TextUtils.equals(myCards[i].id, oldCardIds[i])) {
                return true
            }
        }
        return false
    }

    private fun refreshView() {
        // Pushes both lists to their adapters after loading.
        myCardAdapter!!.setData(myCards)
        notMyCardAdapter!!.setData(notMyCards)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @UiThread
    fun onEvent(event: ConnectionChangeEvent) {
        // Type -1 sets the flag false, which enables the dialog; any other type sets it true.
        netWorkError = event.type != -1
    }

    override fun onBackPressed() {
        // The whole current myCards list, in display order, is sent as the saved layout whenever
        // back is pressed after the cards have loaded; before that the screen just closes.
        if (!cardsLoaded) {
            finish()
            return
        }
        // Serializes the current myCards in display order; tagIdentifier and configId travel as a
        // query map.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(myCards)
        )
        MapSDK.provideMapRestClient(this).saveCardInfo(
            hashMapOf(
                Pair<String, String>("tagIdentifier", tagIdentifier!!),
                Pair<String, String>("configId", configId!!)
            ), body
        ).subscribeOn(Schedulers.io())
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After a successful save, other subscribers receive a TagCardEvent for this
                // tagIdentifier; the screen closes only when the request finishes, on success or
                // on error.
                MLog.i(it.msg)
                EventBus.getDefault().post(TagCardEvent(tagIdentifier))
                finish()
            }, {
                MLog.e(it.message)
                finish()
            })
    }

    companion object {
        /**
         * Returns at once when the flag is true; otherwise it inflates the error layout, wraps an
         * AlertDialog in an McDialogFragment and shows it through the activity's fragment manager.
         */
        fun showInputDialog(netWorkError: Boolean, activity: FragmentActivity) {
            if (netWorkError) return
            val inflate =
                LayoutInflater.from(activity).inflate(R.layout.net_work_error_dialog, null)
            val textView = inflate.findViewById<TextView>(R.id.dialog_confirm)
            val dialog =
                AlertDialog.Builder(activity, R.style.appDialog)
                    .setView(inflate)
                    .create()
            val mcDialogFragment = McDialogFragment.newInstance(dialog)
            // The confirm text dismisses the AlertDialog directly, not the fragment.
            textView.setOnClickListener {
                dialog.dismiss()
            }
            mcDialogFragment.show(activity.supportFragmentManager)
        }
    }
}
