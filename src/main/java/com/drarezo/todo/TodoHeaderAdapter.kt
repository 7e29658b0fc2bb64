package com.drarezo.todo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import base.activity.LifecycleHost
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.ImSetCacheListener
import com.drarezo.im.api.listener.MessageListener
import com.drarezo.im.api.listener.OnlineStatusListener
import com.drarezo.im.api.listener.UnreadListener
import com.drarezo.im.api.manager.MessageManager
import com.drarezo.im.api.manager.SettingManager
import com.drarezo.im.api.manager.UserManager
import com.drarezo.im.api.model.DiffCacheInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.UserOnlineStatus
import com.drarezo.muc.api.MucSdk
import com.drarezo.session.activity.MuteAlertsActivity
import com.drarezo.util.MMKVExtension
import com.drarezo.util.ScreenUtils
import com.drarezo.util.SizeUtils
import com.branoro.adapter.HeaderAdapter
import com.branoro.utils.AppUtil
import com.zendetro.izijin.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TodoHeaderAdapter(val provider: LifecycleHost) : HeaderAdapter.HeaderItemAdapter(R.layout.p_msg_todo_recycler_header) {

    companion object {
        private const val KEY_HIGHLIGHT_TODO_HEADER = "highlight_todo_header"
    }

    /**
     * Mirrors the persisted highlight flag; setHighlight keeps the field and storage in step.
     */
    private var highlight = false
    /**
     * Last counts computed by refreshUnreadCount; it is replaced on the background thread just
     * before being posted.
     */
    private var event = TodoCountEvent(0, 0)
    private var itemWidth = 0

    init {
        // Registration with EventBus is needed for RefreshUnread delivery. It is removed when the
        // provider's lifecycle is destroyed.
        EventBus.getDefault().register(this)
        // Unregistering on ON_DESTROY pairs with the register call above, so the bus drops its
        // reference to this adapter when the host goes away.
        provider.lifecycle.addObserver(LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(this)
        })
        // Restores the flag for the current user, who is keyed by empId; it defaults to false when
        // nothing is stored.
        setHighlight(MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getBoolean(KEY_HIGHLIGHT_TODO_HEADER, false))
        MIMClient.listener(object : MessageListener {
            override fun onReceiveTodoMsgNotice(notice: IMMessage, innerMsg: MutableList<IMMessage>?) {
                refreshUnreadCount()
            }

            override fun clear(sid: String?) {
                refreshUnreadCount()
            }

            override fun delete(message: IMMessage?) {
                refreshUnreadCount()
            }

            override fun recall(msgs: MutableList<IMMessage>?) {
                refreshUnreadCount()
            }
        }).lifecycle(provider.lifecycle).register()
        // Passes the PC online state as a Boolean payload, so onBindViewHolder rebinds only the
        // divider and the remind cell.
        MIMClient.listener(object : OnlineStatusListener {
            override fun pcChange(isOnline: Boolean) {
                notifyItemChanged(0, isOnline)
            }

            override fun change(status: UserOnlineStatus) {
                super.change(status)
            }
        }).lifecycle(provider.lifecycle).register()
        // No payload here, so the header gets a full rebind.
        MIMClient.listener(object : ImSetCacheListener {
            override fun onResult(info: DiffCacheInfo?) {
                notifyItemChanged(0)
            }
        }).lifecycle(provider.lifecycle).register()
        // Unread changes and read receipts in the next listener also trigger a recount.
        MIMClient.listener(object : UnreadListener {
            override fun change(unread: Int) {
                refreshUnreadCount()
            }
        }).lifecycle(provider.lifecycle).register()
        MIMClient.listener(object : MessageListener {
            override fun hasRead(vararg mid: String?) {
                refreshUnreadCount()
            }
        }).lifecycle(provider.lifecycle).register()
        // Two cells sit side by side with a 1dp divider between them. Example: a 1080px screen
        // where 1dp is 3px gives (1080 - 3) / 2 = 538 by integer division.
        itemWidth = (ScreenUtils.getScreenWidth(provider.context) - SizeUtils.dp2px(provider.context, 1f)) / 2
    }

    /**
     * Writes to storage only when the value changes; the field is assigned either way.
     */
    private fun setHighlight(highlight: Boolean) {
        if (this.highlight != highlight) {
            MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putBoolean(KEY_HIGHLIGHT_TODO_HEADER, highlight)
        }
        this.highlight = highlight
    }

    /**
     * True when the stored handle-later and @-me counters don't add up to the stored total.
     * Example: 3 + 2 against a total of 5 gives false, but against 7 gives true, and
     * refreshHandleLaterCount then uses color A05 instead of M08.
     */
    private fun hasHighlight(): Boolean {
        val s2w = MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getInt("user_todo_handle_later_count",0)
        val atMe = MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getInt("user_todo_at_me_count", 0)
        val count = MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getInt("user_todo_count",0)
        return s2w + atMe != count
    }

    /**
     * The callable runs on the app pool and is composed with the host's lifecycle binding. The sum
     * is then delivered on the main thread, where it is stored and the row is notified.
     */
    private fun refreshUnreadCount() {
        Observable.fromCallable{
            val s2wCount =  MessageManager.get().getTodoMsgCount(0)
            val atCount =  MessageManager.get().queryAtMsgCount(false, 0)
            // Posted from the background thread, so EventBus subscribers get it on whatever thread
            // their own annotation asks for.
            event = TodoCountEvent(s2wCount, atCount)
            EventBus.getDefault().post(event)
            val s2w = MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getInt("user_todo_handle_later_count", 0)
            val atMe = MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getInt("user_todo_at_me_count", 0)
            // Lower the stored counts to the current totals, reset them when the totals grow
            if (s2wCount < s2w) {
                MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putInt("user_todo_handle_later_count", s2wCount.toInt())
            } else if (s2wCount > s2w) {
                MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putInt("user_todo_handle_later_count", 0)
            }
            // The @-me counter follows the same rule: stored 4 with current 1 stores 1, and
            // current 6 stores 0.
            if (atCount < atMe) {
                MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putInt("user_todo_at_me_count", atCount.toInt())
            } else if (atCount > atMe) {
                MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putInt("user_todo_at_me_count", 0)
            }
            // The emitted sum becomes the new stored total in doOnNext.
            s2wCount + atCount
        }.subscribeOn(AppUtil.appPool())
            .compose(provider.bindToLifecycle<Long>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Stored before notifying because refreshHandleLaterCount reads storage, not
                    // the payload value.
                    MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putInt("user_todo_count", it.toInt())
                    notifyItemChanged(0, it.toInt())
                    }.subscribe()
    }

    /**
     * Payload type chooses the rebind scope: Int refreshes only the count text, Boolean refreshes
     * only the PC-dependent cells, and no payload or any other type does a full bind.
     */
    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is examined when several notifications were merged into one
            // bind.
            val payload = payloads[0]
            if (payload is Int) {
                refreshHandleLaterCount(holder)
            } else if (payload is Boolean) {
                refreshHandleLaterLayout(holder)
                refreshRemindView(holder)
            } else {
                onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Only RelativeLayout views are resized; any other view keeps its existing layout params.
     */
    private fun setLayoutWidth(layout: View) {
        if (layout is RelativeLayout) {
            layout.layoutParams.width = itemWidth
            layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        position: Int
    ) {
        // The base bind runs first, then this header's own views are set up on top of it.
        super.onBindViewHolder(holder, position)
        val headerLayout = holder.itemView.findViewById<RelativeLayout>(R.id.handle_later_layout)
        // The first child of each cell, not the cell itself, gets the half-screen width.
        val handleLaterLayout = headerLayout.getChildAt(0)
        setLayoutWidth(handleLaterLayout)
        val mobileRemindLayout = holder.itemView.findViewById<RelativeLayout>(R.id.mobile_remind_layout).getChildAt(0)
        setLayoutWidth(mobileRemindLayout)
        holder.itemView.findViewById<RelativeLayout>(R.id.handle_later_layout).setOnClickListener {
            TodoMsgListActivity.start(it.context)
        }
        refreshHandleLaterCount(holder)

        // The delay icon is set on every full bind, so it comes before the text and color refresh.
        holder.itemView.findViewById<AppCompatTextView>(R.id.content).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.itemView.context, R.drawable.p_msg_todo_ic_delay), null, null, null)
        refreshHandleLaterLayout(holder)
        refreshRemindView(holder)
    }

    /**
     * Shows the stored total from the last refreshUnreadCount, or 0 before any refresh has
     * completed for this user.
     */
    private fun refreshHandleLaterCount(holder: HeaderViewHolder) {
        val handleLaterCount = MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getInt("user_todo_count",0)
        holder.itemView.findViewById<AppCompatTextView>(R.id.content).text =
            holder.itemView.context.getString(R.string.p_msg_todo_msg_count_format, handleLaterCount)
        holder.itemView.findViewById<AppCompatTextView>(R.id.content).setTextColor(if (hasHighlight()) ContextCompat.getColor(
                holder.itemView.context, R.color.A05
            ) else  ContextCompat.getColor(
                holder.itemView.context, R.color.M08
            ))
    }

    /**
     * The divider and the remind cell are shown together only while the PC client is online;
     * otherwise both are GONE.
     */
    private fun refreshHandleLaterLayout(holder: HeaderViewHolder) {
        if (UserManager.get().isPcOnline) {
            holder.itemView.findViewById<View>(R.id.vertical_line).visibility =
                View.VISIBLE
            holder.itemView.findViewById<RelativeLayout>(R.id.mobile_remind_layout).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.vertical_line).visibility =
                View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.mobile_remind_layout).visibility =
                View.GONE
        }
    }

    /**
     * While the PC is online, the cell's text and icon follow SettingManager's mute-alerts
     * setting: not muted shows the on state and muted shows the off state. The click listener is
     * attached only in that case.
     */
    private fun refreshRemindView(holder: HeaderViewHolder) {
        val mobileRemindLayout =
            holder.itemView.findViewById<RelativeLayout>(R.id.mobile_remind_layout)
        val remindMeMobileTv =
            holder.itemView.findViewById<TextView>(R.id.mobile_remind_on_off)
        if (UserManager.get().isPcOnline) {
            mobileRemindLayout.setOnClickListener(TodoHeaderAdapterRefreshRemindViewClosure)
            if (!SettingManager.get().isMuteAlerts) {
                remindMeMobileTv.setText(R.string.p_session_mobile_remind_on)
                remindMeMobileTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.p_msg_todo_remind_on
                    ), null, null, null
                )
            } else {
                remindMeMobileTv.setText(R.string.p_session_mobile_remind_off)
                remindMeMobileTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.p_msg_todo_remind_off
                    ), null, null, null
                )
            }
            holder.itemView.findViewById<View>(R.id.vertical_line).visibility =
                View.VISIBLE
            mobileRemindLayout.visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.vertical_line).visibility =
                View.GONE
            mobileRemindLayout.visibility = View.GONE
        }
    }

    /**
     * Attaching triggers a first count, so the header fills in without waiting for an IM event.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        refreshUnreadCount()
    }

    /**
     * Carries no data; receiving an instance through EventBus only triggers a recount.
     */
    class RefreshUnread

    /**
     * Delivered on the main thread; refreshUnreadCount still moves the queries to the app pool.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshUnread) {
        refreshUnreadCount()
    }
}
