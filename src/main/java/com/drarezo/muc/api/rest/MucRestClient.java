/*
 * Declares the Retrofit endpoints used by MucCoreImpl for login, IDM single sign-on info, profile
 * fetch, signature update and photo upload. Most calls return RxJava Observables of Result, except
 * loginCall, which returns a Call for synchronous execution.
 */
package com.drarezo.muc.api.rest;

import com.drarezo.http.result.Result;
import com.drarezo.muc.api.model.IdmInfo;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.api.model.UploadPhotoInfo;
import com.drarezo.muc.api.model.UserDetail;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MucRestClient {

    @FormUrlEncoded
    @POST("idm/getIDMSingleSignOnInfo")
    Observable<Result<IdmInfo>> getIDMSingleSignOnInfo(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("emp/login")
    Observable<Result<LoginInfo>> login(@FieldMap Map<String, String> paramMap);

    @GET("emp/get")
    Observable<Result<UserDetail>> userInfo();

    @FormUrlEncoded
    @POST("emp/updateSignature")
    Observable<Result<String>> updateSignature(@FieldMap Map<String, String> paramMap);

    @Multipart
    @POST("emp/uploadPhoto")
    Observable<Result<UploadPhotoInfo>> uploadPhoto(@Part MultipartBody.Part part);

    /**
     * Same emp/login endpoint as login, but as a Call so MucCoreImpl can execute it synchronously
     * inside its own Observable and inspect the raw Response.
     */
    @FormUrlEncoded
    @POST("emp/login")
    Call<Result<LoginInfo>> loginCall(@FieldMap Map<String, String> paramMap);
}
