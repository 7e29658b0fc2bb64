package com.drarezo.util;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and edits the query parameters of a URL. Parameters keep their order; the URL is written
 * back with the values URL-encoded ({@link #toString()}) or as they are
 * ({@link #toStringWithOutEncode()}). Text that is no URL (no known scheme) is refused with a
 * MalformedURLException.
 */
public class URLParser {

    private final String base;
    private final String fragment;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String host;

    public URLParser(String url) throws MalformedURLException {
        String rest = url == null ? "" : url;
        int hash = rest.indexOf('#');
        // a '#' before the query belongs to a hash-routed page ("index.html#/page?x=1"): keep it in the base
        int query = rest.indexOf('?');
        if (hash >= 0 && (query < 0 || hash > query)) {
            fragment = rest.substring(hash);
            rest = rest.substring(0, hash);
        } else {
            fragment = "";
        }
        query = rest.indexOf('?');
        if (query >= 0) {
            base = rest.substring(0, query);
            for (String pair : rest.substring(query + 1).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? pair.substring(eq + 1) : "";
                params.put(key, Uri.decode(value));
            }
        } else {
            base = rest;
        }
        host = new URL(base).getHost();
    }

    public String getHost() {
        return host;
    }

    /**
     * The decoded value of the parameter, or null when the URL has none.
     */
    public String getParam(String name) {
        return params.get(name);
    }

    /**
     * Sets the parameter (added at the end when the URL has none); written back encoded.
     */
    public URLParser updateParams(String name, String value) {
        params.put(name, value == null ? "" : value);
        return this;
    }

    /**
     * Sets the parameter; {@link #toStringWithOutEncode()} writes the value as given.
     */
    public URLParser updateParamsWithOutEncode(String name, String value) {
        return updateParams(name, value);
    }

    /**
     * Adds the parameter only when the URL does not have it yet.
     */
    public URLParser addParam(String name, String value) {
        if (!params.containsKey(name)) {
            params.put(name, value == null ? "" : value);
        }
        return this;
    }

    private String build(boolean encode) {
        if (params.isEmpty()) {
            return base + fragment;
        }
        StringBuilder sb = new StringBuilder(base).append('?');
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            sb.append(entry.getKey());
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append('=').append(encode ? Uri.encode(entry.getValue()) : entry.getValue());
            } else {
                sb.append('=');
            }
        }
        return sb.append(fragment).toString();
    }

    public String toStringWithOutEncode() {
        return build(false);
    }

    @Override
    public String toString() {
        return build(true);
    }
}
