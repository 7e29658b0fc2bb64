/*
 * Carries a JSON text across processes after the inherited process tag and parses it into a
 * JSONObject on demand. The text is stored and parcelled as a raw string, so each getJsonObject
 * call parses it again and returns a new object.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatingMapLocationEvent extends AidlBroadcastEvent implements Parcelable {

    public String json;

    public UpdatingMapLocationEvent(String json) {
        this.json = json;
    }

    public UpdatingMapLocationEvent(Parcel in) {
        super(in);
        this.json = in.readString();
    }

    public static final Creator<UpdatingMapLocationEvent> CREATOR = new Creator<UpdatingMapLocationEvent>() {
        @Override
        public UpdatingMapLocationEvent createFromParcel(Parcel in) {
            return new UpdatingMapLocationEvent(in);
        }

        @Override
        public UpdatingMapLocationEvent[] newArray(int size) {
            return new UpdatingMapLocationEvent[size];
        }
    };

    public String getJson() {
        return json;
    }

    /**
     * Returns null, after printing the stack trace, when the text is not valid JSON, so callers
     * must check the result for null.
     */
    public JSONObject getJsonObject() {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.json);
    }

    public void readFromParcel(Parcel in) {
        this.eventProcess = in.readString();
        // Uses the same order as the Parcel constructor: process name, then the JSON text.
        this.json = in.readString();
    }
}
