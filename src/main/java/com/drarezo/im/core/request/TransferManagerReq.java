/*
 * Team-service request under the transfer_managers command. The constructor fixes the command and
 * team service and draws a new sequence number, and Build() attaches TransferManagerParams. Sender
 * and target are each sent with their own app key, and a flag is sent alongside them.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
/**
 * 转让群管理员身份给其他成员,可以选择是否退群
 */
public class TransferManagerReq extends BaseInfo<TransferManagerReq.TransferManagerParams> {
    public final static String CID = "transfer_managers";
    public final static String SID = "team";

    public TransferManagerReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Builds a new request, which draws its sequence number, and sets params as data.
     */
    public static TransferManagerReq Build(final TransferManagerParams params) {
        final TransferManagerReq reqInfo = new TransferManagerReq();
        reqInfo.setData(params);
        return reqInfo;
    }



    public static class TransferManagerParams {
        @SerializedName("id")
        public String teamId;
        @SerializedName("from")
        public String fromAccount;
        @SerializedName("to")
        public String toAccount;
        /**
         * A primitive boolean defaults to false and Gson always writes it, so an unset value is
         * sent as leave=false.
         */
        @SerializedName("leave")
        public boolean leave;

        @SerializedName("fApp")
        public String fromAppKey;
        /**
         * fApp pairs with from, and toApp pairs with to.
         */
        @SerializedName("toApp")
        public String toAppKey;

        public String getFromAccount() {
            return fromAccount;
        }

        public String getTeamId() {
            return teamId;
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

        public boolean isLeave() {
            return leave;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setLeave(boolean leave) {
            this.leave = leave;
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
