/*
 * Team-service request under the update_team_taskmng command. The constructor sets the command,
 * the team service and a fresh sequence number. build() attaches UpdateTeamTaskmngParams, which
 * holds the team id, the acting account, its app key and a single target taskmng_id.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
/**
 * 设置群成员为任务成员
 */
public class UpdateTeamTaskmngReq extends BaseInfo<UpdateTeamTaskmngReq.UpdateTeamTaskmngParams> {
    public final static String CID = "update_team_taskmng";
    public final static String SID = "team";

    public UpdateTeamTaskmngReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Lowercase build here, while several sibling team requests use Build; each call constructs a
     * new request with its own sequence number.
     */
    public static UpdateTeamTaskmngReq build(final UpdateTeamTaskmngParams params) {
        final UpdateTeamTaskmngReq reqInfo = new UpdateTeamTaskmngReq();
        reqInfo.setData(params);
        return reqInfo;
    }

    public static class UpdateTeamTaskmngParams {
        @SerializedName("id")
        public String teamId;
        @SerializedName("from")
        public String fromAccount;
        /**
         * One account per request: a single string under taskmng_id, not an array as the remove
         * requests use.
         */
        @SerializedName("taskmng_id")
        public String taskmngId;
        @SerializedName("fApp")
        public String fromAppKey;

        public String getFromAccount() {
            return fromAccount;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTaskmngId() {
            return taskmngId;
        }

        public String getFromAppKey() {
            return fromAppKey;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTaskmngId(String taskmngId) {
            this.taskmngId = taskmngId;
        }

        public void setFromAppKey(String fromAppKey) {
            this.fromAppKey = fromAppKey;
        }
    }
}
