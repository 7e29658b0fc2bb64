package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

/**
 * timetag is carried as a plain string and is not parsed here. Every field stays null unless set.
 */
public class TeamMemberInfoData {
    @SerializedName("fApp")
    public String fApp;
    @SerializedName("from")
    public String from;
    @SerializedName("id")
    public String id;
    @SerializedName("timetag")
    public String timetag;

    public String getFApp() {
        return this.fApp;
    }

    public String getFrom() {
        return this.from;
    }

    public String getId() {
        return this.id;
    }

    public String getTimetag() {
        return this.timetag;
    }

    public void setFApp(String str) {
        this.fApp = str;
    }

    public void setFrom(String str) {
        this.from = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setTimetag(String str) {
        this.timetag = str;
    }
}
