/*
 * Serializable descriptor of one tag in an editable tag layout, holding its id, config id, name,
 * position and the widget and tag identifiers it belongs to. Fields are public with plain getters
 * and setters, and there is no logic beyond storing values.
 */
package com.branoro.map.sdk.model;

import java.io.Serializable;

/**
 * 编辑 标签
 */
public class EditTagsInfo implements Serializable {

    public String configId;
    public String id;
    /**
     * Like the card flags, isLock and isShow are ints whose values carry no meaning defined in
     * this class.
     */
    public int isLock;
    public int isShow;
    public String name;
    /**
     * The index is a String here, unlike the int cardIndex on cards, so any ordering by it would
     * compare text unless a caller converts it.
     */
    public String tagIndex;
    public String widgetId;
    public String widgetIdentifier;
    public String tagIdentifier;

    public String getConfigId() {
        return configId;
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

    public String getTagIdentifier() {
        return tagIdentifier;
    }

    public String getTagIndex() {
        return tagIndex;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getWidgetIdentifier() {
        return widgetIdentifier;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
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

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    public void setTagIndex(String tagIndex) {
        this.tagIndex = tagIndex;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setWidgetIdentifier(String widgetIdentifier) {
        this.widgetIdentifier = widgetIdentifier;
    }
}
