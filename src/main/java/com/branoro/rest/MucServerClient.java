/*
 * Retrofit interface with two calls. The first fetches the server address list, with the platform
 * fixed to android in the query string. The second uploads a face photo as a base64 string in a
 * form field next to the access token. Both return RxJava Observables of Result.
 */
package com.branoro.rest;

import com.drarezo.http.result.Result;
import com.branoro.rest.result.FacePhotoResult;
import com.branoro.rest.result.MucServerResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MucServerClient {

    /**
     * 获取所有基础服务地址
     *
     * @return
     */
    @GET("app/getServers?platform=android")
    Observable<Result<List<MucServerResult>>> getServers();

    /**
     *  人脸识别照片上传
     * @param accessToken  accessToken
     * @param base64  base64
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/uploadFacePhoto")
    Observable<Result<FacePhotoResult>> uploadFacePhoto(@Field("accessToken") String accessToken,@Field("facePhoto") String base64);


}
