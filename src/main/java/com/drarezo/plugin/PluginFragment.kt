/*
 * Base fragment that defers callbacks until it is attached and passes permission results to a
 * settings-dialog check. post queues work while the fragment is not added; onAttach drains the
 * queue and onDestroy discards anything left.
 */
package com.drarezo.plugin

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.drarezo.base.LifecycleFragment
import app.permission.PermissionRequester
import io.reactivex.Observable
import java.util.LinkedList

abstract class PluginFragment : LifecycleFragment() {

    private val mCallbackQueue = LinkedList<() -> Unit>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // push and pop both use the list head, so posting A then B runs B first, then A.
        while (!mCallbackQueue.isEmpty()) {
            val pop = mCallbackQueue.pop()
            pop.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCallbackQueue.clear()
    }

    fun post(callback: () -> Unit) {
        if (!isAdded) {
            mCallbackQueue.push(callback)
        } else {
            callback.invoke()
        }
    }

    open fun requestPermissions(vararg permissions: String): Observable<Boolean>? {
        // Returns null when no activity is attached.
        return activity?.let { activity ->
            PermissionRequester(activity).request(*permissions).doOnNext(PermissionResultConsumer(activity, permissions))
        }
    }
}
