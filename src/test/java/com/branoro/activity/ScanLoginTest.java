package com.branoro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.branoro.AppTestBase;
import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.brcode.activity.ScanFragment;
import com.branoro.rest.MasScanLoginClient;
import com.drarezo.http.core.HttpClientFactory;
import com.drarezo.scan.MideaScanCallback;
import com.drarezo.scan.ScanResultTest;
import com.google.gson.Gson;
import com.zendetro.izijin.R;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.muc.ScanLoginApi;

/**
 * Scan to log in: on the screen a scanned PC QR code opens, the signed-in phone confirms the PC's
 * login (the screen closes with its success tip), and cancels another PC's. From the scan
 * screen: a scanned login task opens the screen with its request, and so does a PC's QR code read
 * by the scan screen (the woven scan-login aspect).
 */
public class ScanLoginTest extends AppTestBase {
    private ScanLoginApi scan;

    @Before
    public void signInBob() throws Exception {
        scan = servers.scanLogin;
        signIn("bob");
    }

    /** The QR code a PC shows: its qrcodeRequest's data. */
    private String pcAsksForAQrCode() {
        MasScanLoginClient mas = new HttpClientFactory.Builder().url(servers.ports.baseUrl("masApi")).build(MasScanLoginClient.class);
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
