/*
 * Builds the "leave_team" request for the "team" service, which removes the requesting user from a
 * team. The constructor sets the command id, the service id and a sequence number. build attaches
 * a LeaveTeamData payload with the requester, its source app and the team.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
/**
 * 退出群组
 */
public class LeaveTeamReq extends BaseInfo<LeaveTeamReq.LeaveTeamData> {

    /**
     * Command id for leaving a team.
     */
    public static final String CID = "leave_team";

    public static final String SID = "team";

    /**
     * Sequence number fixed once per instance.
     */
    public LeaveTeamReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Wraps the payload unchanged.
     */
    public static LeaveTeamReq build(LeaveTeamData data) {
        LeaveTeamReq req = new LeaveTeamReq();
        req.setData(data);
        return req;
    }

    public static class LeaveTeamData {
        @SerializedName("from")
        public String from;

        /**
         * Serialized as "fApp".
         */
        @SerializedName("fApp")
        public String fromApp;

        /**
         * The team being left, keyed "id".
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
