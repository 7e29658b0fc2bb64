/*
 * A single shared LogPrinter that forwards every call, with the same arguments, to the printer
 * held in its private field. That field starts as an AndroidLogPrinter, so output goes to
 * Android's Log at the matching level. Callers depend only on this object, not on the concrete
 * printer behind it.
 */
package app.push.log

import com.drarezo.push.core.LogPrinter

/**
 * 日志打印管理类，该类为单例。
 */
object DelegatingLogPrinter : LogPrinter {

    /**
     * Every forwarding method reads this field. It is a var, but no code in this object reassigns
     * it.
     */
    private var printer: LogPrinter = AndroidLogPrinter()

    override fun d(tag: String, msg: String) {
        printer.d(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        printer.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        printer.i(tag, msg)
    }

    override fun v(tag: String, msg: String) {
        printer.v(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        printer.w(tag, msg)
    }

    override fun d(tag: String, msg: String, throwable: Throwable) {
        printer.d(tag, msg, throwable)
    }

    override fun e(tag: String, msg: String, throwable: Throwable) {
        printer.e(tag, msg, throwable)
    }

    override fun i(tag: String, msg: String, throwable: Throwable) {
        printer.i(tag, msg, throwable)
    }

    override fun v(tag: String, msg: String, throwable: Throwable) {
        printer.v(tag, msg, throwable)
    }

    override fun w(tag: String, msg: String, throwable: Throwable) {
        printer.w(tag, msg, throwable)
    }

    override fun w(tag: String, throwable: Throwable) {
        printer.w(tag, throwable)
    }
}
