package com.drarezo.todo

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.drarezo.im.api.model.IMMessage
import com.drarezo.session.chat.V5ChatActivity
import com.drarezo.util.SizeUtils
import com.drarezo.widget.McCheckBox
import com.branoro.commonui.fragment.McDialogFragment
import com.zendetro.izijin.R

class TodoFragmentOnViewCreatedInlinedApplyLambda1(private val todoFragment: TodoFragment) : TodoMsgListAdapter.OnItemClickListener {
    override fun onItemLongClick(holder: TodoMsgListAdapter.TodoHolder, message: IMMessage) {
        todoFragment.activity?.let {
            val menuDialog = McDialogFragment.newInstance(AlertDialog.Builder(it)
                    .setItems(R.array.p_msg_todo_action, TodoFragmentOnViewCreatedInlinedApplyLambda1x1(this, holder, message)).create())
            menuDialog.show(it.supportFragmentManager)
        }
    }

    override fun onItemClick(holder: TodoMsgListAdapter.TodoHolder, message: IMMessage) {
        // The peer uid and app key are the recipient's when this user sent the message, otherwise
        // the sender's; the name comes from tag1, then tag2, and is null if neither is set.
        V5ChatActivity.intent(todoFragment.context).sid(message.sId)
                .name((message.getTag(com.branoro.news.R.id.tag1)?:message.getTag(com.branoro.news.R.id.tag2))?.toString()).uid(if (message.isSender) message.toId else message.fId)
                .appkey(if (message.isSender) message.app_key else message.fApp).msg(message).rollback(1).start()
        // Marks the session read by its id after the chat is started.
        todoFragment.sessionRead(message.sId)
    }

    override fun onItemReplyClick(holder: TodoMsgListAdapter.TodoHolder, message: IMMessage) {
        // Same navigation and read marking as a plain item click.
        V5ChatActivity.intent(todoFragment.context).sid(message.sId)
                .name((message.getTag(com.branoro.news.R.id.tag1)?:message.getTag(com.branoro.news.R.id.tag2))?.toString()).uid(if (message.isSender) message.toId else message.fId)
                .appkey(if (message.isSender) message.app_key else message.fApp).msg(message).rollback(1).start()
        todoFragment.sessionRead(message.sId)
    }

    override fun onItemDelete(holder: TodoMsgListAdapter.TodoHolder, message: IMMessage) {
        todoFragment.deleteMsgTodo(message)
    }

    override fun onItemMultiSelect(holder: TodoMsgListAdapter.TodoHolder, message: IMMessage) {
        val bottomLayoutParams = todoFragment.view!!.findViewById<View>(com.branoro.connect.R.id.bottom_bar).layoutParams as CoordinatorLayout.LayoutParams
        val bottomBarBehavior = bottomLayoutParams.behavior as TodoBottomBarBehavior
        bottomBarBehavior.slideUp(todoFragment.view!!.findViewById(com.branoro.connect.R.id.bottom_bar))
        // Bottom padding of 40 dp is set on the list once the bar slides up.
        todoFragment.view!!.findViewById<RecyclerView>(com.branoro.connect.R.id.list).setPadding(0, 0, 0, SizeUtils.dp2px(todoFragment.context!!, 40f))
        (todoFragment.activity as TodoMsgListActivity).apply {
            navigationButton.setText(android.R.string.cancel)
            navigationButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            showTab(false)
        }
    }

    override fun onItemCheckChange(holder: TodoMsgListAdapter.TodoHolder, message: IMMessage, check: Boolean, selectedSet: Set<String>) {
        // Select-all is checked only when the selection size equals the item count, e.g. 3 of 3; a
        // null adapter makes this false.
        todoFragment.view!!.findViewById<McCheckBox>(com.branoro.connect.R.id.action_select_all).isChecked = selectedSet.size == todoFragment.mAdapter?.itemCount
        // Delete is enabled while at least one item is selected.
        todoFragment.view!!.findViewById<TextView>(com.branoro.connect.R.id.action_delete).isEnabled = selectedSet.isNotEmpty()
    }
}
