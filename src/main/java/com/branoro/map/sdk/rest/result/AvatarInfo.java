package com.branoro.map.sdk.rest.result;

/**
 * The user's photo as the user centre serves it.
 */
public class AvatarInfo {
    public String url;

    public String getUrl() {
        return url;
    }
}
