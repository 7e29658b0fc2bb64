/*
 * Loads session rows on a background scheduler, repairs and enriches each one, then hands the list
 * to the builder's listener on the main thread. The builder is shared with the owning
 * SessionLoader, so load(filterType) also changes the filter that later plain load calls use.
 * release disposes only the most recent subscription.
 */
package com.drarezo.im.api.loader

import android.annotation.SuppressLint

import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.SessionUpdateListener
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.model.TeamInfo
import com.drarezo.im.api.type.SessionFilterType
import com.drarezo.im.api.type.SidType
import com.drarezo.log.MLog
import com.drarezo.util.LocaleHelper

import app.im.service.AppLogger
import app.im.service.DeviceInfo
import app.im.service.SessionTypeResolver
import app.im.service.TeamManager
import im.sync.SessionIdBuilder
import im.sync.ListenerRegistry
import app.im.store.DaoFactory
import app.im.store.ImDatabaseHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale

open class SessionDirectUpdate(var builder: SessionLoader.Builder) : BaseLoader {
    var disposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun load() {
        // Each call replaces disposable with the new subscription; DeviceInfo's io scheduler is
        // used when the builder gives none.
        disposable = Observable.fromCallable { loadList() }
                .subscribeOn(builder.scheduler ?: DeviceInfo.get().io())
                .doOnNext {
                    // This runs before observeOn, so the per-session updates and database writes
                    // stay on the background thread; only the first registered
                    // SessionUpdateListener is used, and if there is none every listener call
                    // below yields nothing.
                    val listener = ListenerRegistry.getInstance().getListeners(SessionUpdateListener::class.java).firstOrNull()
                    //预防多语言修改情况 刷新曾经填入的用户片段任何
                    val language = LocaleHelper.getLanguage(builder.context)
                    it.forEach { imSession ->
                        try {
                            // A failure on one session is printed and skipped, so the rest are
                            // still updated and the whole list still reaches onFinished.
                            updateSession(imSession, language, listener)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Called with 0 and the full list, including any sessions whose update failed.
                    builder.loaderListener.onFinished(0, it)
                }, {
                    AppLogger.get().d(it.message)
                })
    }

    private fun loadList(): List<IMSession> {
        val query = SessionQuery.createQuery(builder.filterType, builder.aidType)
        val list = ImDatabaseHelper.getInstance().sessionDao.query(query)
        list.forEach {
            SessionQuery.decorate(it)
        }
        return list
    }


    /**
     * Three passes run in order: a language check, a chat id rewrite, and an icon fill. The icon
     * pass reads the sid that the rewrite may have just changed.
     */
    private fun updateSession(imSession: IMSession, language: String, listener: SessionUpdateListener?) {
        //对比多语言是否
        val sameLang = language == imSession.extraMap[Locale::class.java.simpleName]
        //如果多语言不同，需要重新解析 此处适用于服务池消息片段内容
        if (!sameLang && imSession.message != null) {
            listener?.update(imSession, imSession.message!!)
        }
        // A sid that contains the current username but no separator is rebuilt from the session's
        // uid. The session is saved first, then every message with the old sId is moved to the new
        // one.
        if (imSession.sid.contains(MIMClient.getUsername()) && !imSession.sid.contains(SessionIdBuilder.separator())) {
            val oldSid = imSession.sid
            imSession.sid = SessionTypeResolver.get().getChatSid(imSession.uid, MIMClient.getUsername())
            //先更新Session到userDao里面
            imSession.update()
            val messageUpdateBuilder = DaoFactory.get().messageDao.updateBuilder()
            messageUpdateBuilder.updateColumnValue("sId", imSession.sid)
            messageUpdateBuilder.where().eq("sId", oldSid)
            messageUpdateBuilder.update()
        }

        // Group icons need team info, and a TeamManager exception leaves the icon null. Contact
        // icons use the message's app, or the client app key when there is no message. Service
        // numbers need a message.
        if (imSession.icon.isNullOrBlank()) {
            val sid = imSession.sid
            val sidType = SessionTypeResolver.get().getType(sid)
            var icon: String? = null
            when (sidType) {
                SidType.GROUPCHAT -> {
                    var teamInfo: TeamInfo? = null
                    try {
                        teamInfo = TeamManager.get().getTeam(sid)
                    } catch (e: Exception) {
                    }
                    teamInfo?.let {
                        icon = listener?.toGroupUri(it)
                    }
                }
                SidType.CONTACT -> {
                    //用户信息是都可以存储到session里面的
                    imSession.serial()
                    if (imSession.message != null) {
                        icon = listener?.toUserUri(imSession.uid, imSession.message!!.getfApp())
                    } else {
                        icon = listener?.toUserUri(imSession.uid, MIMClient.getAppKey())
                    }
                }
                SidType.SERVICE_NO -> {
                    imSession.serial()
                    val message = imSession.message
                    if (message != null) {
                        icon = listener?.toSNUri(message)
                    }
                }
                else -> {
                    MLog.d("sidType $sidType not handle")
                }
            }
            // The icon is saved only when the result is non-blank, so an unhandled sid type or a
            // missing listener leaves the row untouched.
            if (icon != null && icon!!.isNotBlank()) {
                imSession.icon = icon
                imSession.update()
            }
        }

    }


    override fun release() {
        disposable?.dispose()
    }

    override fun load(filterType: SessionFilterType) {
        builder.filterType = filterType
        load()
    }


}
