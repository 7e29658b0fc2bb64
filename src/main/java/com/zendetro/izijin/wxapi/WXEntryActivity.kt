/*
 * Declares the WeChat callback activity, with all behaviour inherited from Umeng's
 * WXCallbackActivity.
 */
package com.zendetro.izijin.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
