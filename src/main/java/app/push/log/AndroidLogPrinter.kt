/*
 * Implements LogPrinter by passing each call straight to android.util.Log at the matching level,
 * with or without a Throwable. The object holds no state, so one instance can be shared by any
 * number of callers.
 */
package app.push.log

import android.util.Log
import com.drarezo.push.core.LogPrinter

/**
 * DelegatingLogPrinter creates one of these as its default target.
 */
class AndroidLogPrinter : LogPrinter {


    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun d(tag: String, msg: String, throwable: Throwable) {
        Log.d(tag, msg, throwable)
    }

    override fun e(tag: String, msg: String, throwable: Throwable) {
        Log.e(tag, msg, throwable)
    }

    override fun i(tag: String, msg: String, throwable: Throwable) {
        Log.i(tag, msg, throwable)
    }

    override fun v(tag: String, msg: String, throwable: Throwable) {
        Log.v(tag, msg, throwable)
    }

    override fun w(tag: String, msg: String, throwable: Throwable) {
        Log.w(tag, msg, throwable)
    }

    /**
     * Android's message-less overload, which logs only the throwable's stack trace under the tag
     * at warn level.
     */
    override fun w(tag: String, throwable: Throwable) {
        Log.w(tag, throwable)
    }
}
