/*
 * Carries the data for posting a comment: the same module id, module name and style as the request
 * Dto, plus the reply text and an integer anonymity value, with no checks on any of them.
 */
package com.branoro.news.rest.request;

public class SetCommentRequest {

    public String fdModuleId;
    public String fdModuleName;
    public int fdStyle;
    public String fdReply;
    /**
     * A primitive int, so if it is never set it stays 0, as fdStyle does.
     */
    public int fdAnonymous;

    public int getFdAnonymous() {
        return fdAnonymous;
    }

    public String getFdModuleId() {
        return fdModuleId;
    }

    public String getFdModuleName() {
        return fdModuleName;
    }

    public String getFdReply() {
        return fdReply;
    }

    public int getFdStyle() {
        return fdStyle;
    }

    public void setFdAnonymous(int fdAnonymous) {
        this.fdAnonymous = fdAnonymous;
    }

    public void setFdModuleId(String fdModuleId) {
        this.fdModuleId = fdModuleId;
    }

    public void setFdModuleName(String fdModuleName) {
        this.fdModuleName = fdModuleName;
    }

    public void setFdReply(String fdReply) {
        this.fdReply = fdReply;
    }

    public void setFdStyle(int fdStyle) {
        this.fdStyle = fdStyle;
    }
}
