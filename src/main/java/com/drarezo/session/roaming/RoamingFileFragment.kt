/*
 * Lists file messages that a CursorLoader reads from the IM content provider, with sticky section
 * headers and a gap before each new header group. The query travels in the fragment arguments
 * under the ARG_ keys: search stores the bundle and restarts loader 0, and each finished cursor is
 * swapped into the adapter. Tapping a row opens ChatFileActivity for that message. Swipe-delete
 * needs two taps and then recalls the message on an IO thread before searching again.
 */
package com.drarezo.session.roaming

import android.content.ComponentName
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.base.BaseFragment
import com.drarezo.im.api.exception.ImExceptionConsumer
import com.drarezo.im.api.manager.ChatManager
import com.drarezo.im.api.manager.SidManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.Member
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.im.model.GroupMemberLiveData
import com.drarezo.im.provider.ImProvider
import com.drarezo.muc.api.MucSdk
import com.drarezo.session.activity.ChatFileActivity
import com.drarezo.widget.McEmptyLayout
import com.drarezo.widget.SwipeOptionLayout
import com.drarezo.widget.sticky.decoration.StickyRecyclerHeadersAdapter
import com.drarezo.widget.sticky.decoration.StickyRecyclerHeadersDecoration
import com.branoro.ConnectApplication
import com.zendetro.izijin.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class RoamingFileFragment : BaseFragment(), LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Starts without a cursor; onLoadFinished fills it and onLoaderReset empties it.
     */
    private var mAdapter: RoamingFileCursorAdapter = RoamingFileCursorAdapter(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.p_session_fragment_roaming_file, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter.setOnItemClickListener(object : RoamingFileCursorAdapter.OnItemClickListener {
            override fun onItemClick(holder: ItemViewHolder, message: IMMessage) {
                val activity = activity!!
                // Copying the host activity's intent keeps its extras and changes only the target
                // component, so ChatFileActivity gets those extras plus the message.
                val intent = Intent(activity.intent)
                intent.component = ComponentName(view.context, ChatFileActivity::class.java)
                intent.putExtra("message", message as Serializable)
                startActivity(intent)
            }

            override fun onItemDelete(holder: ItemViewHolder, message: IMMessage): Boolean {
                val deleteButton = holder.itemView.findViewById<TextView>(com.branoro.connect.R.id.delete_btn)
                // The button's selected flag records the confirmation step: it is false on the
                // first tap and true once the label has switched to the confirm text.
                val isSelected = deleteButton.isSelected
                // First tap asks for confirmation, second tap recalls the file message
                if (isSelected) {
                    // The recall runs on an IO thread, and results come back on the main thread
                    // only while the fragment's lifecycle binding allows. On success the current
                    // arguments are queried again; on failure the error message is shown.
                    Observable.fromCallable {
                        ChatManager.get().recall(
                                message.sId,
                                message.scene,
                                listOf(message.mid),
                                listOf(ImMessageFileHelper.elementFile(message).fName),
                                (appContext as ConnectApplication).lastName,
                                (appContext as ConnectApplication).baseAppKey,
                                message.toId,
                                MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2
                        )
                    }.subscribeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                search(arguments)
                            }, object : ImExceptionConsumer() {
                                override fun onError(errorCode: String, errorMsg: String) {
                                    showTips(3, errorMsg)
                                }
                            })
                } else {
                    // On the first tap the label changes, the button is flashed and it is marked
                    // selected, so the next tap takes the recall branch.
                    deleteButton.setText(R.string.p_session_confirm_delete)
                    val optionLayout = holder.itemView.findViewById<SwipeOptionLayout>(com.branoro.connect.R.id.option_layout)
                    optionLayout.flash(deleteButton)
                    deleteButton.isSelected = true
                }
                // Returns the state from before this tap: false when only confirmation was
                // requested, true when the recall was started.
                return isSelected
            }
        })
        view.findViewById<RecyclerView>(com.branoro.connect.R.id.list).run {
            layoutManager = LinearLayoutManager(this@RoamingFileFragment.context)
            adapter = mAdapter
            addItemDecoration(StickyRecyclerHeadersDecoration(mAdapter))
            addItemDecoration(Divider())
            McEmptyLayout.bindTarget(this).bindAdapter(mAdapter)
        }
        // Swipe permission is set here only when a sid is present and it is a group chat; in other
        // cases the adapter keeps its own default.
        arguments?.run {
            val sid = getString("sid")
            if (sid != null && SidManager.get().isGroupChat(sid)) {
                val uid = MucSdk.uid()
                val tk = MucSdk.appKey()
                GroupMemberLiveData(context!!, sid, uid, tk).observe(this@RoamingFileFragment, Observer<Member?> { member ->
                    mAdapter.setEnableSwipe(member != null && (member.isOwner || member.isManager))
                })
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A load starts only when the arguments carry a path, because onCreateLoader builds its
        // URI from that key.
        if (arguments?.containsKey(ARG_PATH) == true) {
            search(arguments)
        }
    }

    /**
     * Replacing the arguments means a later reload after a recall reuses this query. A null bundle
     * destroys loader 0 instead, which resets it and clears the adapter through onLoaderReset.
     */
    fun search(bundle: Bundle?) {
        arguments = bundle
        if (bundle == null) {
            LoaderManager.getInstance(this).destroyLoader(0)
        } else {
            // restartLoader drops any load already running for id 0 and starts a fresh one with
            // the new bundle.
            LoaderManager.getInstance(this).restartLoader(0, bundle, this)
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val authority = ImProvider.getAuthority(context)
        val uri = Uri.parse("content://$authority${args!!.getString(ARG_PATH)}")
        val projection = args.getStringArray(ARG_PROJECTION)
        val selection = args.getString(ARG_SELECTION)
        val selectionArgs = args.getStringArray(ARG_SELECTION_ARGS)
        val sortOrder = args.getString(ARG_SORT_ORDER)
        return CursorLoader(context!!, uri, projection, selection, selectionArgs, sortOrder)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        mAdapter.swapCursor(null)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        mAdapter.swapCursor(cursor)
    }

    /**
     * Adds a 20-pixel top gap to any item whose header id differs from the previous item's. For
     * example, if items 0 to 2 fall under header A and item 3 under header B, only item 3 is
     * offset.
     */
    private class Divider : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter as StickyRecyclerHeadersAdapter<*>?
            if (position > 0) {
                val headId = adapter?.getHeaderId(position)
                val preHeadId = adapter?.getHeaderId(position - 1)
                if (headId != preHeadId) {
                    outRect.set(0, 20, 0, 0)
                }
            }
        }

    }

    /**
     * Bundle keys that callers put into the search arguments; onCreateLoader reads each one when
     * it builds its query.
     */
    companion object {
        const val ARG_PATH = "path"
        const val ARG_PROJECTION = "projection"
        const val ARG_SELECTION = "selection"
        const val ARG_SELECTION_ARGS = "selectionArgs"
        const val ARG_SORT_ORDER = "sortOrder"
    }
}
