/*
 * Holds one mail-server setting read from JSON by Gson: a name and email type, incoming store and
 * outgoing transport servers with their ports and connection-security values, an auth type, an id,
 * a url and a default flag. All fields except the flag are plain strings with getter and setter
 * pairs and no checks, so ports are kept as text and any of these fields is null when its key is
 * absent.
 */
package com.drarezo.mail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MailConfig implements Serializable {

    private String name;
    private String storeConnectionSecurity;
    private String storePort;
    private String transportConnectionSecurity;
    private String storeServer;
    private String transportServer;
    private String authType;
    private String transportPort;
    /**
     * The JSON key default is a reserved word in Java, so the field takes another name and this
     * annotation maps it back; without it Gson would look for the key defaultX and leave the flag
     * false.
     */
    @SerializedName("default")
    private boolean defaultX;
    private String id;
    private String url;
    private String emailType;

    public String getStoreConnectionSecurity() {
        return storeConnectionSecurity;
    }

    public void setStoreConnectionSecurity(String storeConnectionSecurity) {
        this.storeConnectionSecurity = storeConnectionSecurity;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public String getStorePort() {
        return storePort;
    }

    public void setStorePort(String storePort) {
        this.storePort = storePort;
    }

    public String getStoreServer() {
        return storeServer;
    }

    public void setStoreServer(String storeServer) {
        this.storeServer = storeServer;
    }

    public String getTransportServer() {
        return transportServer;
    }

    public void setTransportServer(String transportServer) {
        this.transportServer = transportServer;
    }

    public String getTransportConnectionSecurity() {
        return transportConnectionSecurity;
    }

    public void setTransportConnectionSecurity(String transportConnectionSecurity) {
        this.transportConnectionSecurity = transportConnectionSecurity;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getTransportPort() {
        return transportPort;
    }

    public void setTransportPort(String transportPort) {
        this.transportPort = transportPort;
    }

    public boolean isDefaultX() {
        return defaultX;
    }

    public void setDefaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Returns only the name, so wherever the object is shown through toString the name appears; a
     * config with no name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
