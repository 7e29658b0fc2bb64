/*
 * Executes a Retrofit call and throws ServerException when the body is a BaseResult with a code
 * other than "200". Any other body, including null, comes back unchanged.
 */
@file:JvmName("OssErrorCodeKt")

package com.branoro.oss.rest

import retrofit2.Call
import retrofit2.Response
import java.io.IOException

const val AUTH_ERROR = "401"

@Throws(ServerException::class, IOException::class)
fun <T> Call<T>.executeWithBaseResult(): Response<T> {
    val response: Response<T> = execute()
    val result = response.body()
    if (result is BaseResult<*> && result.isSuccess()) {
        return response  // response 不为空
    } else if (result is BaseResult<*>) {
        throw ServerException(result)
    } else {
        return response
    }
}
