/*
 * Holds settings for the push setup: a required server url and secret, plus an optional
 * notification channel and icon, an OkHttp client builder, per-vendor push keys, an IM host and
 * port, and account details. The nested Builder gathers values through chained setters, and build
 * copies them into a new PushConfig, failing if url or secret was never set. Fields that the
 * Builder does not cover are assigned on the config directly.
 */
package com.drarezo.push.core

import okhttp3.OkHttpClient

class PushConfig(
    val url : String,
    val secret : String
){
    var channelId : String ?= null
    var icon : String ?= null
    var okHttpClientBuilder : OkHttpClient.Builder ?= null
    var oppoAppKey : String ?= null
    var oppoAppSecret : String ?= null
    var xiaomiAppId : String ?= null
    var xiaomiAppKey : String ?= null
    var jpushAppKey : String ?= null
    var imHost : String ?= null
    /**
     * Defaults to 80, and the Builder uses the same default, so a build without setImPort keeps
     * 80.
     */
    var imPort : Int = 80
    var appKey : String ? = null
    /**
     * account, imToken and model have no Builder setter, so build always leaves them null.
     */
    var account : String ?= null
    var imToken : String ?= null
    var model : String ? = null

    /**
     * Every setter stores one value and returns the same Builder, so calls chain; a setter called
     * twice keeps the last value.
     */
    class Builder{
        /**
         * Only mUrl and mSecret are required by build; all other fields may stay null.
         */
        private var mUrl : String ?= null
        private var mSecret : String ?= null
        private var mChannelId : String ?= null
        private var mIcon : String ?= null
        private var mOkHttpClientBuilder : OkHttpClient.Builder ?= null
        private var mOppoAppKey : String ?= null
        private var mOppoAppSecret : String ?= null
        private var mXiaomiAppId : String ?= null
        private var mXiaomiAppKey : String ?= null
        private var mJpushAppKey : String ?= null
        private var mImHost : String ?= null
        private var mImPort : Int = 80
        private var mAppKey : String ?= null
        /**
         * 设置url
         */
        fun setUrl(url : String) : Builder
        {
            this.mUrl = url
            return this
        }
        /**
         * 设置secret
         */
        fun setSecret(secret : String) : Builder
        {
            this.mSecret = secret
            return this
        }
        /**
         * 设置idChannel
         */
        fun setChannelId(channelId : String) : Builder
        {
            this.mChannelId = channelId
            return this
        }
        /**
         * 设置icon
         */
        fun setIcon(icon : String) : Builder
        {
            this.mIcon = icon
            return this
        }
        /**
         * 设置Oppo推送AppKey
         */
        fun setOppoAppKey(oppoAppKey : String) : Builder
        {
            this.mOppoAppKey = oppoAppKey
            return this
        }
        /**
         * 设置Oppo推送AppSecret
         */
        fun setOppoAppSecret(oppoAppSecret : String) : Builder
        {
            this.mOppoAppSecret = oppoAppSecret
            return this
        }
        /**
         * 设置Xiaomi推送AppId
         */
        fun setXiaomiAppId(xiaomiAppId : String) : Builder
        {
            this.mXiaomiAppId = xiaomiAppId
            return this
        }
        /**
         * 设置Xiaomi推送AppKey
         */
        fun setXiaomiAppKey(xiaomiAppKey : String) : Builder
        {
            this.mXiaomiAppKey = xiaomiAppKey
            return this
        }
        /**
         * 设置Jpush推送AppKey
         */
        fun setJpushAppKey(jpushAppKey : String) : Builder
        {
            this.mJpushAppKey = jpushAppKey
            return this
        }
        /**
         * 设置OkHttpClient
         */
        fun setOkHttpClientBuilder(okHttpClientBuilder: OkHttpClient.Builder) : Builder
        {
            this.mOkHttpClientBuilder = okHttpClientBuilder
            return this
        }
        /**
         * 设置Im服务器域名
         */
        fun setImHost(host : String): Builder
        {
            this.mImHost = host
            return this
        }
        /**
         * 设置Im服务器端口号
         */
        fun setImPort(port : Int): Builder
        {
            // No range check is made: any Int, including zero or a negative value, is stored as
            // is.
            this.mImPort = port
            return this
        }
        /**
         * Supplies PushConfig.appKey, which otherwise stays null after build.
         */
        fun setAppKey(appkey : String): Builder
        {
            this.mAppKey = appkey
            return this
        }
        /**
         * 创建 [PushConfig] 新对象
         */
        fun build() : PushConfig{
            // Throws NullPointerException when setUrl or setSecret was never called, because the
            // force-unwrap meets a null.
            val config = PushConfig(mUrl!!, mSecret!!)
            config.channelId = this.mChannelId
            config.icon = this.mIcon
            // The OkHttpClient.Builder is passed by reference, so every config built from this
            // Builder shares the same instance.
            config.okHttpClientBuilder = this.mOkHttpClientBuilder
            config.oppoAppKey = this.mOppoAppKey
            config.oppoAppSecret = this.mOppoAppSecret
            config.xiaomiAppId = this.mXiaomiAppId
            config.xiaomiAppKey = this.mXiaomiAppKey
            config.jpushAppKey = this.mJpushAppKey
            config.imHost = this.mImHost
            config.imPort = this.mImPort
            config.appKey = this.mAppKey
            return config
        }
    }
}
