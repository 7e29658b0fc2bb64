/*
 * Holds two lazily built Retrofit services of one interface: restApi on the server URL and tranApi
 * on the download URL. Each is built on first access from OssManager's config at that moment and
 * then reused, so a later config change does not reach a service that already exists.
 */
package com.branoro.oss.rest

import com.google.gson.Gson
import lib.common.rest.client.RestClientFactory
import oss.client.OssManager
import okhttp3.OkHttpClient

class RestClient {

    private var _restApi: RestApi? = null
    val restApi: RestApi
        get() {
            if (_restApi == null) {
                _restApi =
                    RestClientFactory.RestClientBuilder()
                        .baseUrl(OssManager.getOssConfig().serverUrl)
                        .client(OkHttpClient.Builder())
                        .gson(Gson())
                        .options(false)
                        .create(RestApi::class.java)
            }
            return _restApi!!
        }

    private var _tranApi: RestApi? = null
    val tranApi: RestApi
        get() {
            if (_tranApi == null) {
                _tranApi = RestClientFactory.RestClientBuilder()
                    .baseUrl(OssManager.getOssConfig().downloadUrl)
                    .client(OkHttpClient.Builder())
                    .gson(Gson())
                    .options(false)
                    .create(RestApi::class.java)
            }
            return _tranApi!!
        }

    companion object {
        /**
         * Process-wide instance, created once under a lock on first use.
         */
        val instance: RestClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RestClient() }
    }
}
