/*
 * Retrofit interface for QR-code login: form-encoded POSTs that request a code, cancel the login
 * and confirm after scanning. Each call sends whatever fields the caller puts in its map and
 * returns an RxJava Observable of the shared Result wrapper.
 */
package com.branoro.rest;

import com.drarezo.http.result.Result;
import com.branoro.rest.result.MasScanLoginResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MasScanLoginClient {

    /**
     * 生成二维码
     */
    @FormUrlEncoded
    @POST("muc/v5/app/qrcode/qrcodeRequest")
    Observable<com.drarezo.http.result.Result<MasScanLoginResult>> qrcodeRequest(@FieldMap Map<String, String> maps);

    /**
     * 取消登录
     */
    @FormUrlEncoded
    @POST("muc/v5/app/qrcode/qrcodeCancel")
    Observable<com.drarezo.http.result.Result> qrcodeCancel(@FieldMap Map<String, String> maps);

    /**
     * 扫码后确认
     */
    @FormUrlEncoded
    @POST("muc/v5/app/qrcode/qrcodeLogin")
    Observable<com.drarezo.http.result.Result> qrcodeLogin(@FieldMap Map<String, String> maps);


}
