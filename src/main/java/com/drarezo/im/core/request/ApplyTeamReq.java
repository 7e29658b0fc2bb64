/*
 * Builds the "apply_team" request for the "team" service, which asks to join a team. The
 * constructor sets the command id, the service id and a sequence number. Build attaches an
 * ApplyTeamData payload, which extends ClientInfo and adds the applicant, the team, a nickname and
 * a note.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
import app.im.sdk.sync.data.ClientInfo;

public class ApplyTeamReq extends BaseInfo<ApplyTeamReq.ApplyTeamData> {


    /**
     * Command id set on every new instance.
     */
    public static final String CID = "apply_team";

    public static final String SID = "team";

    /**
     * The sequence number is drawn once here, so reusing an instance resends the same number.
     */
    public ApplyTeamReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Wraps the given payload unchanged.
     */
    public static ApplyTeamReq Build(ApplyTeamData applyTeamData) {
        ApplyTeamReq req = new ApplyTeamReq();
        req.setData(applyTeamData);
        return req;
    }


    /**
     * Inherits ClientInfo's fields and adds the application details below.
     */
    public static class ApplyTeamData extends ClientInfo {


        /**
         * Serialized as "fApp".
         */
        @SerializedName("fApp")
        public String fromApp;

        @SerializedName("from")
        public String from;

        /**
         * The team applied to, keyed "id".
         */
        @SerializedName("id")
        public String teamId;

        //申请人昵称
        @SerializedName("nick_in_team")
        public String nickInTeam;

        /**
         * Free-text note, keyed "ps".
         */
        @SerializedName("ps")
        public String remark;

        public String getFrom() {
            return from;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getNickInTeam() {
            return nickInTeam;
        }

        public String getRemark() {
            return remark;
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

        public void setNickInTeam(String nickInTeam) {
            this.nickInTeam = nickInTeam;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }

    }
}
