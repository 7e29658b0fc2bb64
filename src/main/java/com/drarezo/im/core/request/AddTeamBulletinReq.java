/*
 * Builds the "add_team_bulletin" request for the "team" service. The constructor stamps the
 * command id, the service id and a fresh sequence number. build then attaches an
 * AddTeamBulletinData payload whose public fields Gson writes under the keys named in its
 * annotations.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.BulletinInfo;

import app.im.service.SequenceGenerator;
public class AddTeamBulletinReq extends BaseInfo<AddTeamBulletinReq.AddTeamBulletinData> {

    /**
     * Command id written into every request this class creates, through setCid in the constructor.
     */
    public static final String CID = "add_team_bulletin";

    /**
     * Service id that groups this command with the other team operations.
     */
    public static final String SID = "team";

    /**
     * Each new instance calls generateSq once, so the sequence number is fixed at construction,
     * not when the data is attached.
     */
    public AddTeamBulletinReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Stores the given payload as-is; this code does not check or copy it.
     */
    public static AddTeamBulletinReq build(AddTeamBulletinData data) {
        AddTeamBulletinReq broadcastReq = new AddTeamBulletinReq();
        broadcastReq.setData(data);
        return broadcastReq;
    }

    /**
     * The JSON keys differ from the field names: fromApp goes out as "fApp", teamId as "id" and
     * bulletin as a nested "team_bulletin" object.
     */
    public static class AddTeamBulletinData {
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
         * 群信息。群标签，用群id指定
         */
        @SerializedName("id")
        public String teamId;

        /**
         * 群公告信息。
         */
        @SerializedName("team_bulletin")
        public BulletinInfo bulletin;

        public String getFrom() {
            return from;
        }

        public String getTeamId() {
            return teamId;
        }


        public BulletinInfo getBulletin() {
            return bulletin;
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

        public void setBulletin(BulletinInfo bulletin) {
            this.bulletin = bulletin;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }
    }
}
