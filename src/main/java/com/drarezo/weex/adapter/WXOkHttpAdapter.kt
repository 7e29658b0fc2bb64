/*
 * Carries Weex network requests over OkHttp. sendRequest turns the request's paramMap into headers
 * and sets the url, plus the method and a body when a method is given. It then enqueues the call
 * so it runs off the calling thread. The optional listener first gets onHttpStart and
 * onHttpResponseProgress(0). Later, on OkHttp's callback thread, it gets either onHttpFinish with
 * "-1" codes after a failure, or onHttpUploadProgress(100), onHeadersReceived and onHttpFinish
 * after a response.
 */
package com.drarezo.weex.adapter

import android.content.Context
import android.text.TextUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.taobao.weex.adapter.IWXHttpAdapter
import com.taobao.weex.common.WXRequest
import com.taobao.weex.common.WXResponse
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod

class WXOkHttpAdapter : IWXHttpAdapter {

    private val context: Context

    constructor(context: Context) : super() {
        this.context = context
    }

    override fun sendRequest(request: WXRequest, listener: IWXHttpAdapter.OnHttpListener?) {
        listener?.onHttpStart()
        val client = OkHttpClient.Builder()
                .addNetworkInterceptor(StethoInterceptor())
                .build()
        val headerBuilder = Headers.Builder()
        request.paramMap?.let {
            it.entries.forEach {
                headerBuilder.add(it.key, it.value)
            }
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(request.url).headers(headerBuilder.build())
        // With no method, OkHttp's builder keeps its default of GET.
        if (!TextUtils.isEmpty(request.method)) {
            val method: String = request.method
            var body: String? = request.body
            var requestBody: RequestBody? = null
            if (body != null) {
                requestBody = RequestBody.create(null, body.toByteArray())
            } else {
                // A null body becomes an empty one for every method but GET and HEAD, because
                // OkHttp's method() rejects a null body for methods such as POST that require one.
                if (HttpMethod.permitsRequestBody(method)) {
                    body = ""
                    requestBody = RequestBody.create(null, body)
                }
            }
            requestBuilder.method(method, requestBody)
        }

        listener?.onHttpResponseProgress(0)
        val call = client.newCall(requestBuilder.build())
        call.enqueue(object : Callback {
            // One WXResponse per call, filled by whichever callback runs.
            val response: WXResponse = WXResponse()

            override fun onFailure(call: Call?, e: IOException) {
                response.statusCode = "-1"
                response.errorCode = "-1"
                response.errorMsg = e.message
                listener?.onHttpFinish(response)
            }

            override fun onResponse(call: Call?, r: Response) {
                listener?.onHttpUploadProgress(100)
                listener?.onHeadersReceived(r.code(), r.headers().toMultimap())
                response.statusCode = r.code().toString()
                // Only 2xx codes have their body read, and a read error turns statusCode to "-1"
                // even though onHeadersReceived already got the real code. Other codes keep their
                // number, take the reason phrase as errorMsg and have the body closed unread.
                if (r.isSuccessful) {
                    try {
                        response.originalData = r.body()?.bytes()
                    } catch (e: IOException) {
                        response.statusCode = "-1"
                        response.errorCode = "-1"
                        response.errorMsg = e.message
                    }
                } else {
                    response.errorMsg = r.message()
                    r.body()?.close()
                }
                listener?.onHttpFinish(response)
            }
        })
    }
}
