package com.drarezo.todo

import android.content.DialogInterface
import android.view.View
import com.drarezo.im.api.model.IMMessage
import com.zendetro.izijin.R

/**
 * The long-press menu of a to-do message (R.array.p_msg_todo_action): 0 selects it (multi-select
 * mode), 1 marks it done; each as the row's own swipe action does it.
 */
class TodoFragmentOnViewCreatedInlinedApplyLambda1x1(
        private val parent: TodoFragmentOnViewCreatedInlinedApplyLambda1,
        private val holder: TodoMsgListAdapter.TodoHolder,
        private val message: IMMessage) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> holder.itemView.findViewById<View>(R.id.action_select).performClick()
            1 -> parent.onItemDelete(holder, message)
        }
    }
}
