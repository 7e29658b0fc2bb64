/*
 * Holds five String values for one tag entry: an id, a name, a tag identifier, a widget id and a
 * widget identifier, set together by the constructor and exposed by getter and setter pairs.
 */
package com.drarezo.app.model;

import java.io.Serializable;

/**
 * Being Serializable, an instance can go into a Bundle or Intent extra.
 */
public class SortTagsInfo implements Serializable {
    private String id;
    private String name;
    private String tagIdentifier;
    private String widgetId;
    private String widgetIdentifier;

    /**
     * All five parameters are Strings, so swapping two of them, such as widgetId and
     * widgetIdentifier, still compiles but stores the wrong values.
     */
    public SortTagsInfo(String id, String name, String tagIdentifier, String widgetId, String widgetIdentifier) {
        this.id = id;
        this.name = name;
        this.tagIdentifier = tagIdentifier;
        this.widgetId = widgetId;
        this.widgetIdentifier = widgetIdentifier;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagIdentifier() {
        return tagIdentifier;
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getWidgetIdentifier() {
        return widgetIdentifier;
    }

    public void setWidgetIdentifier(String widgetIdentifier) {
        this.widgetIdentifier = widgetIdentifier;
    }
}
