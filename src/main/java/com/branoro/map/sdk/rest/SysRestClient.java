/*
 * Declares email-configuration endpoints for adding, deleting, listing and reading mail settings,
 * each returning an RxJava Observable of a Result. Every path starts with a slash, so Retrofit
 * resolves each one from the host root and ignores any path in the base URL.
 */
package com.branoro.map.sdk.rest;

import com.drarezo.http.result.Result;
import com.branoro.map.sdk.rest.result.MailAccountInfo;
import com.branoro.map.sdk.rest.result.MailConfig;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SysRestClient {

    /**
     * MailAccountInfo is serialized into the body by whatever converter the Retrofit instance
     * uses.
     */
    @POST("/emc/v5/app/addEmailConfig")
    Observable<Result<String>> addEmailConfig(@Body MailAccountInfo mailAccountInfo);

    @GET("/emc/v5/app/delEmailConfig")
    Observable<Result<String>> delEmailConfig(@Query("emailAddr") String emailAddr);

    @GET("/mec/v5/app/listEmailConfig")
    Observable<Result<List<MailAccountInfo>>> listEmailConfig();

    @GET("/sysconfig/v5/app/getEmailConfig")
    Observable<Result<MailConfig>> getEmailConfig();

    @GET("/sysconfig/v5/app/getMultiEmailConfig")
    Observable<Result<List<MailConfig>>> getMultiEmailConfig();
}
