/*
 * Posts, cancels and routes Android notifications for chat sessions and general messages, through
 * one process-wide instance obtained from getInstance. Creating that instance registers an
 * activity lifecycle callback and, on Android O and later, creates the message and other channels
 * and deletes three fixed channel ids. A session notification must pass background, setting,
 * PC-online and filter checks; then an Intent is chosen by session type and wrapped in a
 * PendingIntent whose request code is the sid hash. Every notify overload that posts does so
 * through notify(Int, Builder). When an activity opened with the refresh flag resumes, a
 * background task loads the session and posts a SessionHasReadEvent on the default EventBus.
 */
package com.drarezo.notification

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import app.im.service.SessionDao
import app.im.service.SessionTypeResolver
import com.drarezo.im.api.manager.SettingManager
import app.im.service.UserManagerProvider
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.type.SidType
import app.lifecycle.McAppContext
import com.drarezo.session.events.SessionHasReadEvent
import com.drarezo.util.RomUtils
import com.drarezo.util.StringUtils
import com.common.util.ServiceSidUtil
import com.branoro.bean.SettingBean
import com.zendetro.izijin.R

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.sql.SQLException
import java.util.concurrent.Callable

import org.greenrobot.eventbus.EventBus

/**
 * Wraps the application context, so getSystemService, packageName and startActivity all act for
 * the app; mcAppContext is kept for the background check in notify(session).
 */
class V5NotificationHelper(private val mcAppContext: McAppContext) : ContextWrapper(mcAppContext.applicationContext) {

    companion object {
        /**
         * Put on every content Intent: session.id for session notifications, or the caller's id
         * for default ones.
         */
        const val EXTRA_NOTIFICATION_ID = "notificationId"
        /**
         * Set to true only for contact, group chat and group notice intents; onActivityResumed
         * reads it to decide whether to publish the read state.
         */
        const val EXTRA_REFRESH_UNREAD = "refreshUnread"

        /**
         * Assigned once, inside the class lock in getInstance.
         */
        private var INSTANCE: V5NotificationHelper? = null

        @JvmStatic
        fun getInstance(context: Context): V5NotificationHelper {
            if (INSTANCE == null) {
                synchronized(V5NotificationHelper::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = V5NotificationHelper(context.applicationContext as McAppContext)
                    }
                }
            }
            return INSTANCE!!
        }
        @JvmStatic
        fun getMsgChannelId(context: Context): String {
            return when {
                RomUtils.isEmuiRom() -> "com.huawei.android.pushagent"
                RomUtils.isMIUI() -> {
                    TextUtils.isEmpty("")
                    ""
                }
                else -> {
                    StringUtils.getStringByName(context, "notification_channel_msg_id")
                }
            }
        }
        @JvmStatic
        fun getOtherChannelId(context: Context): String {
            // Channel for the title/text notify overloads that are called without an explicit
            // channel.
            return StringUtils.getStringByName(context, "notification_channel_other_id")
        }
        @JvmStatic
        fun getOtherChannelName(context: Context): String {
            return StringUtils.getStringByName(context, "notification_channel_other_name")
        }
    }

    /**
     * Only onActivityResumed does any work; every other callback is empty.
     */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            val intent = activity.intent
            if (intent != null) {
                val refreshUnread = intent.getBooleanExtra(EXTRA_REFRESH_UNREAD, false)
                if (refreshUnread) {
                    // Reads the same "sid" extra that notify(session) puts on chat and group
                    // notice intents.
                    val sid = activity.intent.getStringExtra("sid")
                    // Activities opened from a message notification publish the session's read state
                    Observable.fromCallable(SessionReadCallable(sid)).subscribeOn(Schedulers.io()).subscribe()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Runs on the io scheduler: it queries the session by sid, then posts the event with the
     * result. A SQLException from the query propagates out of call into the Rx stream.
     */
    private class SessionReadCallable(private val sid: String?) : Callable<Unit> {
        @Throws(SQLException::class)
        override fun call() {
            sessionHasRead()
        }

        @Throws(SQLException::class)
        private fun sessionHasRead() {
            EventBus.getDefault().post(SessionHasReadEvent(SessionDao.get().query(sid)))
        }
    }

    init {
        // Runs once per helper, so the singleton keeps it to one registered callback.
        val app = applicationContext as Application
        app.registerActivityLifecycleCallbacks(LifecycleCallbacks())

        // Channels exist only from O. Calling createNotificationChannel with an id that already
        // exists updates only its name and description; the user's importance choice stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(getMsgChannelId(this), StringUtils.getStringByName(this, "notification_channel_msg_name"))
            createNotificationChannel(getOtherChannelId(this), getOtherChannelName(this))
            deleteNotificationChannel(packageName)
            deleteNotificationChannel("filedownloader_channel")
            deleteNotificationChannel("com.drarezo.mail.service.StartServiceCompact")
        }
    }

    /**
     * Called only below O, after setDefaults(DEFAULT_ALL), so it replaces that default. For
     * example, voice on and vibrate off yields DEFAULT_SOUND alone, and both off yields
     * DEFAULT_LIGHTS.
     */
    private fun setBuilderExtra(builder: NotificationCompat.Builder) {
        // Applies the cached sound and vibration preferences.
        val isVoiceEnable = SettingBean.getInstance().isMessageVoiceEnableByCacheInfo
        val isVibrateEnable = SettingBean.getInstance().isMessageVibrateEnableByCacheInfo
        if (isVoiceEnable && isVibrateEnable) {
            builder.setDefaults(Notification.DEFAULT_ALL)
        } else if (isVoiceEnable) {
            builder.setDefaults(Notification.DEFAULT_SOUND)
        } else if (isVibrateEnable) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE)
        } else {
            builder.setDefaults(Notification.DEFAULT_LIGHTS)
        }
    }

    private fun smallIcon(): Int {
        var smallIcon = R.drawable.ic_launcher
        val packageName = mcAppContext.applicationContext.packageName
        // Every package currently uses the launcher icon.
        if (packageName == "com.branoro.connect") {
        } else if (packageName == "com.branoro.mission.test") {
        }
        return smallIcon
    }

    fun notify(contentTitle: String, contentText: String) {
        // Equal titles give equal ids, so a second call with the same title replaces the first
        // notification.
        val notificationId = contentTitle.hashCode()
        notify(notificationId, contentTitle, contentText)
    }

    fun notify(notificationId: Int, contentTitle: String, contentText: String) {
        notify(getOtherChannelId(this), notificationId, contentTitle, contentText)
    }

    fun notify(channelId: String, notificationId: Int, contentTitle: String, contentText: String) {
        notify(notificationId, createDefaultNotificationBuilder(channelId, notificationId, contentTitle, contentText))
    }

    /**
     * Each session goes through the full checks in notify(session) on its own.
     */
    fun notify(collection: Collection<IMSession>) {
        for (session in collection) {
            notify(session)
        }
    }

    fun notify(session: IMSession) {
        // While the app is in the foreground, nothing is posted and message-channel notifications
        // are cleared; that clearing takes effect only on O and later.
        if (!mcAppContext.isAppBackground) {
            val channelId = getMsgChannelId(this)
            cancelByChannel(channelId)
            return
        }
        if (!SettingBean.getInstance().isNotifyMessageEnableByCacheInfo){   // 通知接收开关
            return;
        }
        val userManager = UserManagerProvider.get()
        // A notification is dropped only when the PC is online and mute alerts is on; either
        // condition alone lets it through.
        if (userManager.isPcOnline ){
            if (SettingManager.get().isMuteAlerts){   // 	电脑端在线时是否需要提示音
                return;
            }
        }
        // A true result from filter means the notification is suppressed.
        if (filter(session)) {
            return
        }
        // If plain display is off, a generic resource string hides the content. Otherwise an
        // unread count above one is prefixed, e.g. unread 3 and subTitle "hi" give "[3]hi".
        val msg: String? = if (!SettingBean.getInstance().showMessagePlain()) {
            StringUtils.getStringByName(this, "p_session_got_new_msg")
        } else if (session.unread > 1) {
            "[" + session.unread + "]" + session.subTitle
        } else {
            session.subTitle
        }
        // One request code per session: with FLAG_UPDATE_CURRENT, a newer notification for the
        // same sid updates the extras of the earlier PendingIntent instead of adding another.
        val requestCode = session.sid.hashCode()
        // Each action is packageName plus a suffix. Service numbers convert the sid and carry the
        // whole session. Contact and group chat open the chat screen and group notices open the
        // notice screen, both with the refresh flag. Any other type opens the main screen without
        // a sid.
        var intent: Intent = when (SessionTypeResolver.get().getType(session.sid)) {
            SidType.SERVICE_NO -> {
                Intent(packageName + ".push").apply {
                    putExtra("sid", ServiceSidUtil.toServiceSid(session.sid))
                    putExtra("msg", session.message)
                    putExtra("sessionObj", session)
                }
            }
            SidType.CONTACT,
            SidType.GROUPCHAT -> {
                Intent(packageName + ".V5ChatActivity").apply {
                    putExtra("sid", session.sid)
                    putExtra("name", session.name)
                    putExtra("uid", session.uid)
                    putExtra("appkey", session.appkey)
                    putExtra(EXTRA_REFRESH_UNREAD, true)
                }
            }
            SidType.GROUP_NOTICE -> {
                Intent(packageName + ".GroupNoticeActivity").apply {
                    putExtra("sid", session.sid)
                    putExtra(EXTRA_REFRESH_UNREAD, true)
                }
            }
            else -> {
                Intent(packageName + ".MainActivity")
            }
        }
        // NEW_TASK is required because the activity starts from a non-activity context; CLEAR_TOP
        // reuses an existing instance in the task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(EXTRA_NOTIFICATION_ID, session.id)
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getMsgChannelId(this)
        val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(smallIcon())
                .setContentTitle(session.name)
                .setContentText(msg)
                .setTicker(msg)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
        // Below O, setBuilderExtra then overrides these defaults; on O and later the channel
        // settings govern sound and vibration.
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setBuilderExtra(builder)
        }
        // Visibility starts as PRIVATE and becomes PUBLIC only when message content is shown in
        // plain.
        if (SettingBean.getInstance().showMessagePlain()) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        // Using session.id means one notification per session: a repeat replaces it, and
        // cancel(session.id) removes it.
        val notificationId = session.id
        notify(notificationId, builder)
    }

    /**
     * Returns true to suppress when there is no message, the user sent it, or it is a P2P
     * red-packet tip. A session whose needNotify is false is also suppressed, unless isAtMe is
     * nonzero; so a mention still notifies.
     */
    fun filter(session: IMSession): Boolean {
        val message = session.message ?: return true
        if (message.isSender) {
            return true
        }
        if (message.messageType == MessageType.MESSAGE_NOTIFICATION_NORMAL && message.messageSubType == MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP) {
            return true
        }
        return !SettingBean.getInstance().needNotify(session.sid) && message.isAtMe == 0
    }

    fun cancel(id: Int) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }

    /**
     * Removes every notification of the app, on any channel.
     */
    fun cancelAll() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Does nothing below O. Cancels each active notification whose channel is not in the list;
     * with no arguments, every active notification is cancelled.
     */
    fun cancelAllExclude(vararg channelIds: String) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (notification in notificationManager.activeNotifications) {
                var contains = false
                for (channelId in channelIds) {
                    if (TextUtils.equals(notification.notification.channelId, channelId)) {
                        contains = true
                        break
                    }
                }
                if (!contains) {
                    notificationManager.cancel(notification.id)
                }
            }
        }
    }

    /**
     * Does nothing below O; cancels each active notification whose channel id equals the given
     * one.
     */
    fun cancelByChannel(channelId: String) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (notification in notificationManager.activeNotifications) {
                if (TextUtils.equals(notification.notification.channelId, channelId)) {
                    notificationManager.cancel(notification.id)
                }
            }
        }
    }

    /**
     * Posting again with an id that is already showing replaces that notification.
     */
    fun notify(notificationId: Int, builder: NotificationCompat.Builder) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
    }

    fun createDefaultNotificationBuilder(channelId: String, notificationId: Int, contentTitle: String, contentText: String): NotificationCompat.Builder {
        // The current time cut to Int (its low 32 bits, possibly negative) gives a new request
        // code on most calls, so earlier notifications keep their own extras.
        val requestCode = System.currentTimeMillis().toInt()
        val intent = Intent(packageName + ".MainActivity")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(smallIcon())
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(contentText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setBuilderExtra(builder)
        }
        return builder
    }

    /**
     * The description repeats the name. The channel uses high importance, vibration and a public
     * lock-screen view.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(channelId: String, channelName: String) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.description = channelName
        notificationChannel.enableVibration(true)
        notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(notificationChannel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun deleteNotificationChannel(channelId: String) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.deleteNotificationChannel(channelId)
    }

    /**
     * resolveActivity guards against no activity handling the settings action, which would
     * otherwise throw ActivityNotFoundException; NEW_TASK is needed because the context is the
     * application.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun openChannelSetting(channelId: String) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            this.startActivity(intent)
        }
    }

    /**
     * Same guard and flag as openChannelSetting, but opens the app-level notification settings
     * without a channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun openNotificationSetting() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            this.startActivity(intent)
        }
    }
}
