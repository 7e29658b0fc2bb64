/*
 * Builds the "pass_team_apply" request for the "team" service, which approves a pending join
 * application. The constructor sets the command id, the service id and a sequence number. build
 * attaches a PassTeamApplyData payload, which extends ClientInfo and pairs the approver (from,
 * fromApp) with the applicant (to, toApp). It also names the team and can carry a nickname and a
 * note.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
import app.im.sdk.sync.data.ClientInfo;

public class PassTeamApplyReq extends BaseInfo<PassTeamApplyReq.PassTeamApplyData> {
    /**
     * Command id for approving an application.
     */
    public static final String CID = "pass_team_apply";

    public static final String SID = "team";

    /**
     * Each instance gets one sequence number, taken here.
     */
    public PassTeamApplyReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * The parameter keeps the name acceptFriendData, but it is a PassTeamApplyData. It is attached
     * as given.
     */
    public static PassTeamApplyReq build(PassTeamApplyData acceptFriendData) {
        PassTeamApplyReq req = new PassTeamApplyReq();
        req.setData(acceptFriendData);
        return req;
    }

    /**
     * Adds both parties of the application and the team to the inherited ClientInfo fields.
     */
    public static class PassTeamApplyData extends ClientInfo {

        /**
         * The sending side's app, keyed "fApp".
         */
        @SerializedName("fApp")
        public String fromApp;

        /**
         * The applicant's app, keyed "toApp".
         */
        @SerializedName("toApp")
        public String toApp;

        /**
         * The team being joined, keyed "id".
         */
        @SerializedName("id")
        public String teamId;

        //申请人昵称
        @SerializedName("nick_in_team")
        public String nickInTeam;

        @SerializedName("from")
        public String from;

        /**
         * The other party of the approval, kept apart from from.
         */
        @SerializedName("to")
        public String to;

        /**
         * Keyed "ps".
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

        public String getTo() {
            return to;
        }

        public String getToApp() {
            return toApp;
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

        public void setTo(String to) {
            this.to = to;
        }

        public void setToApp(String toApp) {
            this.toApp = toApp;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }
    }
}
