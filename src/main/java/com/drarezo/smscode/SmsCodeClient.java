/*
 * Retrofit endpoints for SMS sign-in: one sends a code to a phone number, and two post an
 * AuthByCode body. Each returns an RxJava Observable that issues its request when subscribed.
 */
package com.drarezo.smscode;

import com.drarezo.http.result.Result;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SmsCodeClient {

    @GET("/zijin/muc/v5/app/emp/smsCode")
    Observable<Result<String>> smsCode(@Query("phone") String phone);

    @POST("/zijin/muc/v5/app/emp/authByCode")
    Observable<Result<String>> authByCode(@Body AuthByCode authByCode);

    @POST("/mas/v5/app/proxy?alias=mx.oauth.token")
    Observable<Result> authByCode2(@Body AuthByCode authByCode);
}
