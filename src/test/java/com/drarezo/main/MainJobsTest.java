package com.drarezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.core.impl.Organization;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.daimajia.swipe.SwipeLayout;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.branoro.bean.ContactBean;
import com.branoro.core.impl.OrganizationJobsTest;
import com.branoro.events.UpdateTabUnreadEvent;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.MamSdk;
import com.drarezo.me.fragment.V5MeFragment;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import base.activity.ActivityTracker;
import im.sync.ImConnect;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.privario.OrgContextHolder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Job 13: the main screen's tabs and their badges; job 54: the contacts tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrganizationJobsTest.App.class)
public class MainJobsTest {
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        // the application registers the activity tracker (ConnectApplication.registerActivityLifecycle)
        ActivityTracker.activityStack.clear();
        ActivityTracker.register(RuntimeEnvironment.getApplication());
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = servers.ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        OrganizationJobsTest.App.orgServerUrl = servers.ports.baseUrl("contactsApi");
        OrganizationJobsTest.App.accessToken = MucSdk.accessToken();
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
        OrgDatabaseHelper.getHelper(RuntimeEnvironment.getApplication()).close();
        Organization.instance = null;
        OrgDaoFactory.userDao = null;
        OrgDaoFactory.departmentDao = null;
        OrgDaoFactory.customContactDao = null;
        OrgDaoFactory.contactUserMapDao = null;
        OrgContextHolder.initialized = false;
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
    public void tabsSwitchAndAPageSetsItsTabsBadge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        assertEquals(4, home.bottomNavigationView.getMenu().size());
        assertTrue(home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_session)).isVisible());

        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_me));
        assertTrue(me instanceof V5MeFragment);
        assertTrue(me.isVisible());
        assertFalse(home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_session)).isVisible());
        assertEquals(R.id.tab_me, home.bottomNavigationView.getSelectedItemId());

        // a web page tells the main screen the unread count of the fourth tab (index 3)
        EventBus.getDefault().post(new UpdateTabUnreadEvent(3, "5"));
        waitFor(() -> (int) ReflectionHelpers.getField(MainTabHelper.getBadge(me), "badgeNumber") == 5);
        assertEquals(5, (int) ReflectionHelpers.getField(MainTabHelper.getBadge(me), "badgeNumber"));
    }

    @Test
    public void contactsTabShowsTheStarredContactAndOpensItsCard() throws Exception {
        // alice stars bob on the organization server
        Organization.getInstance(RuntimeEnvironment.getApplication()).getOrgClient()
                .addContact("app", "alice", "bob", "app", "star-alice").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_contacts);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        RecyclerView list = home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_contacts)).getView().findViewById(R.id.recyclerView);
        View[] bob = new View[1];
        waitFor(() -> {
            // the tab sends its request 500 ms after its spinner shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.name_tv);
                if (name != null && "Bob Baker".contentEquals(name.getText())) {
                    bob[0] = list.getChildAt(i);
                }
            }
            return bob[0] != null;
        });
        ((SwipeLayout) bob[0]).getSurfaceView().performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(V5VCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("bob", card.getStringExtra("uid"));
        assertEquals("app", card.getStringExtra("appkey"));
    }
}
