package com.drarezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.branoro.ConnectApplication;
import com.branoro.web.WebService;
import com.drarezo.im.ImJobsTest;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.util.McPreferences;
import com.tencent.mmkv.MMKV;

import base.activity.ActivityTracker;
import im.sync.ImConnect;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.StandInServers;
import standin.server.Store;

/**
 * Job 10, the kick-out: alice's phone is on the main screen when she signs in on another phone; the
 * IM server ends the first phone's connection, and the app tells her, logs her out and brings the
 * login screen back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectApplication.class)
public class KickOutJobTest {
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        ConnectApplication app = (ConnectApplication) RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        McPreferences.init(app);
        ActivityTracker.activityStack.clear();
        // the system binds the app's web service (WebAidlManger) to its binder
        Intent web = new Intent(app, WebService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebService.class),
                Robolectric.buildService(WebService.class, web).create().get().onBind(web));
        // the SDKs as the application starts them after the launch consent, on the stand-ins' ports
        app.initSDK();
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = servers.ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(app, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        MamSdk.builder().context(app).mamApi(servers.ports.baseUrl("mamApi")).appKey("app").init();
        MamSdk.refresh(MucSdk.empId(), MucSdk.accessToken(), MucSdk.uid(), null);
        MIMClient.builder(app).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
                .immHost(servers.ports.baseUrl("immApi")).isDevVersion(true)
                .converterFactory(new MsgConverterFactory()).init();
        MIMClient.connect(MIMSdkOption.builder().username(MucSdk.uid()).accessToken(MucSdk.accessToken()).empId(MucSdk.empId()).build());
        waitFor(() -> MIMClient.getStatus() == StatusCode.LOGIN_SUCCESS);
    }

    @After
    public void tearDown() {
        if (MainHelper.instance != null) {
            EventBus.getDefault().unregister(MainHelper.instance);
            MainHelper.instance = null;
        }
        EventBus.getDefault().removeAllStickyEvents();
        ImConnect.getInstance().release2();
        MIMClient.clearListeners();
        servers.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Class<?> screen, String extra) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(app).getNextStartedActivity()) {
                if (screen.getName().equals(next.getComponent().getClassName()) && (extra == null || next.hasExtra(extra))) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void signingInOnAnotherPhoneBringsTheLoginScreenBack() throws Exception {
        // opened as the login screen opens it (a launch screen marked the start)
        Robolectric.buildActivity(LoginActivity.class).create();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertFalse(main.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Store.Account alice = servers.store.accountByName("alice");
        try (ImJobsTest.RawImClient otherPhone = new ImJobsTest.RawImClient(servers.ports.im, "alice",
                servers.store.issueToken(alice), "Android", "another-phone")) {
            Intent kicked = started(MainActivity.class, MainActivity.EXTRA_KICKED);
            assertEquals(StatusCode.KICKED, MIMClient.getStatus());
            assertEquals(StatusCode.KICKED, kicked.getSerializableExtra(MainActivity.EXTRA_KICKED));
            controller.newIntent(kicked);
            DialogFragment[] told = new DialogFragment[1];
            waitFor(() -> {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof AlertDialog) {
                        told[0] = (DialogFragment) f;
                    }
                }
                return told[0] != null;
            });
            assertFalse(MucSdk.canLogin());
            ((AlertDialog) told[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(started(LoginActivity.class, null) != null);
            assertTrue(main.isFinishing());
        }
    }
}
