/*
 * Team-service request carrying new head info for a team. The constructor sets the
 * update_team_head command, the team service and a fresh sequence number. Build() attaches
 * UpdateTeamHeadParams, which carries the team id, the acting account, its app key and the head
 * info as one string.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
/**
 * 更改群头像
 */
public class UpdateTeamHeadReq extends BaseInfo<UpdateTeamHeadReq.UpdateTeamHeadParams> {
    public final static String CID = "update_team_head";
    public final static String SID = "team";

    public UpdateTeamHeadReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Each call makes a new request and therefore a new sequence number; params is attached
     * without checks.
     */
    public static UpdateTeamHeadReq Build(final UpdateTeamHeadParams params) {
        final UpdateTeamHeadReq reqInfo = new UpdateTeamHeadReq();
        reqInfo.setData(params);
        return reqInfo;
    }

    public static class UpdateTeamHeadParams {
        @SerializedName("id")
        public String teamId;
        @SerializedName("from")
        public String fromAccount;
        /**
         * Sent as a single string under headinfo; this class passes its content through unchanged.
         */
        @SerializedName("headinfo")
        public String headInfo;
        @SerializedName("fApp")
        public String fromAppKey;

        public String getFromAccount() {
            return fromAccount;
        }

        public String getHeadInfo() {
            return headInfo;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getFromAppKey() {
            return fromAppKey;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setHeadInfo(String headInfo) {
            this.headInfo = headInfo;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setFromAppKey(String fromAppKey) {
            this.fromAppKey = fromAppKey;
        }
    }
}
