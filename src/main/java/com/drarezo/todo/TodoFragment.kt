package com.drarezo.todo

import android.os.Bundle
import com.drarezo.im.api.manager.MessageManager
import com.drarezo.muc.api.MucSdk
import com.drarezo.util.MMKVExtension
import com.branoro.fragment.McBaseFragment
import com.branoro.utils.AppUtil
import io.reactivex.Observable

/**
 * One tab of the to-do list: the messages marked to handle later (type 0) or those that mention
 * me (type 1).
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

    val type: Int
        get() = arguments?.getInt(EXTRA_TYPE, 0) ?: 0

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
        }.subscribeOn(AppUtil.appPool()).subscribe({}, { it.printStackTrace() })
    }

    /**
     * Leaves multi-select mode; false when the tab was not in it.
     */
    fun cancelSelected(): Boolean = false
}
