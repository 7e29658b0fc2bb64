/*
 * Carries an app key, a card flag, a config id and a tag identifier for a card edit request, set
 * together by one constructor and exposed through getter and setter pairs.
 */
package com.drarezo.app.model;

import java.io.Serializable;

public class EditCardsRequestBody implements Serializable {
    private String appKey;
    private boolean haveCard;
    private String configId;
    private String tagIdentifier;

    /**
     * Nothing is checked, so null or empty Strings are stored as given, and there is no
     * no-argument constructor.
     */
    public EditCardsRequestBody(String appKey, boolean haveCard, String configId, String tagIdentifier) {
        this.appKey = appKey;
        this.haveCard = haveCard;
        this.configId = configId;
        this.tagIdentifier = tagIdentifier;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isHaveCard() {
        return haveCard;
    }

    public void setHaveCard(boolean haveCard) {
        this.haveCard = haveCard;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getTagIdentifier() {
        return tagIdentifier;
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }
}
