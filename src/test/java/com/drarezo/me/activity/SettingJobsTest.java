package com.drarezo.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branoro.bean.SettingBean;
import com.branoro.core.impl.OrganizationJobsTest;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.bean.FingerprintHelper;
import com.drarezo.start.fragment.FingerprintDialogFragment;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import im.sync.ImConnect;

import java.util.TimeZone;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Job 18: the notification switches are the user's IM settings, kept on the IM server. Job 8: the
 * fingerprint lock's check, as the lock settings ask for it, on the device's sensor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrganizationJobsTest.App.class)
public class SettingJobsTest {
    private StandInServers servers;

    /** alice signs in on the user centre, as the login screen does. */
    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = servers.ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        SettingBean.instance = null;
    }

    @After
    public void tearDown() {
        ImConnect.getInstance().release2();
        MIMClient.clearListeners();
        servers.stop();
    }

    private JsonObject waitForCache(String uid, Predicate<JsonObject> done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            JsonObject cache = servers.store.cache(uid);
            if (cache != null && done.test(cache)) {
                return cache;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not synced: " + servers.store.cache(uid));
    }

    @Test
    public void notificationSwitchesAreKeptOnTheImServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MIMClient.builder(context).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
                .immHost(servers.ports.baseUrl("immApi")).isDevVersion(true)
                .converterFactory(new MsgConverterFactory()).init();
        SettingBean.getInstance();
        MIMClient.connect(MIMSdkOption.builder().username(MucSdk.uid()).accessToken(MucSdk.accessToken()).empId(MucSdk.empId()).build());
        long deadline = System.currentTimeMillis() + 20000;
        while (MIMClient.getStatus() != StatusCode.LOGIN_SUCCESS && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }

        SettingMessageActivity screen = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        assertTrue(screen.messageNoticeOption.isChecked());
        assertEquals(View.VISIBLE, screen.messageShowOption.getVisibility());
        assertEquals(View.VISIBLE, screen.messageSysOption.getVisibility());
        assertEquals(View.GONE, screen.messageVoiceOption.getVisibility());

        screen.messageHarassOption.setChecked(true);
        long offset = TimeZone.getDefault().getRawOffset() / 60000;
        deadline = System.currentTimeMillis() + 20000;
        while (SettingBean.getInstance().getClientCache().getMute_start() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        JsonObject cache = servers.store.cache("alice");
        assertEquals((22 * 60 - offset + 24 * 60) % (24 * 60), cache.get("mute_start").getAsInt());
        assertEquals((8 * 60 - offset + 24 * 60) % (24 * 60), cache.get("mute_end").getAsInt());

        screen.messageNoticeOption.setChecked(false);
        cache = waitForCache("alice", c -> !c.get("new_msg_notify").getAsBoolean());
        assertTrue(cache.get("new_msg_set").getAsBoolean());
        assertFalse(cache.get("push_plain").getAsBoolean());
        assertEquals((22 * 60 - offset + 24 * 60) % (24 * 60), cache.get("mute_start").getAsInt());
        assertEquals(View.GONE, screen.messageShowOption.getVisibility());
        assertEquals(View.GONE, screen.messageHarassOption.getVisibility());
        assertEquals(View.GONE, screen.messageSysOption.getVisibility());
    }

    @Test
    public void fingerprintLockOpensOnlyOnAMatchingFinger() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] outcome = new boolean[2];
        FingerprintDialogFragment.IdentifyListener asLockSettings = new FingerprintDialogFragment.IdentifyListener() {
            @Override
            public void onSuccess() {
                outcome[0] = true;
                FingerprintHelper.open();
            }

            @Override
            public void onFailed() {
                outcome[1] = true;
                FingerprintHelper.close();
            }
        };

        FingerprintDialogFragment noSensor = FingerprintDialogFragment.newInstance().listener(asLockSettings);
        noSensor.show(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.fingerprint_not_support), noSensor.authTipTV.getText().toString());
        noSensor.dismiss();

        ShadowFingerprintManager sensor = Shadow.extract(host.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance().listener(asLockSettings);
        dialog.show(host);
        shadowOf(Looper.getMainLooper()).idle();
        sensor.authenticationFails();
        assertEquals(host.getString(R.string.fingerprint_not_match, FingerprintHelper.MAX_TIMES - 1), dialog.authTipTV.getText().toString());
        assertFalse(SettingBean.getInstance().isLockFingerprintEnable());

        sensor.authenticationSucceeds();
        assertEquals(host.getString(R.string.fingerprint_succeed), dialog.authTipTV.getText().toString());
        assertTrue(outcome[0]);
        assertFalse(outcome[1]);
        assertTrue(SettingBean.getInstance().isLockFingerprintEnable());
        assertTrue(SettingBean.getInstance().isLockPatternSet());
    }
}
