package app.im.sdk.sync.params;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the apply_private_group request.
 */
public class ApplyPrivateParams {
    @SerializedName("to")
    public String to;

    @SerializedName("from")
    public String from;

    @SerializedName("app_key")
    public String appKey;

    @SerializedName("content")
    public String content;

    @SerializedName("ext")
    public String ext;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
