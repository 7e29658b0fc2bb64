package com.drarezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.branoro.ConnectApplication;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.util.McPreferences;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.mop.ActionReporter;
import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;

/**
 * The login screen logs in with the account and its password on the user centre, and goes
 * on to the gesture lock's offer; a wrong password is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectApplication.class)
public class LoginJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        McPreferences.init(context);
        // the SDKs as the application starts them after the launch consent
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.clearLoginInfo();
        ActionReporter.init((ConnectApplication) context, ports.baseUrl("mopApi"), "app");
        MamSdk.builder().context(context).mamApi(ports.baseUrl("mamApi")).appKey("app").init();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void pass(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static LoginActivity type(String user, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.login_username_et)).setText(user);
        ((EditText) screen.findViewById(R.id.login_password_et)).setText(password);
        screen.findViewById(R.id.login).performClick();
        return screen;
    }

    @Test
    public void passwordLogsInAndAWrongOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity wrong = type("bob", "not-bob");
        pass(3000);
        assertFalse(MucSdk.canLogin());
        assertFalse(wrong.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);

        LoginActivity screen = type("bob", "bob-pass-2");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            pass(100);
            next = shadowOf(app).getNextStartedActivity();
            while (next != null && !LockActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MucSdk.canLogin());
        assertEquals("bob", MucSdk.uid());
        assertTrue(screen.isFinishing());
    }
}
