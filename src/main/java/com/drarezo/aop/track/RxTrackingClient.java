/*
 * Retrofit interface that posts a TrackingInfo as a JSON body to saveTrackingData.ac and emits the
 * response body as a single String through an Observable.
 */
package com.drarezo.aop.track;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RxTrackingClient {

    @Headers({
            "Content-Type: application/json",
            "Accept:  application/json"
    })
    @POST("saveTrackingData.ac")
    Observable<String> saveTrackingData(@Body TrackingInfo info);
}
