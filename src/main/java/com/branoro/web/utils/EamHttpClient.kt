/*
 * Sends asynchronous GET and JSON POST requests through one shared OkHttp client and turns each
 * reply into a JSONObject for an HttpCallback. get and post build a request, add an optional
 * "token" header, enqueue it, and wrap the caller's callback in AutoCloseCallback or PlainCallback
 * respectively. Both wrappers report transport errors, non-2xx statuses, missing bodies and
 * unparseable bodies through onFailure. Only a 2xx body that parses as a JSON object reaches
 * onSuccess. Callbacks run on OkHttp's worker threads, not on the caller's thread.
 */
package com.branoro.web.utils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

object EamHttpClient {
    /**
     * One client serves every call, so its connection pool and dispatcher are shared across all
     * requests.
     */
    private val httpClient = OkHttpClient()
    /**
     * GET 请求：带 token 参数
     */
    fun get(url: String, token: String? = null, callback: HttpCallback) {
        val requestBuilder = Request.Builder().url(url).get()
        // The token is sent as a request header named "token", not in the URL; a null token adds
        // no header.
        token?.let { requestBuilder.addHeader("token", it) }
        val request = requestBuilder.build()
        httpClient.newCall(request).enqueue(AutoCloseCallback(callback))
    }
    /**
     * POST 请求：application/json + 可选 token
     */
    fun post(url: String, json: String, token: String? = null, callback: HttpCallback) {
        // The json string is sent as given, without being checked as valid JSON first.
        val requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)
        val requestBuilder = Request.Builder()
            .url(url)
            .post(requestBody)
        token?.let { requestBuilder.addHeader("token", it) }
        val request = requestBuilder.build()
        httpClient.newCall(request).enqueue(PlainCallback(callback))
    }
    /**
     * 回调接口
     */
    interface HttpCallback {
        @Throws(JSONException::class)
        fun onSuccess(response: JSONObject)
        fun onFailure(e: IOException)
    }
    /**
     * 自动关闭 response 的 Callback 实现
     */
    private class AutoCloseCallback(private val callback: HttpCallback) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            callback.onFailure(e)
        }
        override fun onResponse(call: Call, response: Response) {
            
            if (response.isSuccessful) {
                response.body()?.use {
                    val responseBody = it.string()
                    try {
                        val jsonResponse = JSONObject(responseBody)
                        
                        // An exception thrown by onSuccess itself, such as its declared
                        // JSONException, is caught below and reported as onFailure, so a callback
                        // may receive both calls.
                        callback.onSuccess(jsonResponse)
                    } catch (e: Exception) {
                        callback.onFailure(IOException("Failed to parse response", e))
                    }
                } ?: callback.onFailure(IOException("Empty response body"))
            } else {
                response.close()
                // The message embeds Response.toString, which carries the status code, message and
                // URL.
                callback.onFailure(IOException("Unexpected code $response"))
            }
        }
    }
    /**
     * POST 使用的 Callback (未使用 use 关闭)
     */
    private class PlainCallback(private val callback: HttpCallback) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            callback.onFailure(e)
        }
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val responseBody = body.string()
                    try {
                        val jsonResponse = JSONObject(responseBody)
                        
                        callback.onSuccess(jsonResponse)
                    } catch (e: Exception) {
                        callback.onFailure(IOException("Failed to parse response", e))
                    }
                } else {
                    callback.onFailure(IOException("Empty response body"))
                }
            } else {
                response.close()
                callback.onFailure(IOException("Unexpected code $response"))
            }
        }
    }
}
