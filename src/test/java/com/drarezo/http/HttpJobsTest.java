package com.drarezo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.drarezo.base.BaseApplication;
import com.drarezo.client.McClient;
import com.drarezo.client.result.AgreeResult;
import com.drarezo.http.core.HttpClientFactory;
import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.interceptor.CommonParamsInterceptor;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.AbsRequestReLoginFunction;
import com.drarezo.http.rx.IGetRequestReLoginFunction;
import com.drarezo.http.rx.McObserver;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import eventbus.index.rx.transformer.ResultTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A REST call of the app (McClient, built by HttpClientFactory) against a loopback server that
 * checks the access token and keeps each privacy version's agreement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpJobsTest.App.class)
public class HttpJobsTest {

    /** The session's access token, as the app's request interceptor sends it. */
    static volatile String token;

    /** The application hands ResultTransformer a re-login that signs in again for a new token. */
    public static class App extends BaseApplication implements IGetRequestReLoginFunction {
        static String loginUrl;

        @Override
        public AbsRequestReLoginFunction getReLoginFunction() {
            return new AbsRequestReLoginFunction<Object>() {
                @Override
                public ObservableSource<Result<Object>> apply(Observable<? extends Throwable> errors) {
                    AtomicInteger tries = new AtomicInteger();
                    return errors.flatMap(t -> t instanceof AccessTokenExpiredException && tries.getAndIncrement() < maxRetryCount
                            ? Observable.fromCallable(App::login) : Observable.error(t));
                }
            };
        }

        static Result<Object> login() throws Exception {
            Request request = new Request.Builder().url(loginUrl)
                    .post(new FormBody.Builder().add("user", "alice").add("password", "secret").build()).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                token = new JSONObject(response.body().string()).getJSONObject("data").getString("token");
            }
            Result<Object> result = new Result<>();
            result.setCode(Result.STATE_SUCCESS);
            return result;
        }

        @Override
        public boolean isAppBackground() {
            return false;
        }

        @Override
        public Bundle getBundle() {
            return null;
        }

        @Override
        public void reportException(Throwable throwable) {
        }
    }

    private HttpServer server;
    private String validToken;
    private final Map<String, String> agreements = new HashMap<>();
    private final AtomicInteger logins = new AtomicInteger();
    private final AtomicInteger checks = new AtomicInteger();
    private McClient client;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", ex -> {
            Map<String, String> form = parse(body(ex));
            if (!"alice".equals(form.get("user")) || !"secret".equals(form.get("password"))) {
                reply(ex, "{\"code\":40101,\"msg\":\"wrong password\"}");
                return;
            }
            logins.incrementAndGet();
            validToken = UUID.randomUUID().toString();
            reply(ex, "{\"code\":0,\"data\":{\"token\":\"" + validToken + "\"}}");
        });
        server.createContext("/mam/v5/app/user/privacy/", ex -> {
            if (validToken == null || !validToken.equals(ex.getRequestHeaders().getFirst("accessToken"))) {
                reply(ex, "{\"code\":60004,\"msg\":\"token expired\"}");
                return;
            }
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/setAgree")) {
                Map<String, String> form = parse(body(ex));
                agreements.put(form.get("privacyVersion"), form.get("agree"));
                reply(ex, "{\"code\":0,\"data\":{\"agree\":\"" + form.get("agree") + "\",\"privacyVersion\":\"" + form.get("privacyVersion") + "\"}}");
            } else if (path.endsWith("/checkAgree")) {
                checks.incrementAndGet();
                String version = parse(ex.getRequestURI().getRawQuery()).get("privacyVersion");
                String agree = agreements.get(version);
                reply(ex, agree == null ? "{\"code\":40401,\"msg\":\"no such privacy version\"}"
                        : "{\"code\":0,\"data\":{\"agree\":\"" + agree + "\",\"privacyVersion\":\"" + version + "\"}}");
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        App.loginUrl = base + "login";

        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor() {
            @Override
            public Map<String, String> getHeaderParams() {
                return token == null ? null : Collections.singletonMap("accessToken", token);
            }

            @Override
            public Map<String, String> getQueryParams() {
                return null;
            }

            @Override
            public Map<String, String> getBodyParams() {
                return null;
            }
        });
        client = new HttpClientFactory.Builder().url(base).okHttpClientBuilder(builder).useCache(false).build(McClient.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
        token = null;
    }

    /** Collects what McObserver routes to onSuccess / onFailed. */
    static class Collector<T> extends McObserver<Result<T>> {
        Result<T> success;
        Throwable failure;

        Collector() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onSuccess(Result<T> result) {
            success = result;
        }

        @Override
        public void onFailed(Throwable e) {
            failure = e;
        }

        @Override
        public void report(Context context, Throwable throwable) {
        }
    }

    @Test
    public void callReturnsItsResultThroughTheAppsResultHandling() throws Exception {
        App.login();
        client.setAgree("v2", true).blockingFirst();

        Collector<AgreeResult> agreed = new Collector<>();
        client.checkAgree("v2").compose(new ResultTransformer<>()).subscribe(agreed);
        assertNull(agreed.failure);
        assertEquals("true", agreed.success.getData().getAgree());

        // A server-side refusal arrives at onFailed as McHttpException with the server's code and text.
        Collector<AgreeResult> unknown = new Collector<>();
        client.checkAgree("v9").compose(new ResultTransformer<>()).subscribe(unknown);
        assertNull(unknown.success);
        assertEquals(40401, ((McHttpException) unknown.failure).getErrorCode());
        assertEquals("no such privacy version", unknown.failure.getMessage());
    }

    @Test
    public void expiredTokenGoesThroughReLoginAndTheCallIsRetried() throws Exception {
        App.login();
        client.setAgree("v3", false).blockingFirst();
        token = "expired-" + token;

        Collector<AgreeResult> observer = new Collector<>();
        client.checkAgree("v3").compose(new ResultTransformer<>()).subscribe(observer);

        assertNull(observer.failure);
        assertEquals("false", observer.success.getData().getAgree());
        assertEquals(2, logins.get());
        assertEquals(1, checks.get()); // the refused first try is not counted, the retried one is
        assertEquals(validToken, token);
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (form == null) return map;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static void reply(HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
