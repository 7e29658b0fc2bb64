/*
 * Describes one card as a Serializable bean with public fields plus getters and setters, and no
 * constructor of its own, so only the implicit no-argument one exists. TagCardInfo holds a list of
 * these, and nothing here checks or derives any value.
 */
package com.branoro.map.sdk.model;

import java.io.Serializable;

public class WidgetCard implements Serializable {

    public boolean auth;
    /**
     * cardIndex and cardType are ints that read as 0 when never set, so an unset card cannot be
     * told apart from one set to 0.
     */
    public int cardIndex;
    public int cardType;
    public String id;
    public int isLock;
    /**
     * isShow is a String while isLock is an int, so the two are read and compared differently, and
     * an unset isShow is null, not false.
     */
    public String isShow;
    public String name;
    public String platformId;
    public String tagIdentifier;
    public String widgetId;
    public String widgetIdentifier;

    public int getCardIndex() {
        return cardIndex;
    }

    public int getCardType() {
        return cardType;
    }

    public String getId() {
        return id;
    }

    public int getIsLock() {
        return isLock;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getTagIdentifier() {
        return tagIdentifier;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getWidgetIdentifier() {
        return widgetIdentifier;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setWidgetIdentifier(String widgetIdentifier) {
        this.widgetIdentifier = widgetIdentifier;
    }
}
