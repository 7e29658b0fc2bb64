/*
 * Team-service request that takes manager rights away from accounts in a team. The constructor
 * sets the remove_team_managers command, the team service and a fresh sequence number, and
 * Build(), with a capital B, then attaches the params. The accounts and their app keys are sent as
 * two separate arrays, serialized independently with no length check between them.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
/**
 * 移除群管理员
 */
public class RemoveTeamManagerReq extends BaseInfo<RemoveTeamManagerReq.RemoveTeamManagerParams> {
    public final static String CID = "remove_team_managers";
    public final static String SID = "team";

    public RemoveTeamManagerReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Named Build rather than build, unlike some sibling requests, so callers must use this exact
     * name.
     */
    public static RemoveTeamManagerReq Build(final RemoveTeamManagerParams params) {
        final RemoveTeamManagerReq reqInfo = new RemoveTeamManagerReq();
        reqInfo.setData(params);
        return reqInfo;
    }



    public static class RemoveTeamManagerParams {
        @SerializedName("id")
        public String teamId;
        @SerializedName("from")
        public String fromAccount;
        /**
         * Accounts to demote, sent as a JSON array under accounts; an empty array is still sent as
         * [].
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
