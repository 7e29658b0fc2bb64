/*
 * Serializable description of a file attached to an IM message, turned into JSON by Gson; toJson
 * and toString give the same output. Each new instance takes its bucketId from the FileSDK bucket
 * for From.IM when it is constructed.
 */
package com.drarezo.im.model;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.request.From;

import app.im.util.IntTypeAdapter;
import java.io.Serializable;

public class IMElementFile implements Serializable {

    public String fileKey;
    public String protocol;
    public String bucketId;
    public long fSize;
    /**
     * width and height are read and written through IntTypeAdapter instead of Gson's default
     * Integer handling.
     */
    @JsonAdapter(IntTypeAdapter.class)
    public Integer width;
    @JsonAdapter(IntTypeAdapter.class)
    public Integer height;
    public String appId;
    public String fName;
    public String taskId;
    public String videoTaskId;
    public Long duration;
    public String videoFileKey;
    public Long expiredDay;

    public String coverFName;

    public Integer sharefileId;

    public Integer online;

    public String _id;


    /**
     * Shared Gson, created on the first getGson call and reused after that; as a static field it
     * is left out of Gson output by default.
     */
    public static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }


    /**
     * Presets bucketId, so the JSON carries it even when the caller sets nothing else.
     */
    public IMElementFile() {
        this.bucketId = FileSDK.getBucket(From.IM).getId();
    }

    public String toJson() {
        return getGson().toJson(this);
    }

    @Override
    public String toString() {
        return getGson().toJson(this);
    }
}
