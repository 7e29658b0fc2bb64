/*
 * Carries one request's result data or its error; a response counts as successful exactly when no
 * error is set.
 */
package com.branoro.oss.internal

/**
 * <pre>
 * 请求结果
</pre> *
 */
internal class OssTaskResponse<T>(var data: T?) {
    var error: Throwable? = null

    val isSuccess: Boolean
        get() = error == null
    companion object {
        fun error(e: Throwable): OssTaskResponse<Any> {
            val response = OssTaskResponse<Any>(null)
            response.error = e
            return response
        }
    }

}
