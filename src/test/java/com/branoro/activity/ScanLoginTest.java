package com.branoro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.brcode.activity.ScanFragment;
import com.branoro.rest.MasScanLoginClient;
import com.drarezo.base.BaseApplication;
import com.drarezo.http.core.HttpClientFactory;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.scan.MideaScanCallback;
import com.drarezo.scan.ScanResultTest;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;
import com.google.gson.Gson;
import com.zendetro.izijin.R;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.mop.ActionReporter;
import base.activity.ActivityTracker;
import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.muc.ScanLoginApi;

/**
 * Scan to log in: on the screen a scanned PC QR code opens, the signed-in phone confirms the PC's
 * login (the screen closes with its success tip), and cancels another PC's. Job 9 from the scan
 * screen: a scanned login task opens the screen with its request, and so does a PC's QR code read
 * by the scan screen (the woven scan-login aspect).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public class ScanLoginTest {
    private Ports ports;
    private Backend backend;
    private ScanLoginApi scan;

    @Before
    public void start() throws Exception {
        ports = Ports.ephemeral();
        // the screen's client goes to BuildConfigHelper.mucApi()
        ports.http.put("mucApi", new Ports().http.get("mucApi"));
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

    /** The QR code a PC shows: its qrcodeRequest's data. */
    private String pcAsksForAQrCode() {
        MasScanLoginClient mas = new HttpClientFactory.Builder().url(ports.baseUrl("masApi")).build(MasScanLoginClient.class);
        return new Gson().toJson(mas.qrcodeRequest(new HashMap<>()).blockingFirst().getData());
    }

    /** The screen as the scan opens it, with the scanned text under KEY_MOBILE_SCAN_RESULT. */
    private static ScanLoginActivity open(String qrCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanLoginActivity.class);
        intent.putExtra(ScanLoginActivity.KEY_MOBILE_SCAN_RESULT, qrCode);
        return Robolectric.buildActivity(ScanLoginActivity.class, intent).setup().get();
    }

    private static void press(ScanLoginActivity screen, int button) throws InterruptedException {
        screen.findViewById(button).performClick();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void phoneConfirmsThePcLoginAndCancelsAnother() throws Exception {
        String qrCode = pcAsksForAQrCode();
        String requestID = new Gson().fromJson(qrCode, MobileScanResult.class).requestID;
        ScanLoginActivity screen = open(qrCode);
        press(screen, R.id.btn_scan_login);
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.scan_login_grant_success), ShadowToast.getTextOfLatestToast());
        assertEquals(ScanLoginApi.State.CONFIRMED, scan.requests.get(requestID).state);
        assertEquals("bob", scan.requests.get(requestID).account.account);

        String other = pcAsksForAQrCode();
        ScanLoginActivity second = open(other);
        press(second, R.id.btn_scan_cancel);
        assertTrue(second.isFinishing());
        assertEquals(ScanLoginApi.State.CANCELLED, scan.requests.get(new Gson().fromJson(other, MobileScanResult.class).requestID).state);
    }

    @Test
    public void scanScreenOpensTheLoginOfEitherCode() throws Exception {
        // the tracker the aspect reads the top screen from (the application's start registers it: not built yet)
        ActivityTracker.register((Application) RuntimeEnvironment.getApplication());
        String requestID = new Gson().fromJson(pcAsksForAQrCode(), MobileScanResult.class).requestID;
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        new MideaScanCallback(scanner).onAnalyzeText("{\"target\":\"com.branoro.msd.taskScanLogin\",\"action\":\"scan_login\",\"param\":{\"uuid\":\"" + requestID + "\"}}");
        Intent task = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanLoginActivity.class.getName(), task.getComponent().getClassName());
        ScanLoginActivity screen = Robolectric.buildActivity(ScanLoginActivity.class, task).setup().get();
        press(screen, R.id.btn_scan_login);
        assertEquals(ScanLoginApi.State.CONFIRMED, scan.requests.get(requestID).state);

        String other = new Gson().fromJson(pcAsksForAQrCode(), MobileScanResult.class).requestID;
        // the QR code as the PC shows it (the request's data with its marks), read by the scan screen
        String qrCode = "{\"requestID\":\"" + other + "\",\"mark\":\"scan-login\",\"tips\":\"scan-tip\"}";
        ActionReporter.init((BaseApplication) RuntimeEnvironment.getApplication(), BuildConfigHelper.mopApi(), BuildConfigHelper.appKey());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ((ScanFragment) capture.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container))
                .decodeBitmap(capture, ScanResultTest.qrCode(qrCode));
        Intent pc = shadowOf(capture).getNextStartedActivity();
        assertEquals(ScanLoginActivity.class.getName(), pc.getComponent().getClassName());
        assertTrue(capture.isFinishing());
        press(Robolectric.buildActivity(ScanLoginActivity.class, pc).setup().get(), R.id.btn_scan_cancel);
        assertEquals(ScanLoginApi.State.CANCELLED, scan.requests.get(other).state);
    }
}
