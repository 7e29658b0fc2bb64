/*
 * Team-service request that sends updated team data. The constructor sets the update_team command,
 * the team service and a new sequence number, and build() attaches UpdateTeamParams. Unlike the
 * other team requests, no id field names the team: the whole TeamInfo object is serialized under
 * the team key, next to the acting account and its app key.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.TeamInfo;

import app.im.service.SequenceGenerator;
/**
 * 修改群信息
 */
public class UpdateTeamReq extends BaseInfo<UpdateTeamReq.UpdateTeamParams> {
    public final static String CID = "update_team";
    public final static String SID = "team";

    public UpdateTeamReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    public static UpdateTeamReq build(UpdateTeamParams params) {
        final UpdateTeamReq reqInfo = new UpdateTeamReq();
        reqInfo.setData(params);
        return reqInfo;
    }
    
    public static class UpdateTeamParams {
        @SerializedName("from")
        public String fromAccount;
        /**
         * Serialized as a nested JSON object using TeamInfo's own field mapping.
         */
        @SerializedName("team")
        public TeamInfo team;
        @SerializedName("fApp")
        public String fromAppKey;

        public String getFromAccount() {
            return fromAccount;
        }

        public TeamInfo getTeam() {
            return team;
        }


        public String getFromAppKey() {
            return fromAppKey;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setTeam(TeamInfo team) {
            this.team = team;
        }


        public void setFromAppKey(String fromAppKey) {
            this.fromAppKey = fromAppKey;
        }
    }
}
