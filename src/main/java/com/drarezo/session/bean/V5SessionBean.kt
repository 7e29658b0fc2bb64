/*
 * Keeps the IM session list in step with incoming messages, cached server settings and
 * service-number events. It sets each session's title, subtitle, icon, aid type and sort time. One
 * lazily created instance registers, at construction, an update listener with MIMClient that
 * rewrites a session for each new message, and also subscribes itself to EventBus for
 * service-number and read-state events. Aid sessions ("group_aid" and "sn_aid") are parent rows
 * rebuilt from their child sessions and deleted once no children remain. Chat drafts live in
 * preferences under KEY_DRAFTS, and DraftsSubscriber mirrors them into the session's extras and
 * subtitle.
 */
package com.drarezo.session.bean

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.drarezo.base.BaseApplication
import com.drarezo.base.annotation.McAspect
import com.drarezo.biz.McSessionCheckAidListener
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.SessionUpdateListener
import com.drarezo.im.api.loader.SessionQuery
import com.drarezo.im.api.manager.IMTime
import com.drarezo.im.api.model.CacheInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.model.SessionServicePushInfo
import com.drarezo.im.api.model.TeamInfo
import com.drarezo.im.api.type.DataFetchType
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.type.SessionFilterType
import com.drarezo.im.api.type.SidType
import com.drarezo.im.api.utils.ImTextUtils
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.notification.V5NotificationHelper
import com.drarezo.session.events.SessionHasReadEvent
import com.drarezo.util.LocaleHelper
import com.drarezo.util.McPreferences
import com.drarezo.util.NetworkUtils
import com.drarezo.util.ToastUtils
import com.branoro.ConnectApplication
import com.branoro.bean.SettingBean
import com.branoro.bean.V5SessionBeanBase
import com.branoro.core.impl.Organization
import com.branoro.database.factory.OrgDaoFactory
import com.branoro.events.AidSessionRemoveEvent
import com.branoro.glide.McUri
import com.branoro.mika.biz.mikaTitle
import com.branoro.model.ChatDraftsInfo
import com.branoro.model.OrganizationUser
import com.branoro.rest.OrgRequestHeaderBuilder
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.constants.ServiceNoConstants
import com.branoro.serviceno.event.ServiceDisableEvent
import com.branoro.serviceno.event.ServiceInSessionEvent
import com.branoro.serviceno.event.ServiceRecModeChangeRequestEvent
import com.branoro.serviceno.event.ServiceSavePushEvent
import com.branoro.serviceno.event.ServiceSubscribeChangeEvent
import com.branoro.utils.AppUtil
import com.branoro.utils.GroupUtil
import com.branoro.utils.OrgUtils
import com.zendetro.izijin.R
import app.im.service.MessageDao
import app.im.service.MessageSender
import app.im.service.SessionDao
import app.im.service.SettingManagerProvider
import app.im.service.SessionTypeResolver
import app.im.service.TeamManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.observers.DefaultObserver
import io.reactivex.schedulers.Schedulers
import java.sql.SQLException
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//im基础封装
class V5SessionBean private constructor() : V5SessionBeanBase, LifecycleObserver {
    /**
     * Handed to the IM client through the listener's openSessionSid() callback in init. It is
     * reset to null when a lifecycle this bean observes reaches ON_DESTROY.
     */
    override var openSessionSid: String? = null
    /**
     * Optional context; when it is null, context() falls back to the application instance, so
     * subtitle and locale lookups always get a Context.
     */
    var mainContext: Context? = null

    fun context(): Context {
        return mainContext ?: BaseApplication.getInstance()
    }

    init {
        MIMClient.registerListener(SessionListener())
        MIMClient.registerListener(SessionOwnerListener(this))
        // This listener supplies the IM client's session hooks: notification after updates, URI
        // builders for icons, and the per-message session rewrite in update().
        MIMClient.registerListener(object : SessionUpdateListener {
            override fun afterUpdate(list: MutableList<out IMSession>) {
                V5NotificationHelper.getInstance(context()).notify(list)
            }

            override fun openSessionSid(): String? {
                return this@V5SessionBean.openSessionSid
            }

            // Only a service-number session rebuilds the "sn_aid" parent session; aid changes of
            // other session types are ignored here.
            override fun onSessionAidChanged(session: IMSession) {
                if (session.sidType == SidType.SERVICE_NO.ordinal) {
                    updateAndPostAidSession(2)
                }
            }

            override fun toGroupUri(teamInfo: TeamInfo): String {
                return McUri.toGroupUri(teamInfo).toString()
            }

            override fun toUserUri(uid: String, appkey: String?): String {
                return McUri.toUserUri(uid, appkey).toString()
            }

            // Uses the push body's icon, or null when the message has no SessionServicePushInfo
            // body.
            override fun toSNUri(message: IMMessage): String? {
                val info = message.getBodyElement<SessionServicePushInfo>()
                return info?.icon
            }

            // Always returns true. For MESSAGE_OTHER messages carrying sidInfo, it reports the
            // sidInfo's clientFlag under the prefixed sid. Inside with(serviceBody), sid resolves
            // to serviceBody.sid, so a body sid of "abc" gives "service_no_abc".
            override fun updateAble(message: IMMessage): Boolean {
                // 跨端服务号
                if (message.messageType == MessageType.MESSAGE_OTHER) {
                    val serviceBody = message.getBodyElement<SessionServicePushInfo>()
                    if (serviceBody != null && serviceBody.sidInfo != null) {
                        with(serviceBody) {
                            val sidInfo = serviceBody.sidInfo
                            val sid = "service_no_${sid}"
                            McSessionCheckAidListener.updateOutAidService(sid, sidInfo.clientFlag)
                        }
                    }
                }

                return true
            }

            // Mutates and returns the same session object. The name is always refreshed, but the
            // message, time, type, subtitle and extras change only when the condition below holds.
            override fun update(session: IMSession, message: IMMessage): IMSession {
                val type = SessionTypeResolver.get().getType(session.sid)
                // 群公告，取群名作为会话名
                if (SessionTypeResolver.get().getType(message.getSId()) == SidType.GROUP_NOTICE) {
                    session.name = try {
                        TeamManager.get().getTeam(message.getSId(), DataFetchType.LOCAL)?.name
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    session.name = getFName(message)
                }


                //如果新的消息的时间大于session的时间，更新session
                if (message.millisTimestamp >= session.last || (message.flags and 4) == 4 || (message.flags and 0x40) == 0x40
                        || message.deliveryStateType == IMMessage.DeliveryState.MSG_SENDING
                        || message.deliveryStateType == IMMessage.DeliveryState.MSG_SEND_FAILED
                        || session.isNew
                        || message.withFlag(8)
                        || type == SidType.SN_AID) {
                    session.message = message
                    // last moves only when the message is not still sending (unless the session is
                    // new or flag 8 is set) and bit 0x40 is clear. A sending message therefore
                    // becomes the shown message without changing last.
                    if ((message.deliveryStateType != IMMessage.DeliveryState.MSG_SENDING
                                    || session.isNew || message.withFlag(8)) && (message.flags and 0x40) != 0x40) {
                        session.last = message.millisTimestamp
                    }
                    session.sidType = type.ordinal
                    session.subTitle = when (type) {
                        SidType.SERVICE_NO -> subtitle4SN(session, message)
                        SidType.GROUPCHAT -> subtitle4GroupChat(session, message)
                        SidType.FILE_TRANSFER -> subtitle4FileTransfer(session, message)
                        SidType.CONTACT -> subtitle4Contact(session, message)
                        SidType.GROUP_NOTICE -> subtitle4GroupNotice(session, message)
                        SidType.GROUP_AID -> subtitle4GroupAid(session, message)
                        SidType.SN_AID -> subtitle4SNAid(session, message)
                        else -> message.body
                    }
                    // These three extra keys (message JSON, mid, locale) are the same ones
                    // updateAndPostAidSession copies into a parent aid session. extra is rebuilt
                    // from the map so the stored string matches it.
                    session.getExtraMap()[IMMessage::class.java.simpleName] = IMMessage.getGson().toJson(message)
                    session.extraMap["mid"] = message.mid
                    session.extraMap[Locale::class.java.simpleName] = LocaleHelper.getLanguage(context())
                    session.extra = IMMessage.getGson().toJson(session.extraMap)
                }

                return session
            }
        })
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        openSessionSid = null
    }

    /**
     * Collects sids of service-number sessions whose aid type is 0 or 2 and that SessionDao
     * reports as inside the SN aid. A SQLException is logged, and the set keeps whatever was added
     * before it. Mute sids come from cacheInfo.service_id entries whose value is "m".
     */
    @McAspect
    private fun setSnSidArray(cacheInfo: CacheInfo, snSidSet: MutableSet<String>,
                              muteSidSet: MutableSet<String>) {
        try {
            var sessions = SessionDao.get().queryByAidType(0, SessionFilterType.SERVICE_NO)
            sessions.forEach {
                if (SessionDao.get().inSNAid(it.sid)) {
                    snSidSet.add(it.sid)
                }
            }
            sessions = SessionDao.get().queryByAidType(2, SessionFilterType.SERVICE_NO)
            sessions.forEach {
                if (SessionDao.get().inSNAid(it.sid)) {
                    snSidSet.add(it.sid)
                }
            }
        } catch (e: SQLException) {
            MLog.e(e)
        }

        cacheInfo.service_id.forEach {
            if ("m" == it.value) {
                muteSidSet.add(it.key)
            }
        }
    }

    /**
     * 服务号副标题
     */
    private fun subtitle4SN(session: IMSession, message: IMMessage): String {
        // Picks the push subtitle for the current locale and strips its HTML to plain text. A
        // message without a push body gets a fixed placeholder text.
        val info = message.getBodyElement<SessionServicePushInfo>()
        return if (info != null) {
            Html.fromHtml(info.getSubTitle(LocaleHelper.getLocale(context()).toString())).toString()
        } else {
            "推送格式有问题"
        }
    }

    /**
     * 同步服务器缓存 包含AID
     */
    internal fun syncAidByCacheInfo() {
        // Group entries with value "a" go to the aid set and entries with "m" go to the mute set,
        // so one key lands in at most one of them. The two batch writes run before
        // refreshCountOfAid, which then drops parent aid rows left empty. Any exception skips the
        // remaining steps; for example, if doBatch throws, neither the mute batch nor the refresh
        // runs.
        val setting = SettingBean.getInstance()
        //aid获取
        val cacheInfo = setting.clientCache
        val groupAid = HashSet<String>()
        val groupMuteAid = HashSet<String>()
        val snAid = HashSet<String>()
        val snMuteAid = HashSet<String>()

        cacheInfo.group_id?.forEach {
            if (TextUtils.equals(it.value, "a")) {
                groupAid.add(it.key)
            }
            if (TextUtils.equals(it.value, "m")) {
                groupMuteAid.add(it.key)
            }
        }
        setSnSidArray(cacheInfo, snAid, snMuteAid)
        try {
            SessionDao.get().doBatch(snAid, groupAid)
            SessionDao.get().doMuteBatch(snMuteAid, groupMuteAid)
            refreshCountOfAid()
        } catch (e: Exception) {
            MLog.e("同步AID 出错了.")
            MLog.e(e)
        }
    }


    /**
     * 更新后并一次刷新所有的子Aid到父AidSession
     */
    internal fun updateAndPostAidSession(aidType: Int) : Boolean {
        // Only 1 ("group_aid") and 2 ("sn_aid") are handled; any other value leaves aidSessionSid
        // null, and nothing is written.
        val aidSessionSid = when (aidType) {
            1 -> "group_aid"
            2 -> "sn_aid"
            else -> null
        }
        if (!TextUtils.isEmpty(aidSessionSid)) {
            try {
                // The first child session returned supplies the extras and the last time for the
                // parent row. With no children, the parent is left untouched here;
                // refreshCountOfAid is what deletes it.
                val allSessions = SessionDao.get().queryByAidType(aidType, SessionFilterType.ALL)
                if (allSessions.isNotEmpty()) {
                    var existSessions = IMSession.createIfNotExist(SessionDao.get().query(aidSessionSid))
                    var sessions: IMSession = allSessions[0]
                    existSessions.extraMap[IMMessage::class.java.simpleName] = sessions.extraMap[IMMessage::class.java.simpleName]
                    existSessions.extraMap["mid"] = sessions.extraMap["mid"]
                    existSessions.extraMap[Locale::class.java.simpleName] = sessions.extraMap[Locale::class.java.simpleName]
                    existSessions.extra = IMMessage.getGson().toJson(existSessions.extraMap)
                    // decorate runs after extra is rebuilt and before the subtitle step reads
                    // existSessions.message, so the subtitle is built from whatever message
                    // decorate leaves on the session.
                    SessionQuery.decorate(existSessions)
                    if (aidType == 1) {
                        existSessions.subTitle = subtitle4GroupChat(existSessions, existSessions.message)
                    } else if (aidType == 2) {
                        existSessions.subTitle = subtitle4SNAid(existSessions, existSessions.message)
                    }
                    // The sid is set after createIfNotExist, so a newly created parent also gets
                    // the aid sid and the sidType resolved from it before saving.
                    existSessions.sid = aidSessionSid
                    existSessions.last = allSessions[0].last
                    existSessions.sidType = SessionTypeResolver.get().getType(aidSessionSid!!).ordinal
                    SessionDao.get().createOrUpdate(existSessions)
                }
            } catch (e: Exception) {
                MLog.e(e)
            }
        }
        return false
    }

    /**
     * Builds "title:subtitle". The title is the service title for the current locale, falling back
     * to the session name when it is empty. For example, the title "News" and the subtitle
     * "<b>Hi</b>" give "News:Hi", because the Spanned from fromHtml is turned into plain text by
     * the template. Without a push body, the result is "".
     */
    private fun subtitle4SNAid(session: IMSession, message: IMMessage): String {
        val info = message.getBodyElement<SessionServicePushInfo>()
        return if (info != null) {
            val locale = LocaleHelper.getLocale(context()).toString()
            val serviceInfo = info.sidInfo
            val title = serviceInfo?.getServiceTitle(locale)
            "${if (TextUtils.isEmpty(title)) session.name else title}:${Html.fromHtml(info.getSubTitle(locale))}"
        } else {
            ""
        }
    }

    /**
     * Checks each aid type on its own. When no child of type 1 or 2 remains, the matching parent
     * row is deleted and AidSessionRemoveEvent carries that type. An exception in the first check
     * skips the second.
     */
    fun refreshCountOfAid() {
        try {
            //检查session
            if (SessionDao.get().countOf(1) == 0L) {
                SessionDao.get().delete("group_aid")
                EventBus.getDefault().post(AidSessionRemoveEvent(1))
            }
            if (SessionDao.get().countOf(2) == 0L) {
                SessionDao.get().delete("sn_aid")
                EventBus.getDefault().post(AidSessionRemoveEvent(2))
            }
        } catch (e: Exception) {
            MLog.e(e)
        }
    }

    /**
     * 群聊
     */
    private fun subtitle4GroupChat(session: IMSession, message: IMMessage): String {
        // Group chat, group aid, file transfer and contact subtitles all come from
        // SessionSubtextBean for the message alone; the session argument does not affect the
        // result.
        return SessionSubtextBean.getSessionSubtext(context(), message)
    }

    /**
     * 群AID
     */
    private fun subtitle4GroupAid(session: IMSession, message: IMMessage): String {
        return SessionSubtextBean.getSessionSubtext(context(), message)
    }

    /**
     * 群通知
     */
    private fun subtitle4GroupNotice(session: IMSession, message: IMMessage): String {
        // Group notice subtitles come from GroupUtil rather than SessionSubtextBean.
        return GroupUtil.getNotice(context(), message)
    }

    /**
     * 文件传输助手
     */
    private fun subtitle4FileTransfer(session: IMSession, message: IMMessage): String {
        return SessionSubtextBean.getSessionSubtext(context(), message)
    }

    /**
     * 联系人
     */
    private fun subtitle4Contact(session: IMSession, message: IMMessage): String {
        return SessionSubtextBean.getSessionSubtext(context(), message)
    }

    /**
     * Removes each sid's draft preference under the current user's key. Null entries are skipped;
     * for example, uid "u1" and sid "s9" remove "u1_s9_drafts".
     */
    fun deleteDrafts(vararg sidArg: String?) {
        sidArg.forEach {
            if (null != it) {
                val s = String.format(KEY_DRAFTS, MucSdk.uid(), it)
                McPreferences.getDefault().remove(s)
            }
        }
    }

    /**
     * Receives the session looked up or created by handleDrafts on the session pool, and writes
     * the draft state into it. If no session exists and drafts is null, the callable yields null,
     * which RxJava 2 delivers to the empty onError, so nothing is saved or posted.
     */
    private class DraftsSubscriber(private val sid: String?, private val info: ChatDraftsInfo?, private val context: Context)
        : DefaultObserver<IMSession>() {
        override fun onNext(result: IMSession) {
            result.extraMap.putAll(result.getExtraMap())
            // With info null, Gson writes the JSON literal null under this key.
            result.extraMap.put(ChatDraftsInfo::class.java.simpleName, IMMessage.getGson().toJson(info))
            result.extra = IMMessage.getGson().toJson(result.extraMap)
            if (null != info) {
                // No unread mention gives a draft subtitle. An unread mention gives a send-failed
                // subtitle when isSendMsgFailed is set, and a remind subtitle otherwise. Each case
                // tags its own marker extra.
                if (!info.isUnReadMentionMe) {
                    result.putExtra("DRAFTS", "DRAFTS")
                    result.subTitle = getDraftText(context, info.drafts).toString()
                } else
                    if (info.isSendMsgFailed) {
                        result.putExtra("SEND_FAILED", "SEND_FAILED")
                        result.subTitle = getSendFailedText(context, info.metionInfo).toString()
                    } else {
                        result.putExtra("REMIND", "REMIND")
                        result.subTitle = getRemindText(context, info.metionInfo).toString()
                    }
            } else if (result.subTitle != null && (!TextUtils.isEmpty(result.getExtra("DRAFTS")) || !TextUtils.isEmpty(result.getExtra("REMIND")) || !TextUtils.isEmpty(result.getExtra("SEND_FAILED")))) {
                result.subTitle = ""
            }
            //新创建的会话保存到内存中，避免退出再进入时无法找到该会话
            result.isShown = false
            result.createOrUpdate()
            EventBus.getDefault().post(UpdateSessionEvent(sid, message = result.message, removeFromList = false))
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    /**
     * Writes or removes the draft preference synchronously, before the background lookup starts. A
     * new session is built only when none is stored and a draft exists. That new session gets last
     * set to now and unread 0, and fixIconAndSubTitle sets its icon and subtitle from the last
     * stored message and saves it.
     */
    fun handleDrafts(bundle: Bundle, drafts: ChatDraftsInfo?) {
        val sid = bundle.getString("sid")
        val uid = bundle.getString("uid")
        val name = bundle.getString("name")
        val appkey = bundle.getString("appkey")
        // The chat screen restores its draft from this key (deleteDrafts drops it).
        val key = String.format(KEY_DRAFTS, MucSdk.uid(), sid)
        if (drafts != null) McPreferences.getDefault().putParcelable(key, drafts) else McPreferences.getDefault().remove(key)
        Observable.fromCallable {
            var session = SessionDao.get().query(sid)
            if (session == null && drafts != null) {
                session = IMSession.builder().sid(sid).last(IMTime.currentTimeMillis()).isShown(true).uid(uid).name(name).unread(0).appkey(appkey).build()
                val message = MessageDao.get().queryLast(sid)
                fixIconAndSubTitle(session, message)
            }
            session
        }.subscribeOn(AppUtil.sessionPool())
                .subscribe(DraftsSubscriber(sid, drafts, BaseApplication.getInstance()))
    }

    /**
     * @param sid 会话的sid
     */
    fun deleteSession(sid: String) {
        // Before deleting, a session whose extra contains "extra_message" has that extra value
        // replaced with "" through updateExtraByOldExtra. Any exception is logged and the delete
        // is skipped.
        try {
            // 删除 草稿补丁
            val imSession = SessionDao.get().query(sid)
            if (null != imSession.extra) {
                val current_extras = imSession.extra
                if (current_extras.contains("extra_message")) {
                    SessionDao.get().updateExtraByOldExtra(imSession.extra, "")
                }
            }
            SessionDao.get().delete(sid)
        } catch (e: Exception) {
            MLog.e(e)
        }
    }

    /**
     * 修复会话的icon和副标题
     */
    fun fixIconAndSubTitle(session: IMSession, message: IMMessage) {
        // Fills the same fields that update() sets, and also the icon and the aid type, then saves
        // the session. A service number gets aidType 2 when service_id, keyed by the lower-cased
        // sid, maps to "a". Its icon is looked up by the sid without its prefix, for example
        // "service_no_42" → "42".
        val type = SessionTypeResolver.get().getType(session.sid)
        session.msgId = message.id
        session.msgSendState = message.msgDeliveryState
        session.sidType = type.ordinal
        session.subTitle = when (type) {
            SidType.SERVICE_NO -> {
                val subtitle = subtitle4SN(session, message)
                if (SettingManagerProvider.get().cacheInfo?.service_id?.let { ImTextUtils.equals(it[session.sid.toLowerCase()], "a") } == true) {
                    session.aidType = 2
                }
                session.icon = ServiceBean.getInstance().getServiceNo(session.sid.replace("service_no_", ""))?.icon
                subtitle
            }
            SidType.GROUPCHAT -> {
                val groupChat4SN = subtitle4GroupChat(session, message)
                //会话icon
                val team = TeamManager.get().getTeam(session.sid)
                session.icon = McUri.toGroupUri(team!!).toString()
                // group_id is keyed by the sid as given, without lower-casing, unlike the
                // service_id lookup above.
                if (ImTextUtils.equals(SettingManagerProvider.get().cacheInfo?.group_id?.get(session.sid), "a")) {
                    session.aidType = 1
                }
                groupChat4SN
            }
            SidType.GROUP_AID -> subtitle4GroupAid(session, message)
            SidType.FILE_TRANSFER -> subtitle4FileTransfer(session, message)
            SidType.CONTACT -> {
                val userInfo = subtitle4Contact(session, message)
                //会话icon
                session.icon = McUri.toUserUri(message.getSId(), message.getfApp()).toString()
                userInfo
            }
            SidType.GROUP_NOTICE -> subtitle4GroupNotice(session, message)
            SidType.SN_AID -> subtitle4SNAid(session, message)
            else -> message.body
        }
        session.createOrUpdate()
    }

    /**
     * 获取未读总数
     */
    override val unReads: Int
        get() {
            // The total is whatever SessionDao.getAllUnread(0) reports; no other source is added.
            var unread_count = 0
            unread_count += SessionDao.get().getAllUnread(0)
            return unread_count
        }

    /**
     * Returns the peer's id: the recipient for messages this user sent, otherwise the sender.
     */
    override fun getUid(message: IMMessage): String {
        return if (message.isSender) {
            message.toId
        } else {
            message.fId
        }
    }

    /**
     * Returns false when the session is missing or the query throws.
     */
    fun getIsTopBySid(sid: String): Boolean {
        try {
            val session = SessionDao.get().query(sid)
            return session != null && session.isTop
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 获取会话显示的名字
     */
    override fun getFName(message: IMMessage): String? {
        var fName: String? = null
        val sidType = SessionTypeResolver.get().getType(message.getSId())
        when (sidType) {
            SidType.CONTACT -> {
                if (!message.isSender) {
                    fName = message.fName
                    if (TextUtils.isEmpty(fName)) {
                        // getUser blocks on a network fetch when called off the main thread.
                        val user = getUser(message.getFId(), message.getfApp())
                        fName = if (user != null) user.cn else fName
                    }
                    if (TextUtils.isEmpty(fName)) {
                        fName = message.getSId()
                    }
                } else {
                    val user = getUser(message.toId, message.getApp_key())
                    if (user != null && !TextUtils.isEmpty(user.name)) {
                        fName = OrgUtils.getShowName(user)
                    } else {
                        try {
                            val session = SessionDao.get().query(message.getSId())
                            if (session != null && !TextUtils.isEmpty(session.name)) {
                                fName = session.name
                            }
                        } catch (e: Exception) {
                            MLog.e(e)
                        }
                    }

                    if (TextUtils.isEmpty(fName)) {
                        fName = message.toId
                    }
                }
            }
            SidType.GROUPCHAT -> try {
                // a group the user just left is no longer stored when its notice comes; the notice names it
                fName = TeamManager.get().getTeam(message.getSId(), DataFetchType.LOCAL)?.name
                        ?: (message.getBodyElement<Any>() as? JsonObject)?.get("teamname")?.asString
            } catch (e: java.lang.Exception) {
            }

            SidType.GROUP_AID, SidType.SN_AID -> {
            }
            // The service title for the current locale wins; an empty or missing one falls back to
            // the push title.
            SidType.SERVICE_NO -> {
                val info = message.getBodyElement<SessionServicePushInfo>()
                if (info != null) {
                    val locale = LocaleHelper.getLocale(context()).toString()
                    val serviceInfo = info.sidInfo
                    fName = serviceInfo?.getServiceTitle(locale)
                    fName = if (fName.isNullOrEmpty()) info.title else fName
                }
            }
            else -> fName = message.fName
        }
        return fName ?: ""
    }


    /**
     * Turns a saved service-number push into a synthetic MESSAGE_OTHER message and passes it to
     * SessionDao.notifyChanged. The sender is the current user's lastUid when the push was sent by
     * this user, and otherwise the session sid. The timestamp is pushTime when present, and now
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceSavePushEvent) {
        try {
            // The companion getter builds a new Gson on each access, so one instance is kept for
            // this handler.
            val gson = gson
            event.pushInfo?.let {
                val sessionSid = ServiceNoConstants.getSessionSid(event.sid)
                val message = IMMessage()
                val fId: String = if (it.isSend) ConnectApplication.getInstance().lastUid else sessionSid
                message.setFId(fId)
                message.timestamp = if (it.pushTime != null) it.pushTime.time else IMTime.currentTimeMillis()
                message.fName = event.name
                message.type = MessageType.MESSAGE_OTHER.typeValue
                val sessionServicePushInfo = SessionServicePushInfo()
                sessionServicePushInfo.sid = event.sid
                sessionServicePushInfo.icon = event.icon
                // An empty replyType falls back to pushType. For example, replyType "" and
                // pushType "img" give the fixed image label as title, and an unknown type gives
                // "".
                val replyType = if (!TextUtils.isEmpty(it.replyType)) it.replyType else it.pushType
                sessionServicePushInfo.msgType = replyType
                when (replyType) {
                    "text" -> sessionServicePushInfo.title = it.content
                    "img" -> sessionServicePushInfo.title = "[图片]"
                    "audio" -> sessionServicePushInfo.title = "[语音]"
                    "video" -> sessionServicePushInfo.title = "[视频]"
                    "imgtext" -> {
                        val msgCollection = it.msgCollection
                        // An "imgtext" push takes the first collected item's title after its
                        // label; an empty or null collection gets a fixed placeholder.
                        sessionServicePushInfo.title = if (msgCollection != null && !msgCollection.isEmpty()) {
                            "[图文]${msgCollection.iterator()
                                    .next().title}"
                        } else {
                            "[图文]空白"
                        }
                    }
                    "MIKA" ->
                        sessionServicePushInfo.title = mikaTitle(it)
                    else -> sessionServicePushInfo.title = ""
                }
                sessionServicePushInfo.sidInfo

                message.setSId(sessionSid)

                // The body is the serialized push info plus, when the event has serviceInfo, a
                // "sid_info" object holding only the titleAll and summaryAll values present.
                val `object` = gson.toJsonTree(sessionServicePushInfo).asJsonObject
                event.serviceInfo?.let { serviceInfo ->
                    val objectSidInfo = JsonObject()
                    serviceInfo.titleAll?.let {
                        objectSidInfo.add("titleAll", gson.toJsonTree(it))
                    }
                    serviceInfo.summaryAll?.let {
                        objectSidInfo.add("summaryAll", gson.toJsonTree(it))
                    }
                    `object`.add("sid_info", objectSidInfo)
                }
                message.body = `object`.toString()

                SessionDao.get().notifyChanged(message)
            }
        } catch (e: Exception) {
            MLog.e(e)
        }

    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceDisableEvent) {
        val serviceInfo = event.serviceInfo
        SessionDao.get().delete(ServiceNoConstants.getSessionSid(serviceInfo.sid))
        //通知更新
        SessionDao.get().notifyChanged()
    }

    /**
     * Only the DELETE action removes the session and clears its messages before the list is
     * notified; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceSubscribeChangeEvent) {
        if (event.action == ServiceSubscribeChangeEvent.Action.DELETE) {
            val sessionSid = ServiceNoConstants.getSessionSid(event.serviceId)
            SessionDao.get().delete(sessionSid)
            MessageDao.get().clear(sessionSid)
            //通知更新
            SessionDao.get().notifyChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceRecModeChangeRequestEvent) {
        SettingBean.getInstance().setSNRecMode(event.serviceId, event.mode)
    }


    /**
     * Marks the session read locally first, then sends the read state with the event's isRec flag.
     * Failures are logged.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceInSessionEvent) {
        try {
            val sessionSid = ServiceNoConstants.getSessionSid(event.sid)
            SessionDao.get().hasRead(sessionSid)
            MessageSender.get().hasMineRead(sessionSid, MIMClient.getUsername(), event.isRec)
        } catch (e: Exception) {
            MLog.e(e)
        }

    }

    /**
     * A null session means all unread sessions are marked read; otherwise only that one is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SessionHasReadEvent) {
        if (event.session == null) {
            updateReadState(event.isCheckNetwork)
        } else {
            updateReadState(event.isCheckNetwork, event.session!!)
        }
    }

    /**
     * When offline checking is requested and there is no connection, the handler shows a toast and
     * calls notifyChanged, so the list refreshes, and returns without marking anything read.
     */
    fun updateReadState(checkNetwork: Boolean, vararg sessions: IMSession) {
        if (checkNetwork && !NetworkUtils.isConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(BaseApplication.getInstance(), R.string.p_session_session_read_no_network_tip)
            SessionDao.get().notifyChanged()
            return
        }
        val messageSender = MessageSender.get()
        // Aid sessions expand to their unread children, and the LinkedHashSet drops duplicates
        // while keeping order. For example, group_aid with 3 unread children plus contact "c1"
        // gives 4 sids. With no sessions passed, every unread sid from MessageDao is used.
        var sessionArray: Set<String> = if (sessions.isNotEmpty()) {
            val readSIds = LinkedHashSet<String>()
            sessions.forEach {
                if (it.isGroupAid) {
                    SessionDao.get().queryByAidType(1, SessionFilterType.UNREAD).run {
                        readSIds.addAll(this.map { it.sid })
                    }
                } else if (it.isSNAid) {
                    SessionDao.get().queryByAidType(2, SessionFilterType.UNREAD).run {
                        readSIds.addAll(this.map { it.sid })
                    }
                } else {
                    readSIds.add(it.sid)
                }
            }
            readSIds
        } else {
            MessageDao.get().unreadSid
        }
        // hasMineRead is called now, on the calling thread, and the Callable it returns is what
        // runs on the app pool.
        Observable.fromCallable(messageSender.hasMineRead(sessionArray, ConnectApplication.getInstance().lastName))
                .subscribeOn(AppUtil.appPool()).subscribe(ReadStateSuccessConsumer, ReadStateErrorConsumer)
    }

    /**
     * Uses LATEST backpressure on the computation scheduler, so a slow subscriber sees the newest
     * emission.
     */
    fun updateSessionNameBySid(sid: String, name: String) {
        Flowable.create(SessionNameEmitter(sid, name), BackpressureStrategy.LATEST).subscribeOn(Schedulers.computation()).subscribe(SessionNameSubscriber(sid, name))
    }

    /**
     * On the main thread, only the local cache is used. Off it, the organization request is
     * awaited through toFuture().get(), and any Throwable falls back to the cache, so the result
     * may still be null.
     */
    fun getUser(uid: String, appkey: String): OrganizationUser? {
        var user: OrganizationUser? = null
        if (Looper.getMainLooper() == Looper.myLooper()) {
            user = OrgDaoFactory.getUserDao(BaseApplication.getInstance()).getUserFromCache(uid, appkey)
        } else {
            try {
                user = Organization.getInstance(BaseApplication.getInstance()).getUser(OrgRequestHeaderBuilder.min(), uid, appkey).toFuture().get()
            } catch (e: Throwable) {
                user = OrgDaoFactory.getUserDao(BaseApplication.getInstance()).getUserFromCache(uid, appkey)
            }

        }
        return user
    }

    companion object {
        /**
         * Format arguments are the current user's uid and then the sid; handleDrafts and
         * deleteDrafts must build keys the same way.
         */
        const val KEY_DRAFTS = "%s_%s_drafts"

        /**
         * The span covers only the drafts label. With SPAN_INCLUSIVE_EXCLUSIVE, text appended at
         * its end stays uncolored, so the content keeps the default color.
         */
        fun getDraftText(context: Context, content: String?): SpannableStringBuilder {
            val string = context.getString(com.branoro.wrap.R.string.drafts)
            val builder = SpannableStringBuilder("")
            builder.insert(0, string)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.branoro.news.R.color.R06)), 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (content != null) {
                builder.append(content)
            }
            return builder
        }

        /**
         * Same layout as getDraftText: a send-failed label in the same color, then the uncolored
         * content.
         */
        fun getSendFailedText(context: Context, content: String?): SpannableStringBuilder {
            val string = context.getString(R.string.p_session_send_failed_msg)
            val builder = SpannableStringBuilder("")
            builder.insert(0, string)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.branoro.news.R.color.R06)), 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (content != null) {
                builder.append(content)
            }
            return builder
        }


        /**
         * Remind label in the subtitle blue, followed by the uncolored content.
         */
        fun getRemindText(context: Context, content: String?): SpannableStringBuilder {
            val string = context.getString(R.string.message_session_type_remind)
            val builder = SpannableStringBuilder("")
            builder.insert(0, string)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.p_session_subtitle_blue)), 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (content != null) {
                builder.append(content)
            }
            return builder
        }

        /**
         * Vibrate label in the subtitle blue, followed by the uncolored content.
         */
        fun getVibrateText(context: Context, content: String?): SpannableStringBuilder {
            val string = context.getString(R.string.message_session_type_vibrate)
            val builder = SpannableStringBuilder("")
            builder.insert(0, string)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.p_session_subtitle_blue)), 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (content != null) {
                builder.append(content)
            }
            return builder
        }

        /**
         * Returns null when there are no unread messages. Otherwise it adds an optional blue
         * remind label when the session has an @, then the blue unread-count text. The offset is
         * taken after the label so the second span covers only the count; for example, 3 unread
         * with an @ gives the remind label followed by the formatted count.
         */
        fun getGroupAidAtSubtext(context: Context, session: IMSession): SpannableStringBuilder? {
            return if (session.unread > 0) {
                val string = context.getString(R.string.session_aid_group_unread_count, session.unread)
                val builder = SpannableStringBuilder("")
                if (session.isHasAt) {
                    val stringRemind = context.getString(R.string.message_session_type_remind)
                    builder.insert(0, stringRemind)
                    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.p_session_subtitle_blue)), 0, stringRemind.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                val offset = builder.length
                builder.append(string)
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.p_session_subtitle_blue)), offset, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder
            } else {
                null
            }
        }

        const val GROUP_ASSISTANT = "group_assistant"
        /**
         * Each access returns a freshly built Gson with version 1.0 and the "yyyy-MM-dd HH:mm:ss"
         * date format.
         */
        val gson: Gson
            get() = GsonBuilder()
                    .setVersion(1.0)
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()

        @JvmStatic
        val instance: V5SessionBean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            V5SessionBean()
        }


    }

}
