/*
 * Adapts the vivo PushClient to IPushClient. initContext must run first: it stores the application
 * context, and every command method is skipped while mContext is null. Each command passes the
 * vivo SDK a listener, which later reports the outcome through UnifiedPushDispatcher. register
 * records the account and turns push on, and TurnOnPushListener then reads the regId through this
 * client's mContext.
 */
package com.drarezo.push.vivo

import android.content.Context

import com.drarezo.push.core.IPushClient
import com.drarezo.push.core.PushConfig
import com.vivo.push.PushClient

class VivoPushClient : IPushClient {
    /**
     * Set only by initContext and read by the command methods and by TurnOnPushListener.
     */
    var mContext: Context? = null
    /**
     * Set by register before push is turned on, and returned by getAccount.
     */
    var mAccount: String? = null

    override fun isOem(): Boolean {
        return true
    }

    override fun getName(): String? {
        return "VIVO"
    }

    override fun addTag(tag: String) {
        mContext?.let { PushClient.getInstance(it).setTopic(tag, SetTopicListener(it,tag)) }
    }

    override fun isSupport(context: Context): Boolean {
        return PushClient.getInstance(context).isSupport
    }

    override fun bindAlias(alias: String) {
        mContext?.let { PushClient.getInstance(it).bindAlias(alias,BindAliasListener(it,alias)) }
    }

    override fun deleteTag(tag: String) {
        mContext?.let { PushClient.getInstance(it).delTopic(tag,DelTopicListener(it,tag)) }
    }

    override fun unBindAlias(alias: String) {
        mContext?.let { PushClient.getInstance(it).unBindAlias(alias,UnbindAliasListener(it,alias)) }
    }

    override fun initContext(context: Context, config: PushConfig) {
        mContext = context.applicationContext
        // initialize receives the caller's context rather than the stored application context.
        PushClient.getInstance(context).initialize()
    }

    override fun getAccount(): String? {
        return mAccount
    }

    override fun register(account: String, token: String?, lang: String?) {
        mAccount = account
        // The outcome and regId arrive through TurnOnPushListener, not from this method.
        mContext?.let { PushClient.getInstance(it).turnOnPush(TurnOnPushListener(it,this)) }
    }

    override fun unRegister() {
        mContext?.let { PushClient.getInstance(it).turnOffPush(TurnOffPushListener(it)) }
    }

    override fun getToken(): String? {
        return super.getToken();
    }
}
