/*
 * Builds the "get_team_members" request for the "team" service. The constructor sets the command
 * id, the service id and a sequence number. Build attaches a GetTeamMembersData payload naming the
 * requester, the team, a time tag and the source app.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
public class GetTeamMembersReq extends BaseInfo<GetTeamMembersReq.GetTeamMembersData> {

    /**
     * Command id for listing a team's members.
     */
    public static final String CID = "get_team_members";

    public static final String SID = "team";

    /**
     * Each instance draws its own sequence number here.
     */
    public GetTeamMembersReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Attaches the payload as given.
     */
    public static GetTeamMembersReq Build(GetTeamMembersData data) {
        GetTeamMembersReq req = new GetTeamMembersReq();
        req.setData(data);
        return req;
    }

    public static class GetTeamMembersData {
        @SerializedName("from")
        public String from;

        /**
         * The team whose members are wanted, keyed "id".
         */
        @SerializedName("id")
        public String teamId;

        /**
         * Keyed in camel case "timeTag", unlike the lower-case "timetag" used by GetGroupListReq;
         * the key must match exactly.
         */
        @SerializedName("timeTag")
        public String timeTag;

        /**
         * Serialized as "fApp".
         */
        @SerializedName("fApp")
        public String fromApp;

        public String getFrom() {
            return from;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTimeTag() {
            return timeTag;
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

        public void setTimeTag(String timeTag) {
            this.timeTag = timeTag;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }
    }
}
