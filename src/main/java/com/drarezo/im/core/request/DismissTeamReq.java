/*
 * Builds the "dismiss_team" request for the "team" service. The constructor sets the command id,
 * the service id and a sequence number. build attaches a DismissTeamData payload naming the
 * requester, its source app and the team to dismiss.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
public class DismissTeamReq extends BaseInfo<DismissTeamReq.DismissTeamData> {

    /**
     * Command id sent with each instance.
     */
    public static final String CID = "dismiss_team";

    public static final String SID = "team";

    /**
     * Draws this instance's sequence number once.
     */
    public DismissTeamReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Stores the payload unchanged.
     */
    public static DismissTeamReq build(DismissTeamData data) {
        DismissTeamReq req = new DismissTeamReq();
        req.setData(data);
        return req;
    }

    public static class DismissTeamData {
        @SerializedName("from")
        public String from;

        /**
         * Serialized as "fApp".
         */
        @SerializedName("fApp")
        public String fromApp;

        /**
         * The team to dismiss, keyed "id".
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
