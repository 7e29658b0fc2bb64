package com.branoro.map.sdk.rest.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.model.ModuleInfo;
import com.drarezo.http.result.Result;
import com.branoro.utils.AppUtil;
import com.drarezo.mam.MamSdk;
import com.drarezo.util.BuildConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.mam.MamApi;
import standin.server.muc.SecretKeyLoginApi;

/** A module-platform call whose token has expired logs in again with the secret key (Retry) and goes through. */
@RunWith(RobolectricTestRunner.class)
public class ReLoginTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        MamApi.install(backend);
        SecretKeyLoginApi.install(backend);
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        MamSdk.builder().context(context).mamApi(ports.baseUrl("mamApi")).appKey(BuildConfigHelper.appKey()).init();
        // The signed-in employee, as the app's login hands it to MAM (MamSdk.refresh).
        MamSdk.refresh("10002", null, "bob", null);
        ModuleBean.getInstance(context).pwdLogin("bob", "bob-pass-2");
        long deadline = System.currentTimeMillis() + 10_000;
        while (MapSDK.getSecretKey() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void expiredTokenLogsInAgainAndTheCallGoesThrough() {
        String expired = MapSDK.getAccessToken();
        backend.store.revokeToken(expired);

        // Composed as the app's mail settings compose their call (MailAspect.config).
        Result<ModuleInfo> detail = MamSdk.restClient().getWidgetDetail("app-leave")
                .subscribeOn(AppUtil.appPool()).compose(new Retry<>()).blockingFirst();

        assertEquals("Leave requests", detail.getData().name);
        assertNotEquals(expired, MapSDK.getAccessToken());
    }
}
