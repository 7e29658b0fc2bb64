/*
 * Builds the "get_teams" request for the "team" service, which fetches the user's team list. The
 * constructor sets the command id, the service id and a sequence number, and logs an info line.
 * Build attaches a GetGroupListData payload that filters by app key, type and time tag.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.AppLogger;
import app.im.service.SequenceGenerator;
public class GetGroupListReq extends BaseInfo<GetGroupListReq.GetGroupListData> {
    /**
     * Command id for listing teams.
     */
    public static final String CID = "get_teams";

    public static final String SID = "team";

    /**
     * Besides stamping ids and a sequence number, each construction logs "prepare get_teams", so
     * every request built leaves one log line.
     */
    public GetGroupListReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
        AppLogger.getInstance().i("prepare get_teams");
    }

    /**
     * Attaches the payload as given.
     */
    public static GetGroupListReq Build(GetGroupListData data) {
        GetGroupListReq req = new GetGroupListReq();
        req.setData(data);
        return req;
    }

    public static class GetGroupListData {
        @SerializedName("from")
        public String from;

        @SerializedName("app_key")
        public String appKey;

        /**
         * Defaults to "group" for each new payload, so it is sent that way unless setType changes
         * it.
         */
        @SerializedName("type")
        public String type = "group";

        /**
         * Kept as a string and keyed all lower-case "timetag", unlike "timeTag" in
         * GetTeamMembersReq.
         */
        @SerializedName("timetag")
        public String timetag;

        public String getAppKey() {
            return appKey;
        }

        public String getFrom() {
            return from;
        }

        public String getTimetag() {
            return timetag;
        }

        public String getType() {
            return type;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTimetag(String timetag) {
            this.timetag = timetag;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
