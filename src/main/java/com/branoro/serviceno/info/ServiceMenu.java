/*
 * Holds the menu for one service id: a releaseType string plus the top-level buttons in
 * button_list, each a ServiceMenuInfo that can nest further buttons. The class only stores these
 * values and does no parsing or checking.
 */
package com.branoro.serviceno.info;

import java.util.List;

public class ServiceMenu {
    public String sid;
    public String releaseType;
    public List<ServiceMenuInfo> button_list;

    public List<ServiceMenuInfo> getButton_list() {
        return button_list;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public String getSid() {
        return sid;
    }

    public void setButton_list(List<ServiceMenuInfo> button_list) {
        this.button_list = button_list;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
