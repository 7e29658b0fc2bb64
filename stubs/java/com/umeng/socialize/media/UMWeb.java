// Stands in for Umeng share's UMWeb (not served): a web link to share (no share reaches a platform
// here, see ShareAction).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private String title;
    private String description;

    public UMWeb(String url) {
    }

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
