/*
 * Serializable value object for a login account of the kind MIMClient.connect takes: username,
 * access token and empId, created only through Builder. deepClone copies it by writing it to an
 * in-memory Java serialization stream and reading it back. equals compares only username and
 * accessToken, so two options that differ only in empId are equal. clear nulls those same two
 * fields and leaves empId; toString returns the Gson JSON form.
 */
package com.drarezo.im.api;

import com.google.gson.Gson;
import com.drarezo.im.api.utils.ImTextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MIMSdkOption implements Serializable {

    /**
     * Fixed stream identifier, checked when deepClone reads the bytes back.
     */
    public static final long serialVersionUID = 556485877676621258L;

    /**
     * 用户logonname
     */
    public String username;
    /**
     * 用户token
     */
    public String accessToken;

    public String empId;

    /**
     * Copies the Builder's fields, so later changes to the Builder do not alter an option already
     * built.
     */
    private MIMSdkOption(Builder builder) {
        username = builder.username;
        accessToken = builder.accessToken;
        empId = builder.empId;
    }

    public static final class Builder {
        public String username;
        public String accessToken;
        public String empId;

        private Builder() {
        }


        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder empId(String empId) {
            this.empId = empId;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public MIMSdkOption build() {
            return new MIMSdkOption(this);
        }


    }

    public static Builder builder() {
        return new Builder();
    }

    public void clear() {
        username = null;
        accessToken = null;
    }

    /**
     * Each call returns a new instance with equal field values; stream errors and
     * ClassNotFoundException pass to the caller.
     */
    public MIMSdkOption deepClone() throws Exception {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(this);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(byteIn);
        return (MIMSdkOption) ois.readObject();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // isAssignableFrom also accepts instances of subclasses, which are compared on the same
        // two fields.
        if (!MIMSdkOption.class.isAssignableFrom(obj.getClass())) {
            return false;
        }

        MIMSdkOption op = (MIMSdkOption) obj;

        return ImTextUtils.equals(username, op.username)
                && ImTextUtils.equals(accessToken, op.accessToken);
    }

    public String toJson() {
        // Gson skips static fields, so serialVersionUID does not appear in the output, and its
        // default settings leave null fields out.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
    @Override
    public String toString() {
        return toJson();
    }
}
