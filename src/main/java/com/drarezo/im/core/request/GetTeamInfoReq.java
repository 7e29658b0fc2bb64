/*
 * Builds the "get_team" request for the "team" service, which fetches one team's details. The
 * constructor sets the command id, the service id and a sequence number. build attaches a
 * GetTeamInfoData payload holding the requester, its source app and the team id.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
public class GetTeamInfoReq extends BaseInfo<GetTeamInfoReq.GetTeamInfoData> {

    /**
     * Command id for reading a single team.
     */
    public static final String CID = "get_team";

    public static final String SID = "team";

    /**
     * Sequence number drawn once per instance.
     */
    public GetTeamInfoReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Stores the given payload unchanged.
     */
    public static GetTeamInfoReq build(GetTeamInfoData data) {
        GetTeamInfoReq req = new GetTeamInfoReq();
        req.setData(data);
        return req;
    }

    public static class GetTeamInfoData {
        /**
         * 用户信息
         */
        @SerializedName("from")
        public String from;

        /**
         * 发布来源
         */
        @SerializedName("fApp")
        public String fromApp;

        /**
         * 群id
         */
        @SerializedName("id")
        public String teamId;

        public String getFrom() {
            return from;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getFromApp() {
            return fromApp;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }

    }
}
