/*
 * Plain holder for five values, bucket, client, role and salt as strings and security as an int,
 * each with a matching getter and setter and no logic of its own.
 */
package com.drarezo.im.api.model;

public class UserCfgNetwork {

    public String bucket;
    public String client;
    public String role;
    public String salt;
    public int security;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getSecurity() {
        return security;
    }

    public void setSecurity(int security) {
        this.security = security;
    }
}
