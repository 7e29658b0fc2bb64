/*
 * Builds the "create_team" request for the "team" service. The constructor sets the command id,
 * the service id and a sequence number. Build attaches a CreateTeamData payload, which extends
 * ClientInfo and carries the initial members and a nested TeamInfo describing the new team. There
 * is no team id field, because the team does not exist yet.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.TeamInfo;

import app.im.service.SequenceGenerator;
import app.im.sdk.sync.data.ClientInfo;

public class CreateTeamReq extends BaseInfo<CreateTeamReq.CreateTeamData> {
    /**
     * Command id written by the constructor.
     */
    public static final String CID = "create_team";

    public static final String SID = "team";

    /**
     * One sequence number per instance, drawn at construction.
     */
    public CreateTeamReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Attaches the payload as given.
     */
    public static CreateTeamReq Build(CreateTeamData data) {
        CreateTeamReq req = new CreateTeamReq();
        req.setData(data);
        return req;
    }

    /**
     * Adds initial members, a note and the team description to the ClientInfo fields.
     */
    public static class CreateTeamData extends ClientInfo {
        /**
         * Initial member accounts; appkeys and nicknames travel as parallel arrays that this class
         * neither aligns nor checks.
         */
        @SerializedName("accounts")
        public String[] accounts;

        @SerializedName("account_appkeys")
        public String[] accountAppkeys;

        @SerializedName("account_nicknames")
        public String[] accountNicknames;

        /**
         * Keyed "ps".
         */
        @SerializedName("ps")
        public String remark;

        /**
         * Serialized as a nested "team" object built from TeamInfo.
         */
        @SerializedName("team")
        public TeamInfo team;

        public String[] getAccountAppkeys() {
            return accountAppkeys;
        }

        public String[] getAccountNicknames() {
            return accountNicknames;
        }

        public String[] getAccounts() {
            return accounts;
        }

        public String getRemark() {
            return remark;
        }

        public TeamInfo getTeam() {
            return team;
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


        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTeam(TeamInfo team) {
            this.team = team;
        }

    }
}
