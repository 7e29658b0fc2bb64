/*
 * Serializable descriptor of one card in an editable card layout, tying the card's id, name, index
 * and type to a platform id, a tag identifier and a widget id and identifier. It holds no logic:
 * every field is public and has a plain getter and setter, and Java serialization writes all of
 * the fields.
 */
package com.branoro.map.sdk.model;

import java.io.Serializable;

/**
 * 编辑 卡片
 */
public class EditCardsInfo implements Serializable {

    /**
     * Kept exactly as set; no range or uniqueness check happens here.
     */
    public int cardIndex;
    public int cardType;
    public String id;
    /**
     * isLock and isShow are int flags rather than booleans, and this class gives no meaning to
     * particular values; their getters follow the getIsLock and getIsShow naming.
     */
    public int isLock;
    public int isShow;
    public String name;
    /**
     * Unlike the int flags, this one is a boolean, read through isAuth.
     */
    public boolean auth;
    public String platformId;
    /**
     * Plain strings; nothing here checks that the tag and widget identifiers refer to existing
     * tags or widgets.
     */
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

    public int getIsShow() {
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

    public void setIsShow(int isShow) {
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
