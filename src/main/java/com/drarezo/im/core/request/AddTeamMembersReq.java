/*
 * Builds the "add_team_members" request for the "team" service. The constructor fixes the command
 * id, the service id and a sequence number from SequenceGenerator. Build attaches an
 * AddTeamMembersData payload. That payload extends ClientInfo, so it carries whatever ClientInfo
 * holds next to its own member lists, inviter, team and note.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
import app.im.sdk.sync.data.ClientInfo;

public class AddTeamMembersReq extends BaseInfo<AddTeamMembersReq.AddTeamMembersData> {
    /**
     * Command id written by the constructor.
     */
    public static final String CID = "add_team_members";

    public static final String SID = "team";

    /**
     * One sequence number is drawn per instance, at construction time.
     */
    public AddTeamMembersReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * The parameter keeps the name acceptFriendData, but it is an AddTeamMembersData. It is
     * attached without checks or copying.
     */
    public static AddTeamMembersReq Build(AddTeamMembersData acceptFriendData) {
        AddTeamMembersReq req = new AddTeamMembersReq();
        req.setData(acceptFriendData);
        return req;
    }


    /**
     * Adds member details to the fields inherited from ClientInfo.
     */
    public static class AddTeamMembersData extends ClientInfo {
        /**
         * Accounts to add; accountAppkeys and accountNicknames are separate arrays, and nothing
         * here checks that their lengths match.
         */
        @SerializedName("accounts")
        public String[] accounts;

        @SerializedName("account_appkeys")
        public String[] accountAppkeys;

        @SerializedName("account_nicknames")
        public String[] accountNicknames;

        /**
         * The note goes out under the short key "ps".
         */
        @SerializedName("ps")
        public String remark;

        @SerializedName("from")
        public String from;

        /**
         * The target team is keyed "id" in the JSON.
         */
        @SerializedName("id")
        public String teamId;

        /**
         * Serialized as "fApp".
         */
        @SerializedName("fApp")
        public String fromApp;

        public String[] getAccountAppkeys() {
            return accountAppkeys;
        }

        public String[] getAccountNicknames() {
            return accountNicknames;
        }

        public String[] getAccounts() {
            return accounts;
        }

        public String getFrom() {
            return from;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getRemark() {
            return remark;
        }

        public String getFromApp() {
            return fromApp;
        }

        public void setAccountAppkeys(String[] accountAppkeys) {
            this.accountAppkeys = accountAppkeys;
        }

        public void setAccountNicknames(String[] accountNicknames) {
            this.accountNicknames = accountNicknames;
        }

        public void setAccounts(String[] accounts) {
            this.accounts = accounts;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }

    }
}
