/*
 * Retrofit interface that posts form-encoded fields to qrcode/mobileLogin, sending each map entry
 * as one field.
 */
package com.branoro.activity;

import com.drarezo.http.result.Result;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface ScanLoginClient {
    /**
     * 移动扫码登录
     * cmd=1是确认移动扫码登陆， cmd=0是取消移动扫码登陆
     */
    @FormUrlEncoded
    @POST("qrcode/mobileLogin")
    Observable<Result> mobileLogin(@FieldMap Map<String, Object> loginMsg);
}
