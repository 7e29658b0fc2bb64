/*
 * Describes one tag entry as a mutable Serializable bean whose public fields also have getters and
 * setters, with no validation. Several fields share names with WidgetCard (auth, widgetId,
 * widgetIdentifier, tagIdentifier, isLock), but nothing here links or converts the two types.
 */
package com.branoro.map.sdk.model;

import java.io.Serializable;

public class UserTagInfo implements Serializable {
    /**
     * Held as a String rather than a number, so comparing two values as text puts "10" before "9".
     */
    public String tagIndex;
    public String configId;
    public String name;
    /**
     * This is the only boolean field, and its getter follows the isAuth naming rather than
     * getAuth.
     */
    public boolean auth;
    public String widgetId;
    public String id;
    /**
     * isEdit, tagType and isLock are ints that read as 0 when never set.
     */
    public int isEdit;
    public String tagIdentifier;
    public int tagType;
    public int isLock;
    public String widgetIdentifier;

    public UserTagInfo() {
    }

    public String getConfigId() {
        return configId;
    }

    public String getId() {
        return id;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public int getIsLock() {
        return isLock;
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

    public int getTagType() {
        return tagType;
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

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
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

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setWidgetIdentifier(String widgetIdentifier) {
        this.widgetIdentifier = widgetIdentifier;
    }
}
