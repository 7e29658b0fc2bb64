/*
 * Declares the Retrofit endpoints of the sticker service. The JSON calls return RxJava Observables
 * wrapping Result, and the image calls return raw, streamed bodies. StickerCore both implements
 * this interface and builds a Retrofit proxy of it to do the network work.
 */
package com.drarezo.sticker.core;

import com.drarezo.http.result.Result;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.sticker.model.StickerPackage;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StickerClient {

    @GET("emoticon/packageList")
    Observable<Result<List<StickerPackage>>> getPackageList(@Query("appKey") String accessTokenString);

    @GET("emoticon/showEmoticonList")
    Observable<Result<List<Sticker>>> showEmoticonList(@Query("id") long packageId);


    @GET("emoticon/showBigpicByEmotId")
    @Streaming
    Call<ResponseBody> showBigpicByEmotId(@Query("id") long id);

    @Streaming
    @GET
    Call<ResponseBody> getFromUrl(@Url String url);
}
