/*
 * Delivers the mapped items to the recent-chats list. They go straight into a LatestChatsAdapter,
 * or into every LatestChatsAdapter nested in a HeaderAdapter; any other adapter, or null, gets
 * nothing. Failures are only logged, and onFinal hides the fragment's tips dialog.
 */
package com.drarezo.contacts.choose

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.drarezo.contacts.adapter.LatestChatsAdapter
import com.drarezo.contacts.choose.item.SelectedItem
import com.drarezo.http.rx.McObserver
import com.drarezo.log.MLog
import com.branoro.adapter.HeaderAdapter

class RecentFragmentCompanionFetchSessionDataClosure4(private val adapter: RecyclerView.Adapter<*>?
                                    , private val chooseFragment: McChooseFragment?
                                    , context: Context?) : McObserver<List<SelectedItem>>(context) {
    override fun onSuccess(result: List<SelectedItem>?) {
        when (adapter) {
            is LatestChatsAdapter -> adapter.addData(result)
            is HeaderAdapter -> {
                for (adp in adapter.adapters) {
                    if (adp is LatestChatsAdapter) {
                        adp.addData(result)
                    }
                }
            }
        }
    }

    override fun onFailed(e: Throwable) {
        MLog.e(e)
    }

    /**
     * Left empty, so a failure produces nothing beyond the log entry in onFailed.
     */
    override fun report(context: Context, e: Throwable) {

    }

    override fun onFinal() {
        chooseFragment?.hideTipsDialog()
    }
}
