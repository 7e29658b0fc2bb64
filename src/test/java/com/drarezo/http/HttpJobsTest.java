package com.drarezo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.branoro.AppTestBase;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.ModuleBean;
import com.drarezo.client.McClient;
import com.drarezo.client.McDataResource;
import com.drarezo.client.result.AgreeResult;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;

import eventbus.index.rx.transformer.ResultTransformer;

import java.util.Objects;

import org.junit.Before;
import org.junit.Test;

/**
 * A REST call of the app (McClient, built by HttpClientFactory) to the platform behind baseHost,
 * signed with alice's access token, keeping her privacy agreement per version.
 */
public class HttpJobsTest extends AppTestBase {
    private McClient client;

    @Before
    public void setUp() throws Exception {
        signIn("alice");
        client = McDataResource.getInstance().provideMcClient(app);
    }

    /** Collects what McObserver routes to onSuccess / onFailed. */
    static class Collector<T> extends McObserver<Result<T>> {
        Result<T> success;
        Throwable failure;

        Collector(Context context) {
            super(context);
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

    private Collector<AgreeResult> checkAgree(String version) throws Exception {
        Collector<AgreeResult> observer = new Collector<>(app);
        client.checkAgree(version).compose(new ResultTransformer<>()).subscribe(observer);
        waitFor(() -> observer.success != null || observer.failure != null);
        return observer;
    }

    @Test
    public void callReturnsItsResultThroughTheAppsResultHandling() throws Exception {
        client.setAgree("v2", true).blockingFirst();

        Collector<AgreeResult> agreed = checkAgree("v2");
        assertNull(agreed.failure);
        assertEquals("true", agreed.success.getData().getAgree());

        // A server-side refusal arrives at onFailed as McHttpException with the server's code and text.
        Collector<AgreeResult> unknown = checkAgree("v9");
        assertNull(unknown.success);
        assertEquals(404, ((McHttpException) unknown.failure).getErrorCode());
        assertEquals("no answer to privacy version v9", unknown.failure.getMessage());
    }

    @Test
    public void expiredTokenGoesThroughReLoginAndTheCallIsRetried() throws Exception {
        // The module platform's own login stores the secret key the re-login uses.
        String signedIn = MapSDK.getAccessToken();
        ModuleBean.getInstance(app).pwdLogin("alice", servers.store.accountByName("alice").password);
        waitFor(() -> !Objects.equals(signedIn, MapSDK.getAccessToken()));
        client.setAgree("v3", false).blockingFirst();
        String expired = MapSDK.getAccessToken();
        servers.store.revokeToken(expired);

        Collector<AgreeResult> observer = checkAgree("v3");

        assertNull(observer.failure);
        assertEquals("false", observer.success.getData().getAgree());
        assertNotEquals(expired, MapSDK.getAccessToken());
    }
}
