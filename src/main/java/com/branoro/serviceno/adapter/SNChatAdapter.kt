/*
 * A RecyclerView adapter that shows a subscription service's pushed messages as chat rows. Callers
 * fill the shared data list through addData, insertData, appendData or updateMessages, each paired
 * with the matching notify call. onBindViewHolder reads rows by position to set the time label,
 * avatar and click handlers, then hands the push to the holder. A tap goes to itemActionHandler
 * first, then to built-in handling by pushType. markAsRead writes the read state off the main
 * thread and then refreshes the row.
 */
package com.branoro.serviceno.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.serviceno.ui.ChatViewHolderFactory
import app.serviceno.ui.MessageTypeResolver
import app.serviceno.ui.PopupCallback
import app.util.SNExecutors
import app.util.TimeUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarezo.base.BaseApplication
import com.drarezo.log.MLog
import com.branoro.serviceno.R
import com.branoro.serviceno.SnContext
import com.branoro.serviceno.event.ServiceOpenContentEvent
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.serviceno.info.ServiceMessageInfo
import com.branoro.serviceno.info.ServicePushInfo
import com.branoro.serviceno.util.SNPopupMenuHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

/**
 * @description 订阅号消息列表适配器
 */
class SNChatAdapter : RecyclerView.Adapter<PopupCallback>() {
    /**
     * These are the rows in display order. Binding and click handling index into this list by
     * position, so change it only together with a matching notify call.
     */
    var data: MutableList<ServicePushInfo> = mutableListOf()

    /**
     * Checked before the built-in click handling. When it is null or returns false, the adapter
     * handles the tap by pushType.
     */
    var itemActionHandler: ((View, ServicePushInfo?, ServiceMessageInfo?) -> Boolean)? = null //返回true表示事件已处理

    /**
     * Only simple time mode uses this full timestamp pattern.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * This flag also decides where updateMessages appends: at the end when true, at the front when
     * false.
     */
    var simpleTimeMode = false //简单时间显示模式
    /**
     * Pixel radius for the rounded corners on the service icon avatar, read once from resources
     * when the adapter is built.
     */
    var cornerRadius = BaseApplication.getInstance().resources
            .getDimensionPixelSize(R.dimen.wrap_profile_rounded_corner_radius)

    /**
     * Passed to ChatViewHolderFactory for each holder it builds, so all holders from this adapter
     * share one pool.
     */
    var recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Supplies the icon for received messages and is passed to holders, the popup menu and
     * open-content events; it may be null.
     */
    var service: ServiceInfo? = null

    private fun isPushInList(push: ServicePushInfo?): Boolean {
        return containsPushId(push, data)
    }

    /**
     * A null push counts as present, so callers skip it. A push with an invalid id counts as
     * absent, so it is never treated as a duplicate. Otherwise this is a linear scan on pushId,
     * e.g. ids [5, 7] contain 7.
     */
    private fun containsPushId(push: ServicePushInfo?, list: List<ServicePushInfo>): Boolean {
        if (push == null) {
            return true
        }
        if (push.isInvalidPushId) {
            return false
        }
        for (i in list.indices) {
            if (list[i].pushId == push.pushId) {
                return true
            }
        }
        return false
    }

    private fun getPushAt(position: Int): ServicePushInfo {
        return data[position]
    }

    private fun removeDuplicates(list: List<ServicePushInfo>): List<ServicePushInfo> {

        val tmpList = ArrayList<ServicePushInfo>(list.size)
        for (i in list.indices) {
            if (!containsPushId(list[i], tmpList)) {
                tmpList.add(list[i])
            }
        }
        return tmpList
    }

    /**
     * In normal mode, a label shows for the first row, or when this push is more than 60000 ms
     * from the row above in either direction. For example, 10:00:00 followed by 10:00:45 hides the
     * second label, while 10:02:00 shows it. Any exception, such as a missing pushTime, is caught
     * and printed, and the view keeps its old state.
     */
    private fun bindTimeLabel(view: TextView, position: Int, info: ServicePushInfo) {
        try {
            if (simpleTimeMode) {
                view.text = timeFormat.format(info.pushTime?.time)
                view.visibility = View.VISIBLE
            } else { //普通的订阅号时间显示
                if (position > 0) {
                    val previousInfo = getPushAt(position - 1)
                    if (abs(info.pushTime!!.time - previousInfo.pushTime!!.time) > 60000) {
                        view.visibility = View.VISIBLE
                        view.text = TimeUtils.formatRelative(view.context, info.pushTime!!.time)
                    } else {
                        view.visibility = View.GONE
                    }
                } else {
                    view.visibility = View.VISIBLE
                    view.text = TimeUtils.formatRelative(view.context, info.pushTime!!.time)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 添加列表中的数据
     *
     * @param list 要添加的数据
     */
    @Synchronized
    fun addData(list: List<ServicePushInfo>) {
        // Appends at the end with no null or duplicate checks, unlike insertData.
        val start = data.size
        data.addAll(start, list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * 数据不重复
     */
    @Synchronized
    fun insertData(index: Int, info: ServicePushInfo?) {
        if (info == null) {
            return
        }
        // Skips a push whose pushId is already shown; pushes with invalid ids are always inserted.
        if (isPushInList(info)) {
            return
        }
        // index must lie within 0..data.size or the list throws.
        data.add(index, info)
        notifyItemInserted(index)
    }

    @Synchronized
    fun appendData(info: ServicePushInfo?) {
        // Goes through insertData so the same null and duplicate checks apply; @Synchronized is
        // reentrant on the JVM, so the nested call does not block.
        insertData(data.size, info)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type chosen here reaches onCreateViewHolder, which builds the matching holder.
        return MessageTypeResolver.resolveViewType(getPushAt(position))
    }

    override fun onBindViewHolder(holder: PopupCallback, position: Int) {

        val info = getPushAt(position)
        // Layouts without a datetime or avatar view skip that step.
        if (info != null && holder.itemView.findViewById<TextView>(R.id.datetime) != null) {
            bindTimeLabel(holder.itemView.findViewById(R.id.datetime), position, info)
        }

        //加载头像
        if (info != null && holder.itemView.findViewById<AppCompatImageView>(R.id.avatar) != null) {
            // Sent messages show the current user's picture through the application's SnContext.
            // Received ones show the service icon, and only those avatars get a tap that opens
            // ServiceDetailActivity with the push's sid.
            if (info.isSend) {
                val snContext = BaseApplication.getInstance() as SnContext
                snContext.loadProfilePicture(holder.itemView.findViewById<AppCompatImageView>(R.id.avatar), snContext.lastUid, null)
            } else {
                Glide.with(holder.itemView.context)
                        .load(service?.icon)
                        .apply(RequestOptions()
                                .placeholder(R.drawable.wrap_default_profile_icon)
                                .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
                        )
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.avatar))
                holder.itemView.findViewById<AppCompatImageView>(R.id.avatar).setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("sid", info.subscribe?.sid)
                    // The target activity is named by a string, so renaming the class breaks this
                    // without a compile error.
                    intent.setClassName(holder.itemView.context.packageName, "com.branoro.serviceno.ServiceDetailActivity")
                    holder.itemView.context?.startActivity(intent)
                }
            }
        }
        // A new lambda is assigned on each bind; its info and midInfo parameters come from the
        // holder and shadow the outer info.
        holder.onClickListener = { view, info, midInfo ->
            var processed = false
            if (itemActionHandler != null) {
                processed = itemActionHandler!!.invoke(view, info, midInfo)
            }
            if (!processed) {
                if (info?.pushType != null) {
                    when (info.pushType) {
                        "h5_imgtext", "imgtext" -> {
                            // Image-text pushes act only when midInfo is present: the push is
                            // marked read and ServiceOpenContentEvent is posted on the default
                            // EventBus.
                            if (midInfo != null) {
                                markAsRead(info) //标记为已读
                                EventBus.getDefault().post(ServiceOpenContentEvent(midInfo, service))
                            }
                        }
                        "img" -> {
                            // Collects every img push in list order so the viewer can page through
                            // all images, starting at the tapped one. For example, img pushes at
                            // rows 1, 4 and 6 with row 4 tapped give url_pos 1. The viewer is
                            // reached through an implicit action built from the package name.
                            val intent = Intent(view.context.packageName + ".UrlImageViewer")
                            val urlList = ArrayList<String?>()
                            val pushList = ArrayList<ServicePushInfo>()
                            for (pushInfo in data) {
                                if (pushInfo.pushType == "img") {
                                    urlList.add(pushInfo.content)
                                    pushList.add(pushInfo)
                                }
                            }
                            intent.putExtra("urls", urlList.toTypedArray())
                            intent.putExtra("url_pos", pushList.indexOf(info))
                            intent.putExtra("data", info!!.subscribe)
                            view.context?.startActivity(intent)
                        }
                    }
                }
            }
        }
        // A long press hands the holder, service, push and bound position to SNPopupMenuHelper.
        holder.onLongClickListener = { view, info, midInfo ->
            SNPopupMenuHelper.showPopupMenu(holder, service, info, position)
        }
        holder.bind(getPushAt(position), service, simpleTimeMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupCallback {
        return ChatViewHolderFactory()
                .setParent(parent)
                .setViewType(viewType)
                .setRecycledViewPool(recycledViewPool)
                .createViewHolder()
    }

    /**
     * When append is false, the list is replaced by msgList itself, not a copy, so later changes
     * by the caller show in the adapter. When append is true in simple mode, rows are added at the
     * end with a range insert. Otherwise rows are prepended and everything is refreshed, because
     * the former first row's time label depends on its new neighbour. No duplicate filtering
     * happens here.
     */
    fun updateMessages(append: Boolean, msgList: MutableList<ServicePushInfo>) {
        if (append) {
            if (simpleTimeMode) {
                val start = data.size
                data.addAll(msgList)
                notifyItemRangeInserted(start, msgList.size)
            } else {
                data.addAll(0, msgList)
                this.notifyDataSetChanged()
            }
        } else {
            data = msgList
            this.notifyDataSetChanged()
        }
    }

    /** 标记为已读  */
    fun markAsRead(push: ServicePushInfo) {
        // Already-read pushes do nothing. Otherwise ReadStateFunction runs on the SNExecutors
        // scheduler, and the row is refreshed on the main thread.
        if (push.isRead) {
            return
        }
        val observable = Observable.just(push)
                .map(ReadStateFunction)
                .subscribeOn(SNExecutors.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
                Consumer<ServicePushInfo> {
                    // Looks the push up again by equals rather than keeping a position, since rows
                    // may move before the write finishes.
                    val position = data.lastIndexOf(it)
                    notifyItemChanged(position)
                },
                Consumer<Throwable> { MLog.e(it) }
        )
    }
}
