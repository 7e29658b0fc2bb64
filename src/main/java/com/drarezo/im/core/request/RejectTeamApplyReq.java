/*
 * Builds the team-service request that rejects a join application. The constructor fixes the
 * command and service ids and takes a fresh sequence number, and build() then attaches a
 * RejectTeamApplyParams as the payload. The params class is a plain Gson-mapped holder whose short
 * wire keys (id, from, to, ps, fApp, toApp) differ from the Java field names.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
public class RejectTeamApplyReq extends BaseInfo<RejectTeamApplyReq.RejectTeamApplyParams> {
    //拒绝加群申请
    public final static String CID = "reject_team_apply";
    public final static String SID = "team";

    public RejectTeamApplyReq() {
        super();
        setCid(CID);
        setSid(SID);
        // The number comes from the shared generator, so each request built here carries its own
        // sequence value.
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Creates a new request, so the sequence number is drawn here, then hands params to setData
     * without checking it.
     */
    public static RejectTeamApplyReq build(final RejectTeamApplyParams params) {
        final RejectTeamApplyReq reqInfo = new RejectTeamApplyReq();
        reqInfo.setData(params);
        return reqInfo;
    }



    public static class RejectTeamApplyParams {
        @SerializedName("id")
        public String applyId;
        @SerializedName("from")
        public String fromAccount;
        @SerializedName("to")
        public String toAccount;
        @SerializedName("ps")
        public String postscript;
        @SerializedName("nick_in_team")
        public String nickInTeam;
        /**
         * App keys are sent beside from and to as fApp and toApp; Gson matches on these keys, not
         * on the field names.
         */
        @SerializedName("fApp")
        public String fromAppKey;
        @SerializedName("toApp")
        public String toAppKey;

        public String getFromAccount() {
            return fromAccount;
        }

        public String getApplyId() {
            return applyId;
        }

        public String getNickInTeam() {
            return nickInTeam;
        }

        public String getPostscript() {
            return postscript;
        }

        public String getToAccount() {
            return toAccount;
        }

        public String getToAppKey() {
            return toAppKey;
        }

        public String getFromAppKey() {
            return fromAppKey;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public void setNickInTeam(String nickInTeam) {
            this.nickInTeam = nickInTeam;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public void setToAccount(String toAccount) {
            this.toAccount = toAccount;
        }

        public void setToAppKey(String toAppKey) {
            this.toAppKey = toAppKey;
        }

        public void setFromAppKey(String fromAppKey) {
            this.fromAppKey = fromAppKey;
        }
    }
}
