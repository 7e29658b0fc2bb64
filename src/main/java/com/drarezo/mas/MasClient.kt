/*
 * Declares Retrofit GET endpoints for the MAS service, each returning the JSON body as an RxJava
 * Observable. One client is shared by all callers; it is built on first access from the configured
 * base URL with an added request interceptor.
 */
package com.drarezo.mas

import com.google.gson.JsonElement
import com.drarezo.http.core.UnsafeOkHttpClient
import com.drarezo.muc.api.interceptor.MucRestInterceptor
import com.drarezo.util.BuildConfigHelper
import lib.common.rest.client.RestClientFactory.RestClientBuilder
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * MAS 服务接口调用
 */
interface MasClient {
    @GET("proxy")
    fun proxy(@QueryMap queryMap: Map<String, String>): Observable<JsonElement>

    @GET
    fun proxy(@Url url: String, @QueryMap queryMap: Map<String, String>): Observable<JsonElement>

    /**
     * encoded = true keeps slashes in path as they are, so "a/b" requests restful/a/b rather than
     * an escaped single segment.
     */
    @GET("restful/{path}")
    fun restful(@Path("path", encoded = true) path: String, @QueryMap queryMap: Map<String, String>): Observable<JsonElement>

    companion object {

        // SYNCHRONIZED makes concurrent first callers wait for and share the one built client.
        private val mas: Lazy<MasClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RestClientBuilder()
                    .baseUrl(BuildConfigHelper.masApi())
                    .client(UnsafeOkHttpClient.getUnsafeOkHttpClientBuilder()
                            .addInterceptor(MucRestInterceptor())
                    )
                    .create(MasClient::class.java)
        }

        val masClient: MasClient by mas

    }
}
