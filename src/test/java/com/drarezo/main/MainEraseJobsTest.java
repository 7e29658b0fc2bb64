package com.drarezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;


import com.branoro.bean.ContactBean;
import com.branoro.ConnectApplication;
import com.branoro.events.McLoginEvent;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.ProcessMemoryCache;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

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
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.StandInServers;
import standin.server.mam.AppReleaseApi;

/**
 * A remote erase ordered for this device is found once the login is done, and the user is
 * logged out (through the application's logout).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectApplication.class)
public class MainEraseJobsTest {
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        ActivityTracker.activityStack.clear();
        // started as from the launch screen, so the application does not restart through the splash
        ProcessMemoryCache.Companion.getInstance().putInt(context, "appStatus", 0);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = servers.ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        ContactBean.init(servers.ports.baseUrl("immApi"));
        MamSdk.builder().context(context).mamApi(servers.ports.baseUrl("mamApi")).appKey("app").init();
        MamSdk.refresh(MucSdk.empId(), MucSdk.accessToken(), MucSdk.uid(), null);
        MIMClient.builder(context).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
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


    @Test
    public void remoteEraseOfThisDeviceLogsTheUserOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        AppReleaseApi.EraseTask task = servers.appRelease.eraseDevice(DeviceUtils.getAndroidID(context), MucSdk.appKey(), MucSdk.uid());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        EventBus.getDefault().postSticky(McLoginEvent.success());
        waitFor(() -> !MucSdk.canLogin());
        assertFalse(MucSdk.canLogin());
        assertEquals(task.id, PreferenceManager.getDefaultSharedPreferences(main).getString("DataErase", null));
        waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
