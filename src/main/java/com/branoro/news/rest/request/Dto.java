/*
 * Holds three values that identify a commentable item (a module id, a module name and an integer
 * style); the fields are public, so callers can use them directly or through the accessors.
 */
package com.branoro.news.rest.request;

public class Dto {
    public String fdModuleId;
    public String fdModuleName;
    public int fdStyle;

    public String getFdModuleId() {
        return fdModuleId;
    }

    public String getFdModuleName() {
        return fdModuleName;
    }

    public int getFdStyle() {
        return fdStyle;
    }

    public void setFdModuleId(String fdModuleId) {
        this.fdModuleId = fdModuleId;
    }

    public void setFdModuleName(String fdModuleName) {
        this.fdModuleName = fdModuleName;
    }

    public void setFdStyle(int fdStyle) {
        this.fdStyle = fdStyle;
    }
}
