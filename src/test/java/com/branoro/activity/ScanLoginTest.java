package com.branoro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;
import com.branoro.rest.MasScanLoginClient;
import com.drarezo.http.core.HttpClientFactory;
import com.drarezo.mam.MamSdk;
import com.drarezo.mam.interceptor.MamLanguageInterceptor;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.AlgorithmUtils;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.muc.ScanLoginApi;

/** Scan to log in: the signed-in phone confirms the QR code a PC asked for. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {
    private Ports ports;
    private Backend backend;
    private ScanLoginApi scan;

    @Before
    public void start() throws Exception {
        ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        scan = ScanLoginApi.install(backend);
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
        MamSdk.builder().context(context).mamApi(ports.baseUrl("mamApi")).appKey(BuildConfigHelper.appKey()).init();
        // As the application does after a login (onMucLoginSuccess).
        MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst();
        MamSdk.refresh(MucSdk.empId(), MucSdk.accessToken(), MucSdk.uid(), MucSdk.getInstance().lastPassword());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** ScanLoginActivity's client and form (getClient, getRequest), at the stand-in's port. */
    private ScanLoginClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new MapRestInterceptor());
        builder.addNetworkInterceptor(new MamLanguageInterceptor());
        return new HttpClientFactory.Builder().okHttpClientBuilder(builder).url(ports.baseUrl("mucApi")).build(ScanLoginClient.class);
    }

    private static Map<String, Object> request(String requestID, int cmd) {
        Map<String, Object> request = new HashMap<>();
        request.put("requestID", requestID);
        request.put("cmd", cmd);
        request.put("seccode", AlgorithmUtils.DES.encryptString(MucSdk.appKey(), MucSdk.getInstance().lastPassword()));
        return request;
    }

    private String pcAsksForAQrCode() {
        MasScanLoginClient mas = new HttpClientFactory.Builder().url(ports.baseUrl("masApi")).build(MasScanLoginClient.class);
        return mas.qrcodeRequest(new HashMap<>()).blockingFirst().getData().getRequestID();
    }

    @Test
    public void phoneConfirmsThePcLoginAndCancelsAnother() {
        String requestID = pcAsksForAQrCode();
        assertTrue(client().mobileLogin(request(requestID, 1)).blockingFirst().isSuccess());
        assertEquals(ScanLoginApi.State.CONFIRMED, scan.requests.get(requestID).state);
        assertEquals("bob", scan.requests.get(requestID).account.account);

        String other = pcAsksForAQrCode();
        assertTrue(client().mobileLogin(request(other, 0)).blockingFirst().isSuccess());
        assertEquals(ScanLoginApi.State.CANCELLED, scan.requests.get(other).state);
    }
}
