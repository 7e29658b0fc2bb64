/*
 * A Retrofit endpoint that form-posts the query text and the target language "to" to nmt_api and
 * emits a Result-wrapped string.
 */
package com.drarezo.tanslate

import com.drarezo.http.result.Result

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TranslateRestClient {

    @FormUrlEncoded
    @POST("nmt_api")
    fun trans(@Field("query") query: String, @Field("to") to: String): Observable<Result<String>>

}
