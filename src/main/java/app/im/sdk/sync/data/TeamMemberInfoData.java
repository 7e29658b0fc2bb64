/*
 * Gson data object with "fApp", "from", "id" and "timetag" keys, each a plain String with a getter
 * and setter. The timetag is kept as text and is never parsed or compared here.
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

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

    public void setFApp(String fApp) {
        this.fApp = fApp;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimetag(String timetag) {
        this.timetag = timetag;
    }
}
