package com.branoro.rest;

import com.branoro.rest.result.CreateTeamResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 创建群
 *
 */

public interface TeamRestClient {
    /**
     * 创建群
     *
     * @param teamJson    群属性json
     * @param membersJson 群成员（含群主）json
     * @param talkGroupId FA群Id
     * @param ssoToken    用户口令
     * @return
     */
    @FormUrlEncoded
    @POST("team/createTeam")
    Call<CreateTeamResult> createTeam(@Field("teamJson") String teamJson, @Field("membersJson") String membersJson, @Field("talkGroupId") String talkGroupId, @Field("ssoToken") String ssoToken);
}
