/*
 * Carries an app key, an arrive-app flag and a config id for a tag edit request, with one
 * all-field constructor and plain getters and setters.
 */
package com.drarezo.app.model;

import java.io.Serializable;

public class EditTagsRequestBody implements Serializable {
    private String appKey;
    private boolean arriveApp;
    private String configId;

    /**
     * Values are stored as given without validation, so null Strings pass through unchanged.
     */
    public EditTagsRequestBody(String appKey, boolean arriveApp, String configId) {
        this.appKey = appKey;
        this.arriveApp = arriveApp;
        this.configId = configId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isArriveApp() {
        return arriveApp;
    }

    public void setArriveApp(boolean arriveApp) {
        this.arriveApp = arriveApp;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }
}
