package com.drarezo.weex

import androidx.annotation.StringRes
import com.drarezo.base.BaseApplication

/**
 * A Weex module's answer to its page (Weex hands it to the page's callback as JSON): code 0 is a
 * success, any other code an error, with its message and data.
 */
open class WeexResult @JvmOverloads constructor(val code: Int, val msg: String?, val data: Any? = null)

/** A success, with the data asked for (or none). */
class WXSuccessResult @JvmOverloads constructor(data: Any? = null) : WeexResult(0, null, data)

/** A failure with its message; a plain failure carries code -1. */
open class WXErrorResult(code: Int, msg: String?) : WeexResult(code, msg) {
    constructor(msg: String?) : this(-1, msg)
}

/** A failure whose message is one of the app's strings. */
class WXErrorStringResResult(@StringRes resId: Int) : WXErrorResult(BaseApplication.getInstance().getString(resId))

/** A failure the module can tell no more of (Weex's MailModule, on an unexpected error). */
@JvmField
val UNKNOWN_WX_ERROR_RESULT = WXErrorResult("unknown error")
