package com.branoro.commonui.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The wallet page to open: its url, the HTTP method ("get" or "post", any case) and, for a post,
 * the form body.
 */
public class H5WalletInfo implements Serializable {
    private String url;
    private String method;
    private String params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /** True unless the method is "post": the page is then loaded by GET with the query in the url. */
    public boolean isGetRequest() {
        return method == null || !TextUtils.equals(method.toLowerCase(), "post");
    }
}
