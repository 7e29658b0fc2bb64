/*
 * Contract for one push backend: it is initialised with a PushConfig, checked for device support,
 * then used to register an account and manage tags and aliases.
 */
package com.drarezo.push.core

import android.content.Context

interface IPushClient {
    fun initContext(context: Context, config: PushConfig)
    fun isSupport(context: Context) : Boolean
    fun addTag(tag: String)
    fun deleteTag(tag: String)
    fun bindAlias(alias: String)
    fun unBindAlias(alias: String)
    fun register(account: String, token : String?, lang: String?)
    fun unRegister()
    fun getAccount() : String?
    fun getToken() : String? = null
    fun getName() : String?
    fun isOem() : Boolean
}
