/*
 * Holds one recommended item as fifteen String fields with plain getters and setters, none of
 * which checks or converts a value. It repeats all ten fields of NewsResult and adds attCount,
 * docType, extend, themeImageUrl and url. It does not extend NewsResult, so turning one into the
 * other means copying field by field.
 */
package com.branoro.news.rest.result;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the derived identifier changes whenever a
 * field is added, removed or retyped.
 */
public class RecommendResult implements Serializable {
    public String attCount;
    public String color;
    public String commentsize;
    public String createdate;
    public String docContent;
    public String docSummary;
    public String docType;
    public String extend;
    public String fdId;
    public String id;
    public String picURL;

    /**
     * These accessors sit above the field they use. Java lets methods refer to a field declared
     * later in the class body, so moving either part keeps behaviour the same.
     */
    public String getThemeImageUrl() {
        return themeImageUrl;
    }

    public void setThemeImageUrl(String themeImageUrl) {
        this.themeImageUrl = themeImageUrl;
    }

    public String themeImageUrl;

    public String title;
    public String total;
    /**
     * Like the other fields, url starts null and is stored exactly as passed, with no format
     * check.
     */
    public String url;

    public String getAttCount() {
        return attCount;
    }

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

    public String getDocType() {
        return docType;
    }

    public String getExtend() {
        return extend;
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

    public String getUrl() {
        return url;
    }

    public void setAttCount(String attCount) {
        this.attCount = attCount;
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

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setExtend(String extend) {
        this.extend = extend;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
