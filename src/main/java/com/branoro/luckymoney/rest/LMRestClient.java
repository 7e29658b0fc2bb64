package com.branoro.luckymoney.rest;

import com.branoro.luckymoney.model.LMBase;
import com.branoro.luckymoney.model.LMListInfo;
import com.branoro.luckymoney.model.LMPayResult;
import com.branoro.luckymoney.model.LMRedEnvelopeInfo;
import com.branoro.luckymoney.model.LMSendAgainInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The lucky-money server's calls; each sends its request's fields as a form (LMBean.createTreeMap).
 */
public interface LMRestClient {

    @FormUrlEncoded
    @POST("redEnvelope/pack")
    Observable<LMRedEnvelopeInfo> packRedEnvelope(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redEnvelope/redpackPay")
    Observable<LMPayResult> redpackPay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redEnvelope/redpackPayResult")
    Observable<LMBase> redpackPayResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redEnvelope/get")
    Observable<LMRedEnvelopeInfo> getRedEnvelope(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redEnvelope/send")
    Observable<LMSendAgainInfo> sendRedEnvelope(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redEnvelope/saveMessage")
    Observable<LMBase> saveMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redEnvelope/sentList")
    Observable<LMListInfo> getSentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redEnvelope/receivedList")
    Observable<LMListInfo> getReceivedList(@FieldMap Map<String, String> params);
}
