/*
 * Retrofit endpoints for reporting: sendMsg posts one event as form fields to actions/sendmsg, and
 * batchMsg posts one multipart part to actions/batchmsg; each returns an unexecuted Call.
 */
package com.drarezo.mop.internal;

import com.drarezo.http.result.Result;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MopClient {
    /**
     * 上报单条事件
     */
    @FormUrlEncoded
    @POST("actions/sendmsg")
    Call<Result> sendMsg(@FieldMap Map<String, String> action_msg);

    /**
     * 批量上报事件
     */
    @Multipart
    @POST("actions/batchmsg")
    Call<Result> batchMsg(@Part MultipartBody.Part params);
}
