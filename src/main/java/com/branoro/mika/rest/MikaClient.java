/*
 * Declares a Retrofit endpoint that returns the scene list as an RxJava Observable.
 */
package com.branoro.mika.rest;

import com.drarezo.http.result.Result;
import com.branoro.mika.rest.result.MikaScene;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface MikaClient {

    /**
     * The path resolves against the Retrofit base URL, and nothing is sent until the Observable is
     * subscribed.
     */
    @GET("mika/v5/app/scene/list")
    Observable<Result<List<MikaScene>>> sceneList();
}
