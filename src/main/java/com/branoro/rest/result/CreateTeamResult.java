/*
 * Serializable holder for a create-team response, made of an error code, a team id and a tip text.
 */
package com.branoro.rest.result;

import android.text.TextUtils;

import java.io.Serializable;

public class CreateTeamResult implements Serializable {
    public String errorcode;
    public String teamId;
    public String tip;

    public String getErrorcode() {
        return errorcode;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Success means errorcode is exactly the string "200"; null, or any other code such as "500",
     * gives false.
     */
    public boolean isSuccess() {
        return TextUtils.equals(errorcode, "200");
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
