package com.drarezo.weex.module

import com.alibaba.fastjson.JSONObject
import com.drarezo.mail.MailAuthException
import com.drarezo.weex.UNKNOWN_WX_ERROR_RESULT
import com.drarezo.weex.WXErrorResult
import com.drarezo.weex.WXSuccessResult
import com.branoro.utils.MailUtil
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule

class MailModule : WXModule() {

    @JSMethod(uiThread = false)
    fun getTopMails(param: JSONObject?, jsCallback: JSCallback?) {
        var top = 20
        param?.let {
            try {
                top = it.getIntValue("top")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            val mails = MailUtil.getMailList(top)
            jsCallback?.invoke(WXSuccessResult(mails))
        } catch (e: MailAuthException) {
            e.printStackTrace()
            jsCallback?.invoke(WXErrorResult(e.code, e.message))
        } catch (e: Throwable) {
            e.printStackTrace()
            jsCallback?.invoke(UNKNOWN_WX_ERROR_RESULT)
        }
    }

    @JSMethod(uiThread = false)
    fun unreadCount(jsCallback: JSCallback?) {
        try {
            val count: Int = MailUtil.getUnreadCount()
            val obj = JSONObject()
            obj["count"] = count
            jsCallback?.invoke(WXSuccessResult(obj))
        } catch (e: MailAuthException) {
            e.printStackTrace()
            jsCallback?.invoke(WXErrorResult(e.code, e.message))
        } catch (e: Throwable) {
            e.printStackTrace()
            jsCallback?.invoke(UNKNOWN_WX_ERROR_RESULT)
        }
    }


    @JSMethod(uiThread = false)
    fun sync(jsCallback: JSCallback?) {
        MailUtil.sync(MailSyncRunnable(jsCallback))
    }

}
