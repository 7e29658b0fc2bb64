package com.drarezo.mam.model;

/**
 * A ready-made feedback text the user can pick.
 */
public class Template {
    public String id;
    public String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
