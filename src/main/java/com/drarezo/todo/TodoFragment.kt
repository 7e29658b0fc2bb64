package com.drarezo.todo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.im.service.MessageSender
import app.im.service.SessionTypeResolver
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.manager.MessageManager
import com.drarezo.im.api.manager.SessionManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.util.MMKVExtension
import com.drarezo.widget.McCheckBox
import com.branoro.fragment.McBaseFragment
import com.branoro.utils.AppUtil
import com.zendetro.izijin.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * One tab of the to-do list: the messages marked to handle later (type 0) or those that mention
 * me (type 1). A message is opened in its chat, answered, or marked done (alone or several in
 * multi-select mode).
 */
class TodoFragment : McBaseFragment() {
    companion object {
        const val EXTRA_TYPE = "type"

        @JvmStatic
        fun create(type: Int): TodoFragment {
            val fragment = TodoFragment()
            fragment.arguments = Bundle().apply { putInt(EXTRA_TYPE, type) }
            return fragment
        }
    }

    @JvmField
    var mAdapter: TodoMsgListAdapter? = null

    val type: Int
        get() = arguments?.getInt(EXTRA_TYPE, 0) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.p_msg_todo_fragment_todo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(context)
        list.addItemDecoration(TodoFragmentOnViewCreatedClosure2())
        mAdapter = TodoMsgListAdapter().apply {
            type = this@TodoFragment.type
            setOnItemClickListener(TodoFragmentOnViewCreatedInlinedApplyLambda1(this@TodoFragment))
        }
        list.adapter = mAdapter
        val bottomBar = view.findViewById<View>(R.id.bottom_bar)
        bottomBar.post { bottomBarBehavior()?.slideDown(bottomBar) }
        val selectAll = view.findViewById<McCheckBox>(R.id.action_select_all)
        selectAll.setOnClickListener {
            mAdapter?.selectAll(selectAll.isChecked)
            view.findViewById<TextView>(R.id.action_delete).isEnabled = selectAll.isChecked && (mAdapter?.itemCount ?: 0) > 0
        }
        view.findViewById<TextView>(R.id.action_delete).setOnClickListener {
            mAdapter?.getSelectedItems()?.toTypedArray()?.let { deleteMsgTodo(*it) }
            cancelSelected()
        }
        load()
        // The handle-later tab follows to-dos added or removed on another device.
        if (type == 0) MIMClient.listener(TodoFragmentReceiveTodoMsgNoticeClosure(this)).lifecycle(viewLifecycleOwner.lifecycle).register()
    }

    private fun bottomBarBehavior(): TodoBottomBarBehavior<View>? {
        val bottomBar = view?.findViewById<View>(R.id.bottom_bar) ?: return null
        @Suppress("UNCHECKED_CAST")
        return (bottomBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as? TodoBottomBarBehavior<View>
    }

    fun load() {
        val type = type
        Observable.fromCallable {
            val list = if (type == 0) MessageManager.get().getTodoMsgList(0) else MessageManager.get().queryAtMsgList(false, 0)
            handleMsg(list)
            list
        }.subscribeOn(AppUtil.appPool())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mAdapter?.addData(it) }, { MLog.e(it) })
    }

    /**
     * Notes where each message comes from (its group's name, or its chat's), for the rows' "from"
     * line and for opening its chat.
     */
    fun handleMsg(list: List<IMMessage>) {
        list.forEach {
            val name = SessionManager.get().query(it.sId)?.name
            if (SessionTypeResolver.getInstance().isGroupChat(it.sId)) {
                it.setTag(R.id.tag1, name)
            } else {
                it.setTag(R.id.tag2, name)
            }
        }
    }

    /**
     * The chat of an opened message was read.
     */
    fun sessionRead(sid: String) {
        Observable.just(sid).subscribeOn(AppUtil.appPool()).subscribe(TodoFragmentSessionReadClosure, { MLog.e(it) })
    }

    /**
     * Marks the messages done: they leave the list and the session list's to-do count.
     */
    fun deleteMsgTodo(vararg messages: IMMessage) {
        if (messages.isEmpty()) return
        Observable.fromCallable { MessageSender.getChatManager().markAsTodo(false, *messages) }
                .subscribeOn(AppUtil.appPool())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mAdapter?.removeData(*messages)
                    EventBus.getDefault().post(TodoHeaderAdapter.RefreshUnread())
                }, { MLog.e(it) })
    }

    /**
     * The tab was seen: the count it shows is taken as known, so the session list's to-do head is
     * no longer highlighted for it.
     */
    fun handleHighlight() {
        val type = type
        Observable.fromCallable {
            val key = if (type == 0) "user_todo_handle_later_count" else "user_todo_at_me_count"
            val count = if (type == 0) MessageManager.get().getTodoMsgCount(0) else MessageManager.get().queryAtMsgCount(false, 0)
            MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putInt(key, count.toInt())
        }.subscribeOn(AppUtil.appPool()).subscribe({}, { MLog.e(it) })
    }

    /**
     * Leaves multi-select mode; false when the tab was not in it.
     */
    fun cancelSelected(): Boolean {
        if (mAdapter?.enableSelect(false) != true) {
            return false
        }
        view?.let {
            bottomBarBehavior()?.slideDown(it.findViewById(R.id.bottom_bar))
            it.findViewById<RecyclerView>(R.id.list).setPadding(0, 0, 0, 0)
            it.findViewById<McCheckBox>(R.id.action_select_all).isChecked = false
        }
        (activity as? TodoMsgListActivity)?.apply {
            navigationButton.text = null
            navigationButton.setCompoundDrawablesWithIntrinsicBounds(navigationIconDrawable, null, null, null)
            showTab(true)
        }
        return true
    }
}
