/*
 * Carries one news item as ten String fields, each with a plain getter and setter that read or
 * assign it without checks. Because commentsize, createdate and total are text too, any parsing or
 * arithmetic happens outside this class.
 */
package com.branoro.news.rest.result;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class structure.
 * Adding, removing or retyping a field makes older serialized forms fail to deserialize.
 */
public class NewsResult implements Serializable {
    public String color;
    public String commentsize;
    public String createdate;
    public String docContent;
    public String docSummary;
    public String fdId;
    public String id;
    public String picURL;
    public String title;
    /**
     * Like every field here, it starts null, and an empty string is stored as is rather than
     * treated as absent.
     */
    public String total;

    public String getColor() {
        return color;
    }

    public String getCommentsize() {
        return commentsize;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getDocContent() {
        return docContent;
    }

    public String getDocSummary() {
        return docSummary;
    }

    public String getFdId() {
        return fdId;
    }

    public String getId() {
        return id;
    }

    public String getPicURL() {
        return picURL;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommentsize(String commentsize) {
        this.commentsize = commentsize;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public void setDocSummary(String docSummary) {
        this.docSummary = docSummary;
    }

    public void setFdId(String fdId) {
        this.fdId = fdId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
