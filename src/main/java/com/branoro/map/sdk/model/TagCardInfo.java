/*
 * Groups the cards held under one tag: a tag identifier and an int tag type alongside a list of
 * WidgetCard objects, all public and Serializable. The list is stored and returned by reference,
 * not copied.
 */
package com.branoro.map.sdk.model;

import java.io.Serializable;
import java.util.List;

public class TagCardInfo implements Serializable {

    public String tagIdentifier;
    public int tagType;
    public List<WidgetCard> userCardsList;

    public String getTagIdentifier() {
        return tagIdentifier;
    }

    public int getTagType() {
        return tagType;
    }

    public List<WidgetCard> getUserCardsList() {
        return userCardsList;
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setUserCardsList(List<WidgetCard> userCardsList) {
        this.userCardsList = userCardsList;
    }
}
