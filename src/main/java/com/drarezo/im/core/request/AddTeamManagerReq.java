/*
 * Builds the "add_team_managers" request for the "team" service. The constructor sets the command
 * id, the service id and a new sequence number from SequenceGenerator. Build attaches an
 * AddTeamManagerData payload, which names the accounts to promote and the team they belong to.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
/**
 * @description 设置管理员
 */
public class AddTeamManagerReq extends BaseInfo<AddTeamManagerReq.AddTeamManagerData> {
    /**
     * Command id sent with every instance.
     */
    public static final String CID = "add_team_managers";

    public static final String SID = "team";

    /**
     * The sequence number is taken once per instance, here, before any data is set.
     */
    public AddTeamManagerReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * The payload is attached as given, so later changes to its public fields still show up in
     * this request.
     */
    public static AddTeamManagerReq Build(AddTeamManagerData addTeamManagerData) {
        AddTeamManagerReq req = new AddTeamManagerReq();
        req.setData(addTeamManagerData);
        return req;
    }


    /**
     * Holds the target team and the accounts to make managers. Fields are public, so they can be
     * set directly as well as through the setters.
     */
    public static class AddTeamManagerData {
        /**
         * Sent exactly as set, including null or empty arrays.
         */
        @SerializedName("accounts")
        public String[] accounts;

        /**
         * Sent as a separate array under "account_appkeys"; this class does not tie its entries to
         * those in accounts.
         */
        @SerializedName("account_appkeys")
        public String[] accountAppkeys;

        @SerializedName("fApp")
        public String fromApp;

        @SerializedName("from")
        public String from;

        /**
         * Goes out under the key "id", not "teamId".
         */
        @SerializedName("id")
        public String teamId;

        public String[] getAccountAppkeys() {
            return accountAppkeys;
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

        public String getFromApp() {
            return fromApp;
        }

        public void setAccountAppkeys(String[] accountAppkeys) {
            this.accountAppkeys = accountAppkeys;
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

        public void setFromApp(String fromApp) {
            this.fromApp = fromApp;
        }

    }
}
