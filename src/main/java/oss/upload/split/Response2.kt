/*
 * Holds a request's data or its error, and counts as successful whenever error is null.
 */
package oss.upload.split

class Response2<T>(var data: T?) {
    var error: Throwable? = null

    val isSuccess: Boolean
        get() = error == null

    companion object Factory2 {
        fun error(e: Throwable): Response2<Any?> {
            val res = Response2<Any?>(null)
            res.error = e
            return res
        }
    }
}
