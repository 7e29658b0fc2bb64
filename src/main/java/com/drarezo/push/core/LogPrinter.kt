/*
 * Logging abstraction with five levels, v, d, i, w and e. Each takes a tag and message, has an
 * overload that adds a Throwable, and w also accepts a Throwable without a message.
 */
package com.drarezo.push.core

/**
 * 日志打印
 */

interface LogPrinter {
    fun v(tag: String, msg: String)

    fun v(tag: String, msg: String, throwable: Throwable)

    fun d(tag: String, msg: String)

    fun d(tag: String, msg: String, throwable: Throwable)

    fun i(tag: String, msg: String)

    fun i(tag: String, msg: String, throwable: Throwable)

    fun w(tag: String, msg: String)

    fun w(tag: String, msg: String, throwable: Throwable)

    fun w(tag: String, throwable: Throwable)

    fun e(tag: String, msg: String)

    fun e(tag: String, msg: String, throwable: Throwable)
}
