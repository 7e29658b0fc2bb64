/*
 * Holds the detail view of one item as plain String fields, including counts such as hits and
 * comment size, which stay text and must be parsed before numeric use. The class implements
 * Serializable, and every field is a String, so a whole instance can go through Java
 * serialization.
 */
package com.branoro.news.rest.result;

import java.io.Serializable;

public class DetailResult implements Serializable{

    public String docCreator;
    public String docHits;
    public String docSubject;
    public String docContent;
    public String fdId;
    public String docPublishTime;
    public String docType;
    public String docStatus;
    public String docCreateTime;
    /**
     * Kept as text. A value such as "12" must be parsed with Integer.parseInt, and the caller has
     * to handle null or non-numeric text.
     */
    public String commentsize;
    public String docContentAttachmentPic;
    /**
     * A single String, not a collection; nothing here splits it.
     */
    public String fileList;
    /**
     * Capitalized, unlike the other fields. The accessors getDocSummary and setDocSummary map to
     * it, so bean-style tools see a property named docSummary while field-based access sees
     * DocSummary.
     */
    public String DocSummary;

    public String getCommentsize() {
        return commentsize;
    }

    public String getDocContent() {
        return docContent;
    }

    public String getDocContentAttachmentPic() {
        return docContentAttachmentPic;
    }

    public String getDocCreateTime() {
        return docCreateTime;
    }

    public String getDocCreator() {
        return docCreator;
    }

    public String getDocHits() {
        return docHits;
    }

    public String getDocPublishTime() {
        return docPublishTime;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public String getDocSubject() {
        return docSubject;
    }

    public String getDocSummary() {
        return DocSummary;
    }

    public String getDocType() {
        return docType;
    }

    public String getFdId() {
        return fdId;
    }

    public String getFileList() {
        return fileList;
    }

    public void setCommentsize(String commentsize) {
        this.commentsize = commentsize;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public void setDocContentAttachmentPic(String docContentAttachmentPic) {
        this.docContentAttachmentPic = docContentAttachmentPic;
    }

    public void setDocCreateTime(String docCreateTime) {
        this.docCreateTime = docCreateTime;
    }

    public void setDocCreator(String docCreator) {
        this.docCreator = docCreator;
    }

    public void setDocHits(String docHits) {
        this.docHits = docHits;
    }

    public void setDocPublishTime(String docPublishTime) {
        this.docPublishTime = docPublishTime;
    }

    public void setDocStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public void setDocSubject(String docSubject) {
        this.docSubject = docSubject;
    }

    public void setDocSummary(String docSummary) {
        // No "this" is needed here: the parameter docSummary differs in case from the field
        // DocSummary, so the name on the left resolves to the field.
        DocSummary = docSummary;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setFdId(String fdId) {
        this.fdId = fdId;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }
}
