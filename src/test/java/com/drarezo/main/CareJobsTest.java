package com.drarezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.branoro.bean.ContactBean;
import com.branoro.ConnectApplication;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.drarezo.empcare.CareDialogFragment;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.ProcessMemoryCache;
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
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Job 72: an employee-care push that reaches the app (a service account's message, as
 * ServiceNoBean.savePushByIM hands it on) pops up its page over the main screen, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectApplication.class)
public class CareJobsTest {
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
    public void employeeCarePushPopsUpItsPageOverTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceMessageInfo care = new ServiceMessageInfo();
        care.setExtras("{\"welraNor\":\"1\",\"jumpUrl\":\"https://care.example/birthday\"}");
        ServicePushInfo push = new ServicePushInfo();
        push.setPushId("72");
        push.setPid(72);
        push.setMsgList(java.util.Collections.singletonList(care));
        EventBus.getDefault().post(new ServiceRecPushEvent("sn-care", push));
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CareDialogFragment));
        CareDialogFragment popUp = (CareDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CareDialogFragment).findFirst().get();
        assertEquals("https://care.example/birthday", popUp.requireArguments().getString(CareDialogFragment.KEY_URL));

        // the same push again is already handled
        popUp.dismissAllowingStateLoss();
        EventBus.getDefault().post(new ServiceRecPushEvent("sn-care", push));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CareDialogFragment));
    }
}
