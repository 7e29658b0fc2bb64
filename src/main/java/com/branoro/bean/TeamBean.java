/*
 * Holds one TeamRestClient for a base URL, built lazily on the first getRestClient call with a
 * 30-second read timeout.
 */
package com.branoro.bean;

import androidx.annotation.NonNull;

import com.branoro.rest.TeamRestClient;

import app.network.RetrofitClients;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TeamBean {
    public static TeamBean instance;

    public String baseUrl;

    public TeamRestClient restClient;

    public TeamBean() {
    }

    /**
     * The first call fixes baseUrl; later calls return that same instance and ignore their
     * argument.
     */
    public static TeamBean getInstance(@NonNull String baseUrl) {
        if (instance == null) {
            instance = new TeamBean(baseUrl);
        }
        return instance;
    }

    public TeamBean(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public TeamRestClient getRestClient() {
        if (restClient == null) {
            OkHttpClient.Builder mBuilder = new OkHttpClient.Builder().readTimeout(30L, TimeUnit.SECONDS);
            restClient = new RetrofitClients.RestClientBuilder().setOkHttpBuilder(mBuilder).setBaseUrl(baseUrl).create(TeamRestClient.class);
        }
        return restClient;
    }
}
