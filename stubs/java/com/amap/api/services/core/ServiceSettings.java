// Stand-in for the AMap search SDK's ServiceSettings (com.amap.api.services.core), which no
// registry serves: the process-wide search settings. The search service's address is a setting
// too: the system property "amap.services.url", by default the loopback stand-in on port 18094
// (stubs/server standin.server.amap.PlaceSearchApi).
package com.amap.api.services.core;

public class ServiceSettings {
    public static final String CHINESE = "zh-CN";
    public static final String ENGLISH = "en";
    public static final String URL_PROPERTY = "amap.services.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:18094/";

    private static ServiceSettings sInstance;

    private String language = CHINESE;

    public static synchronized ServiceSettings getInstance() {
        if (sInstance == null) sInstance = new ServiceSettings();
        return sInstance;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /** Base URL of the search service, ending in "/". */
    public String getServiceUrl() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
