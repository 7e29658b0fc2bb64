/*
 * Team-service request that removes members from a team, built the same way as the other team
 * requests. The constructor fixes the remove_team_members command and team service and draws a new
 * sequence number, and Build() attaches RemoveTeamMemberParams as data. The payload names the
 * team, the acting account and its app key, plus account and app-key arrays serialized
 * independently of each other.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
/**
 * 删除群聊成员
 */
public class RemoveTeamMemberReq extends BaseInfo<RemoveTeamMemberReq.RemoveTeamMemberParams> {
    public final static String CID = "remove_team_members";
    public final static String SID = "team";

    public RemoveTeamMemberReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Each call constructs a new request, so calling Build twice with the same params yields two
     * requests with different sequence numbers.
     */
    public static RemoveTeamMemberReq Build(final RemoveTeamMemberParams params) {
        final RemoveTeamMemberReq reqInfo = new RemoveTeamMemberReq();
        reqInfo.setData(params);
        return reqInfo;
    }

    public static class RemoveTeamMemberParams {
        @SerializedName("id")
        public String teamId;
        @SerializedName("from")
        public String fromAccount;
        /**
         * Members to remove are listed here; their app keys go in accountAppKeys under
         * account_appkeys.
         */
        @SerializedName("accounts")
        public String[] accounts;
        @SerializedName("account_appkeys")
        public String[] accountAppKeys;

        @SerializedName("fApp")
        public String fromAppKey;

        public String[] getAccountAppKeys() {
            return accountAppKeys;
        }

        public String[] getAccounts() {
            return accounts;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getFromAppKey() {
            return fromAppKey;
        }

        public void setAccountAppKeys(String[] accountAppKeys) {
            this.accountAppKeys = accountAppKeys;
        }

        public void setAccounts(String[] accounts) {
            this.accounts = accounts;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setFromAppKey(String fromAppKey) {
            this.fromAppKey = fromAppKey;
        }
    }
}
