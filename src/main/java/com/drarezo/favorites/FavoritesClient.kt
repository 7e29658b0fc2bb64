/*
 * Retrofit interface for the favorites service: adding and deleting use form-encoded POSTs, and
 * searching posts a JSON FavoritesParam body; each returns an RxJava Observable wrapped in Result.
 */
package com.drarezo.favorites

import com.drarezo.http.result.Result

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface FavoritesClient {

    @FormUrlEncoded
    @POST("favorite/add")
    fun addFavorite(@Field("mip") mip: String?,
                    @Field("userName") userName: String?,
                    @Field("favoriteType") favoriteType: Int,
                    @Field("favoriteSubtype") subType: Int,
                    @Field("title") title: String?,
                    @Field("content") content: String,
                    @Field("sourceName") sourceName: String?): Observable<Result<String>>

    @FormUrlEncoded
    @POST("favorite/del")
    fun delFavorite(@Field("id") vararg favoriteId: String): Observable<Result<Any>>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("favorite/search")
    fun getFavoriteList(@Body favoritesParam: FavoritesParam): Observable<Result<Page>>
}
