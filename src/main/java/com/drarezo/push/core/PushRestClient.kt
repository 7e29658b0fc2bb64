/*
 * Retrofit API: POSTs a PushBindRequest body to the relative path bind and yields a PushResult.
 */
package com.drarezo.push.core

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PushRestClient{

    @POST("bind")
    fun bind(@Body request: PushBindRequest): Call<PushResult>
}
