/*
 * Builds the "get_team_bulletin_list" request for the "team" service. The constructor sets the
 * command id, the service id and a sequence number. build attaches a GetTeamBulletinData payload
 * that names the team and a page of results through pageNo and pageSize.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
public class GetTeamBulletinReq extends BaseInfo<GetTeamBulletinReq.GetTeamBulletinData> {

    /**
     * Command id for fetching a team's bulletins page by page.
     */
    public static final String CID = "get_team_bulletin_list";

    public static final String SID = "team";

    /**
     * One sequence number per instance.
     */
    public GetTeamBulletinReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Wraps the payload without checking the paging values.
     */
    public static GetTeamBulletinReq build(GetTeamBulletinData data) {
        GetTeamBulletinReq req = new GetTeamBulletinReq();
        req.setData(data);
        return req;
    }

    public static class GetTeamBulletinData {
        /**
         * 用户信息
         */
        @SerializedName("from")
        public String from;

        /**
         * 群id
         */
        @SerializedName("id")
        public String teamId;

        /**
         *当前页
         */
        @SerializedName("pageno")
        public int pageNo;

        /**
         * 发布来源
         */
        @SerializedName("fApp")
        public String fromApp;

        /**
         * 页面数据量
         */
        @SerializedName("pagesize")
        public int pageSize;

        public String getFrom() {
            return from;
        }

        public String getTeamId() {
            return teamId;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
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

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }
    }
}
