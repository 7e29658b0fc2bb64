package com.drarezo.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branoro.AppTestBase;
import com.branoro.bean.SettingBean;
import com.drarezo.start.bean.FingerprintHelper;
import com.drarezo.start.fragment.FingerprintDialogFragment;
import com.google.gson.JsonObject;
import com.zendetro.izijin.R;

import java.util.TimeZone;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The notification switches are the user's IM settings, kept on the IM server. The
 * fingerprint lock's check, as the lock settings ask for it, on the device's sensor.
 */
public class SettingJobsTest extends AppTestBase {
    /** alice signs in, the settings listening to the IM login from the start. */
    @Before
    public void setUp() throws Exception {
        SettingBean.instance = null;
        SettingBean.getInstance();
        signIn("alice");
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
        SettingMessageActivity screen = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        assertTrue(screen.messageNoticeOption.isChecked());
        assertEquals(View.VISIBLE, screen.messageShowOption.getVisibility());
        assertEquals(View.VISIBLE, screen.messageSysOption.getVisibility());
        assertEquals(View.GONE, screen.messageVoiceOption.getVisibility());

        screen.messageHarassOption.setChecked(true);
        long offset = TimeZone.getDefault().getRawOffset() / 60000;
        long deadline = System.currentTimeMillis() + 20000;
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
