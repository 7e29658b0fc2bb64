package com.drarezo.session.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drarezo.base.annotation.McAspect
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.manager.SessionManager
import com.drarezo.im.api.manager.SidManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.type.SidType
import com.drarezo.session.adapter.holder.V5SessionAdapterHolder
import com.drarezo.session.bean.V5SessionBean
import com.drarezo.session.bean.V5SessionOperation
import com.drarezo.session.utils.V5SessionItemCallback
import com.drarezo.session.utils.V5SessionItemChange
import com.drarezo.util.SizeUtils
import com.drarezo.util.TimeUtil
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.utils.AppUtil
import com.branoro.utils.DepartGroupMarkHelper
import com.zendetro.izijin.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class V5SessionAdapter(private var aidType: Int) : V5SessionBaseAdapter(V5SessionItemCallback()) {

    var v5Operation = V5SessionOperation(this)

    var headerCount = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //滑动时关闭已展开的侧滑项
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    mItemManger.closeAllItems()
                }
            }
        })
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V5SessionAdapterHolder {
        return V5SessionAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_session_item, parent, false))
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(viewHolder: V5SessionAdapterHolder, position: Int) {
        val model = getItem(position)
        val type = SidManager.get().getType(model.sid)
        type?.run {
            when (this) {
                SidType.SN_AID -> onBindSnAid(model, viewHolder)
                SidType.GROUP_AID -> onBindGroupAid(model, viewHolder)
                SidType.FILE_TRANSFER -> onBindFileTransfer(model, viewHolder)
                SidType.GROUP_NOTICE -> onBindGroupNotice(model, viewHolder)
                SidType.SERVICE_NO -> onBindSN(model, viewHolder)
                SidType.GROUPCHAT -> onBindGroupChat(model, viewHolder)
                SidType.CONTACT -> onBindContact(model, viewHolder)
                else -> onBindUnknown(model, viewHolder)
            }
        } ?: onBindUnknown(model, viewHolder)
        //公共部分
        setDate(viewHolder.itemDate, model.last)
        setActionView(model,viewHolder,type)
        setCountView(model,viewHolder)
        setTitleIconView(model,viewHolder,type)
        viewHolder.surfaceLayout.setBackgroundResource(if (model.isTop) com.zendetro.izijin.R.drawable.selector_top_list_item else com.branoro.news.R.drawable.mc_list_selector)
        v5Operation.setListeners(viewHolder, model, position)
        //防止未移除
        viewHolder.itemTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        //兼容旧版本
        oldVersionCompatibility(viewHolder,model)
    }

    override fun onBindViewHolder(holder: V5SessionAdapterHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (val payload = payloads[0]) {
                is Int -> when (payload) {
                    ACTION_PAYLOAD -> {
                        holder.swipeLayout.setSwipeEnabled(v5Operation.enableSwipe)
                        if (v5Operation.enableCheck) {
                            holder.checkboxLayout.visibility = View.VISIBLE
                            holder.itemLayout.animate().translationX(SizeUtils.dp2px(holder.itemLayout.context, 33f).toFloat()).setDuration(300).start()
                        } else {
                            holder.checkboxLayout.visibility = View.GONE
                            holder.itemLayout.animate().translationX(0f).setDuration(300).start()
                        }
                        holder.checkbox.isChecked = v5Operation.selectAll
                    }
                    SELECT_PAYLOAD -> holder.checkbox.isChecked = v5Operation.selectAll
                    else -> onBindViewHolder(holder, position)
                }
                is V5SessionItemChange -> bindPartial(holder, position, payload)
                else -> onBindViewHolder(holder, position)
            }
        }
        holder.let { mItemManger.bindView(it.itemView, position) }
    }

    private fun bindPartial(holder: V5SessionAdapterHolder, position: Int, payload: V5SessionItemChange) {
        val model = getItem(position)
        val type = SidManager.get().getType(model.sid)
        if (payload.dateChange()) {
            setDate(holder.itemDate, model.last)
        }
        setCountView(model,holder)
        if (payload.titleChange()) {
            type?.let {
                when (it) {
                    SidType.SN_AID -> {
                        bindSnTitle(model, holder)
                        holder.itemTitle.setText(R.string.session_sn_aid)
                    }
                    SidType.GROUP_AID -> holder.itemTitle.setText(R.string.session_group_aid)
                    SidType.FILE_TRANSFER -> holder.itemTitle.setText(R.string.p_contacts_file_transfer)
                    SidType.GROUP_NOTICE -> holder.itemTitle.setText(R.string.p_session_group_notice)
                    SidType.SERVICE_NO -> bindSnTitle(model, holder)
                    SidType.GROUPCHAT, SidType.CONTACT -> holder.itemTitle.text = model.name
                    else -> holder.itemTitle.text = model.name
                }
            } ?: run {
                holder.itemTitle.text = model.name
            }
        }
        if (payload.iconChange()) {
            type?.let {
                when (it) {
                    SidType.SN_AID -> GlideUtil.loadFromResId(holder.itemIcon, R.drawable.mc_session_sn_aid_icon)
                    SidType.GROUP_AID -> GlideUtil.loadFromResId(holder.itemIcon, R.drawable.p_session_group_helper)
                    SidType.FILE_TRANSFER -> GlideUtil.loadFromResId(holder.itemIcon, R.drawable.p_session_file_tran)
                    SidType.GROUP_NOTICE -> GlideUtil.loadFromResId(holder.itemIcon, R.drawable.p_session_group_notice)
                    SidType.SERVICE_NO -> loadSNIcon(holder, model)
                    SidType.GROUPCHAT -> {
                        if (model.icon != null) {
                            GlideUtil.loadGroupHead(holder.itemIcon, Uri.parse(model.icon))
                        }
                    }
                    SidType.CONTACT -> GlideUtil.createContactHead(holder.itemIcon, model.uid, model.appkey)
                    else -> {}
                }
            }
        }
        if (payload.titleIconChange()) {
            setTitleIconView(model,holder,type)
        }
        if (payload.isTopChange()) {
            holder.surfaceLayout.setBackgroundResource(if (model.isTop) R.drawable.selector_top_list_item else com.branoro.news.R.drawable.mc_list_selector)
        }
        if (payload.subtitleChange()) {
            type?.let {
                when (it) {
                    SidType.SN_AID -> holder.itemSubtitle.text = model.subTitle
                    SidType.GROUP_AID -> subtitle4GroupAid(holder, model)
                    SidType.FILE_TRANSFER -> subtitle4FileTransfer(holder, model)
                    SidType.GROUP_NOTICE -> holder.itemSubtitle.text = model.subTitle
                    SidType.SERVICE_NO -> holder.itemSubtitle.text = model.subTitle
                    SidType.GROUPCHAT -> subtitle4GroupChat(holder, model)
                    SidType.CONTACT -> subtitle4Contact(holder, model)
                    else -> {}
                }
            }
        }
        setActionView(model,holder,type)
        v5Operation.setListeners(holder, model, position)
    }


    private fun setDate(dateTV: TextView, timestamp: Long) {
        dateTV.text = TimeUtil.transformMessageTime2(dateTV.context, timestamp)
    }

    private fun setActionView(session: IMSession, holder: V5SessionAdapterHolder, sidType: SidType) {
        holder.actionDelete.visibility = View.VISIBLE
        if (sidType == SidType.GROUP_AID || sidType == SidType.SN_AID) {
            holder.actionStickyTop.visibility = View.GONE
        } else {
            holder.actionStickyTop.visibility = View.VISIBLE
            holder.actionStickyTop.setText(if (session.isTop) R.string.message_un_sticky_top else R.string.message_sticky_top)
            val layoutParams = holder.actionStickyTop.layoutParams
            val width = SizeUtils.dp2px(holder.actionStickyTop.context, 102f)
            val defaultWidth = SizeUtils.dp2px(holder.actionStickyTop.context, 66f)
            layoutParams.width = if (holder.actionStickyTop.text.length <= 2) defaultWidth else width
            holder.actionStickyTop.layoutParams = layoutParams
        }
    }

    private fun setCountView(session: IMSession, holder: V5SessionAdapterHolder) {
        val isAid = session.inGroupAid() || session.inSNAid()
        if (isAid) {
            holder.setUnread(session.unread)
            holder.itemMute.visibility = View.GONE
        } else {
            holder.itemMute.visibility = if (session.isMute && !session.isAid) View.VISIBLE else View.GONE
            holder.setUnread(if (session.mute) -session.unread else session.unread)
        }
    }

    private fun setTitleIconView(session: IMSession, holder: V5SessionAdapterHolder, sidType: SidType) {
        if (session.flags and 1 == 1) {
            holder.itemTitleIcon.setImageDrawable(DepartGroupMarkHelper.getGroupMarkDrawable(holder.itemTitleIcon.context))
            holder.itemTitleIcon.visibility = View.VISIBLE
        } else if(sidType ==SidType.SERVICE_NO){
            holder.itemTitleIcon.setImageResource(R.drawable.p_session_service_no_icon)
            holder.itemTitleIcon.visibility = View.VISIBLE
        } else{
            holder.itemTitleIcon.visibility = View.GONE
        }
    }

    private fun onBindSnAid(session: IMSession, holder: V5SessionAdapterHolder) {
        holder.itemTitle.setText(R.string.session_sn_aid)
        holder.itemSubtitle.text = session.subTitle
        GlideUtil.loadFromResId(holder.itemIcon, R.drawable.mc_session_sn_aid_icon)
    }

    private fun onBindGroupAid(session: IMSession, holder: V5SessionAdapterHolder) {
        holder.itemTitle.setText(R.string.session_group_aid)
        holder.itemSubtitle.text = session.subTitle
        GlideUtil.loadFromResId(holder.itemIcon, R.drawable.p_session_group_helper)
        subtitle4GroupAid(holder, session)
    }

    private fun onBindFileTransfer(session: IMSession, holder: V5SessionAdapterHolder) {
        holder.itemTitle.setText(R.string.p_contacts_file_transfer)
        GlideUtil.loadFromResId(holder.itemIcon, R.drawable.p_session_file_tran)
        subtitle4FileTransfer(holder, session)
    }

    private fun onBindGroupNotice(session: IMSession, holder: V5SessionAdapterHolder) {
        holder.itemTitle.setText(R.string.p_session_group_notice)
        GlideUtil.loadFromResId(holder.itemIcon, R.drawable.p_session_group_notice)
        holder.itemSubtitle.text = session.subTitle
    }

    private fun onBindSN(session: IMSession, holder: V5SessionAdapterHolder) {
        loadSNIcon(holder, session)
        bindSnTitle(session, holder)
    }

    private fun bindSnTitle(session: IMSession, holder: V5SessionAdapterHolder) {
        holder.itemTitle.text = session.name
        holder.itemSubtitle.text = session.subTitle
    }

    private fun onBindGroupChat(session: IMSession, holder: V5SessionAdapterHolder) {
        holder.itemTitle.text = session.name
        subtitle4GroupChat(holder, session)
        loadGroupIcon(holder, session)
    }

    private fun onBindContact(session: IMSession, holder: V5SessionAdapterHolder) {
        holder.itemTitle.text = session.name
        subtitle4Contact(holder, session)
        GlideUtil.createContactHead(holder.itemIcon, session.uid, session.appkey)
    }


    private fun subtitle4GroupAid(holder: V5SessionAdapterHolder, session: IMSession) {

        //@标记
        val spannableString = V5SessionBean.getGroupAidAtSubtext(holder.itemSubtitle.context, session)
        if (spannableString != null) {
            holder.itemSubtitle.text = spannableString
        } else{
            holder.itemSubtitle.text = if (session.isHasAt) V5SessionBean.getRemindText(holder.itemSubtitle.context, session.subTitle) else session.subTitle
        }
    }

    private fun subtitle4FileTransfer(holder: V5SessionAdapterHolder, session: IMSession) {
        //草稿
        holder.itemSubtitle.text = if (session.draft != null) {
            V5SessionBean.getDraftText(holder.itemSubtitle.context, session.draft)
        } else {
            //发送失败
            if (IMMessage.DeliveryState.values()[session.msgSendState] == IMMessage.DeliveryState.MSG_SEND_FAILED) {
                V5SessionBean.getSendFailedText(holder.itemSubtitle.context, session.subTitle)
            } else {
                session.subTitle
            }
        }
    }

    private fun subtitle4GroupChat(holder: V5SessionAdapterHolder, session: IMSession) {
        if (session.draft != null) {
            holder.itemSubtitle.text = V5SessionBean.getDraftText(holder.itemSubtitle.context, session.draft)
        } else {
            holder.itemSubtitle.text = if (session.isHasAt) V5SessionBean.getRemindText(holder.itemTitle.context, session.subTitle)
            else if (IMMessage.DeliveryState.values()[session.msgSendState] == IMMessage.DeliveryState.MSG_SEND_FAILED) V5SessionBean.getSendFailedText(holder.itemSubtitle.context, session.subTitle)
            else session.subTitle
        }
    }

    private fun subtitle4Contact(holder: V5SessionAdapterHolder, session: IMSession) {
        if (session.draft != null) {
            //草稿
            holder.itemSubtitle.text = V5SessionBean.getDraftText(holder.itemSubtitle.context, session.draft)
        } else {
            holder.itemSubtitle.text = when {
                //发送失败
                IMMessage.DeliveryState.values()[session.msgSendState] == IMMessage.DeliveryState.MSG_SEND_FAILED -> V5SessionBean.getSendFailedText(holder.itemSubtitle.context, session.subTitle)
                //是否震动
                session.flags and 2 == 2 -> {
                    val message = session.message
                    val subType = message.messageSubType

                    subType.run {
                        if (this == MessageType.SubType.MESSAGE_CHAT_VIBRATE) {
                            V5SessionBean.getVibrateText(holder.itemTitle.context, null)
                        } else {
                            V5SessionBean.getVibrateText(holder.itemTitle.context, session.subTitle)
                        }
                    }
                }
                else -> session.subTitle
            }
        }
    }

    private fun loadSNIcon(holder: V5SessionAdapterHolder, session: IMSession) {
        GlideApp.with(holder.itemIcon.context)
                .load(if (session.icon.isNullOrEmpty()) R.drawable.p_session_default_sn else
                    session.icon)
                .placeholder(R.drawable.p_session_default_sn)
                .transform(GlideUtil.createProfileTransform(holder.itemIcon.context))
                .error(R.drawable.p_session_default_sn)
                .into(holder.itemIcon)
    }

    @McAspect
    private fun loadGroupIcon(holder: V5SessionAdapterHolder, session: IMSession) {
        session.icon?.let {
            if (it.startsWith("mc")) {
                GlideUtil.loadGroupHead(holder.itemIcon, Uri.parse(session.icon))
            } else {
                GlideUtil.loadGroupHead(holder.itemIcon, session.icon)
            }
        }
    }

    public override fun getItemId(position: Int): Long {
        return try {
            getItem(position).id.toLong()
        } catch (e: Exception) {
            -1
        }
    }

    @SuppressLint("CheckResult")
    fun removeChecked() {
        if (v5Operation.enableCheck) {
            Observable.just(v5Operation.checkList)
                    .map {
                        val list = ArrayList<String>()
                        val iterator = v5Operation.checkList.iterator()
                        while (iterator.hasNext()) {
                            list.add(iterator.next().sid)
                            iterator.remove()
                        }
                        list.toTypedArray()
                    }
                    .doOnNext { sids -> MIMClient.getManager(SessionManager::class.java).delete(*sids) }
                    .subscribeOn(AppUtil.sessionPool())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ v5Operation.selectAll(false) }, { it.printStackTrace() })
        }
    }

    /**
     * 兼容旧版本:会话没有消息id且副标题为空时,
     * 补全会话信息后在主线程重新绑定
     */
    @SuppressLint("CheckResult")
    private fun oldVersionCompatibility(holder: V5SessionAdapterHolder,session:IMSession){
        if(session.msgId == 0 && TextUtils.isEmpty(session.subTitle)){
            Observable.just(session)
                    .filter { session.message != null }
                    .doOnNext {
                        session.subTitle = session.message.body
                    }
                    .subscribeOn(AppUtil.sessionPool())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val type = SidManager.get().getType(session.sid)
                        type?.run {
                            when(this){
                                SidType.SN_AID -> onBindSnAid(session, holder)
                                SidType.GROUP_AID -> onBindGroupAid(session, holder)
                                SidType.FILE_TRANSFER -> onBindFileTransfer(session, holder)
                                SidType.GROUP_NOTICE -> onBindGroupNotice(session, holder)
                                SidType.SERVICE_NO -> onBindSN(session, holder)
                                SidType.GROUPCHAT -> onBindGroupChat(session, holder)
                                SidType.CONTACT -> onBindContact(session, holder)
                                else -> onBindUnknown(session,holder)
                            }
                        } ?: onBindUnknown(session,holder)
                    }
        }
    }

    fun getItem(sessionId:String):IMSession?{
        getList().forEach {
            if(it.sid == sessionId){
                return it
            }
        }
        return null

    }

    companion object {
        const val ACTION_PAYLOAD = 0
        const val SELECT_PAYLOAD = 1
    }

    override fun getSwipeLayoutResourceId(position: Int): Int = com.branoro.wrap.R.id.swipe


    private fun onBindUnknown(model:IMSession,viewHolder: V5SessionAdapterHolder){

    }
}
