@file:JvmName("OssTime")

package com.branoro.oss.rest

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Request time stamp of the OSS REST calls: milliseconds since the epoch.
 */
internal fun getTs(): String = System.currentTimeMillis().toString()

/**
 * The HTTP Date header of a part upload, e.g. "Sun, 13 Dec 2026 15:00:00 GMT".
 */
internal fun gmtDate(): String {
    val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("GMT")
    return format.format(Date())
}
