package com.drarezo.imfile.api.model;

/**
 * Storage bucket of the v5 file server: the bucket id and the role used to reach it (both sent
 * as numbers), and the salt of its access keys.
 */
public class Bucket {
    public String id;
    public String role;
    public String salt;

    public Bucket(String id, String role, String salt) {
        this.id = id;
        this.role = role;
        this.salt = salt;
    }

    public String getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getSalt() {
        return salt;
    }
}
