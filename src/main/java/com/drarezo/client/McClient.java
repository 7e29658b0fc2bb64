/*
 * Declares the Retrofit endpoints for server lists, privacy-consent checks and contact memo
 * updates. Each call returns an RxJava Observable of a Result wrapper around a result bean or
 * list. McDataResource binds these relative paths to the configured base host.
 */
package com.drarezo.client;

import com.drarezo.client.result.AgreeResult;
import com.drarezo.client.result.CheckPriviledgeResult;
import com.drarezo.client.result.ServerInfoResult;

import app.net.client.model.ServerMessage;
import com.drarezo.http.result.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface McClient {
    @GET("sysconfig/v5/app/getServers")
    Observable<Result<List<ServerInfoResult>>> getServers(@Query("platform") String platform);

    @GET("sysconfig/v5/app/getServers/scope")
    Observable<Result<List<ServerMessage>>> getServersScope(@Query("platform") String platform, @Query("appKey") String appKey, @Query("version") String version);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under any
     * path segment of the base URL.
     */
    @GET("/mam/v5/app/user/privacy/checkPriviledge")
    Observable<Result<CheckPriviledgeResult>> checkPriviledge(@Query("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("mam/v5/app/user/privacy/setAgree")
    Observable<Result<AgreeResult>> setAgree(@Field("privacyVersion") String privacyVersion, @Field("agree") boolean agree);

    @GET("mam/v5/app/user/privacy/checkAgree")
    Observable<Result<AgreeResult>> checkAgree(@Query("privacyVersion") String privacyVersion);

    /**
     * Each map entry is sent as one form field; Retrofit rejects null keys or values in a
     * FieldMap.
     */
    @FormUrlEncoded
    @POST("contacts/v5/app/contacts/updateMemo")
    Observable<Result> updateMemo(@FieldMap Map<String, Object> map);
}
