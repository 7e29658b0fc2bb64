/*
 * Carries one mail server configuration: the incoming store and outgoing transport servers with
 * their ports and connection security, the auth type, the email type, and an id, name, url and
 * default flag. Ports are kept as strings and are never parsed here. Gson maps the JSON key
 * "default" onto defaultX, and toString turns the object back into JSON with Gson. As a
 * Parcelable, writeToParcel and the Parcel constructor must keep all twelve fields in one shared
 * order.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class MailConfig implements Parcelable {

    public String storeConnectionSecurity;
    public String emailType;
    /**
     * The port is stored as text. Callers that need a number must convert it and handle null or
     * non-numeric values themselves.
     */
    public String storePort;
    public String storeServer;
    public String transportServer;
    public String transportConnectionSecurity;
    public String authType;
    public String transportPort;
    /**
     * A Java field cannot be named "default" because it is a keyword, so this annotation binds
     * that JSON key to defaultX for both parsing and toJson output.
     */
    @SerializedName("default")
    public boolean defaultX;
    public String id;
    public String name;
    public String url;

    public String getStoreConnectionSecurity() {
        return storeConnectionSecurity;
    }

    public String getEmailType() {
        return emailType;
    }

    public String getStorePort() {
        return storePort;
    }

    public String getStoreServer() {
        return storeServer;
    }

    public String getTransportServer() {
        return transportServer;
    }

    public String getTransportConnectionSecurity() {
        return transportConnectionSecurity;
    }

    public String getAuthType() {
        return authType;
    }

    public String getTransportPort() {
        return transportPort;
    }

    public boolean isDefaultX() {
        return defaultX;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setStoreConnectionSecurity(String storeConnectionSecurity) {
        this.storeConnectionSecurity = storeConnectionSecurity;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setStorePort(String storePort) {
        this.storePort = storePort;
    }

    public void setStoreServer(String storeServer) {
        this.storeServer = storeServer;
    }

    public void setTransportServer(String transportServer) {
        this.transportServer = transportServer;
    }

    public void setTransportConnectionSecurity(String transportConnectionSecurity) {
        this.transportConnectionSecurity = transportConnectionSecurity;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setTransportPort(String transportPort) {
        this.transportPort = transportPort;
    }

    public void setDefaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // A new Gson instance is built on each call. The output uses "default" for defaultX, and
        // with Gson's default settings any null string field is left out of the JSON.
        return new Gson().toJson(this);
    }

    /**
     * Leaves every string null and defaultX false. This form is available for reflection-based
     * creation, such as by Gson.
     */
    public MailConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeConnectionSecurity);
        dest.writeString(this.emailType);
        dest.writeString(this.storePort);
        dest.writeString(this.storeServer);
        dest.writeString(this.transportServer);
        dest.writeString(this.transportConnectionSecurity);
        dest.writeString(this.authType);
        dest.writeString(this.transportPort);
        // The boolean is encoded as a single byte, 1 or 0, in the ninth slot, between
        // transportPort and id.
        dest.writeByte(this.defaultX ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    /**
     * Reads the same twelve values in the same order as writeToParcel. Moving any line shifts all
     * the values after it.
     */
    public MailConfig(Parcel in) {
        this.storeConnectionSecurity = in.readString();
        this.emailType = in.readString();
        this.storePort = in.readString();
        this.storeServer = in.readString();
        this.transportServer = in.readString();
        this.transportConnectionSecurity = in.readString();
        this.authType = in.readString();
        this.transportPort = in.readString();
        // Any nonzero byte is read as true, so the 1 written above becomes true again.
        this.defaultX = in.readByte() != 0;
        this.id = in.readString();
        this.name = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<MailConfig> CREATOR = new Parcelable.Creator<MailConfig>() {
        @Override
        public MailConfig createFromParcel(Parcel source) {
            return new MailConfig(source);
        }

        @Override
        public MailConfig[] newArray(int size) {
            return new MailConfig[size];
        }
    };
}
