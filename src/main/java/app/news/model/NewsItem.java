package app.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * A mail notice as a service account pushes it (the content of an "emailnotify" push): the mail's
 * title and summary.
 */
public class NewsItem {

    @SerializedName("title")
    public String imageOrContent;
    public String summary;

    public String getImageOrContent() {
        return imageOrContent;
    }

    public String getDisplaySummary() {
        return summary;
    }
}
