package com.drarezo.im.api.loader

/**
 * 类描述：SessionItemView的主动刷新回调，不能单独使用，必须传入一个计算所有unread的时机，作为内部计数
 */

internal class RefreshUnreadObservable : SessionNotifyObservable()
