package com.drarezo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.bean.ConfigBean;
import com.branoro.core.impl.Organization;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.contacts.activity.OrganizationActivity;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.fragment.OrganizationFragment;
import com.branoro.ConnectApplication;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.fragment.RecordLoaderFragment;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.McPreferences;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.im.service.TeamManager;
import com.zendetro.izijin.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import im.sync.ImConnect;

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
import org.robolectric.shadows.ShadowLooper;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * The global search (job 56) and the organization tree (job 52), signed in as alice against the
 * stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SearchJobsTest.App.class)
public class SearchJobsTest {
    static final String ALL_HANDS = "20261213000000002";

    /** The app's application, its organization server the stand-in's. */
    public static class App extends ConnectApplication {
        static String orgServerUrl;

        @Override
        public String getOrgServerUrl() {
            return orgServerUrl;
        }

        /** Drops the last test's default event bus, which the application installs anew. */
        @Override
        public void onCreate() {
            try {
                Field bus = EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    StandInServers servers;
    Context context;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        App.orgServerUrl = servers.ports.baseUrl("contactsApi");
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = servers.ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
                MIMClient.builder(context).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
                .immHost(servers.ports.baseUrl("immApi")).isDevVersion(true).converterFactory(new MsgConverterFactory()).init();
        CountDownLatch in = new CountDownLatch(1);
        MIMClient.registerListener((StatusListener) status -> {
            if (status == StatusCode.LOGIN_SUCCESS) {
                in.countDown();
            }
        });
        MIMClient.connect(MIMSdkOption.builder().username("alice").accessToken(MucSdk.accessToken()).empId("10001").build());
        assertTrue(in.await(20, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        ImConnect.getInstance().release2();
        MIMClient.clearListeners();
        servers.stop();
        OrgDatabaseHelper.getHelper(context).close();
        Organization.instance = null;
        OrgDaoFactory.userDao = null;
        OrgContextHolder.initialized = false;
    }


    static void waitFor(BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The texts of the list's rows (each row's name, or its title), top to bottom. */
    static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            TextView shown = name != null ? name : title;
            if (shown != null && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                out.append(out.length() == 0 ? "" : ",").append(shown.getText());
            }
        }
        return out.toString();
    }

    static View row(RecyclerView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    IMMessage fromBob(String mid, String text, long time) {
        IMMessage message = new IMMessage();
        message.setMid(mid);
        message.setSId("alice|bob");
        message.setFId("bob");
        message.setfApp("app");
        message.setToId("alice");
        message.setFName("Bob Baker");
        message.setBody(text);
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        message.setTimestamp(time);
        message.setVisible(1);
        return message;
    }

    /** The search screen as the contacts tab's search box opens it, with a keyword searched. */
    V5SearchActivity search(String keyword) throws Exception {
        FragmentActivity contacts = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        V5SearchActivity.startWithShortcut(contacts);
        Intent open = shadowOf(contacts).getNextStartedActivity();
        V5SearchActivity screen = Robolectric.buildActivity(V5SearchActivity.class, open).setup().get();
        EditText box = screen.searchView.getEditText();
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }

    @Test
    public void globalSearchShowsPeopleGroupsDepartmentsAndMessagesAndOpensAPersonsCard() throws Exception {
        MessageManager.get().createOrUpdate(Arrays.asList(fromBob("m-search-1", "Lunch tomorrow?", 1000)));
        SessionManager.get().save(IMSession.builder().sid("alice|bob").uid("bob").name("Bob Baker").appkey("app").last(1000).isShown(true).build());
        // the groups alice is in, as the group list keeps them
        TeamManager.getInstance().getTeam(ALL_HANDS, DataFetchType.REMOTE);

        V5SearchActivity screen = search("a");
        RecyclerView list = screen.getFragmentArrayMap().get(0).resultList;
        String[] sections = {context.getString(R.string.p_search_tab_contacts), context.getString(R.string.p_search_tab_dept),
                context.getString(R.string.p_search_tab_group_chat), context.getString(R.string.p_search_tab_chat_record)};
        waitFor(() -> Arrays.stream(sections).allMatch(rows(list)::contains));
        String shown = rows(list);
        for (String found : new String[]{"Alice Archer", "Bob Baker", "Carol Clark", "Finance", "All hands"}) {
            assertTrue(shown, shown.contains(found));
        }

        row(list, "Bob Baker").performClick();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(V5VCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("bob", card.getStringExtra("uid"));
    }

    @Test
    public void organizationTreeOpensAtOnesDepartmentStepsUpAndIntoAnotherAndOpensAMembersCard() throws Exception {
        // as the app keeps them after login: alice's contact access rules
        ConfigBean.getInstance().config("user_contacts_user_access", new Gson().toJson(Organization.getInstance(context).getOrgClient().getUserAccessList().blockingFirst().getData()));
        // the intent of the contacts tab's organization entry; the tree loads 400 ms after it shows
        OrganizationActivity screen = Robolectric.buildActivity(OrganizationActivity.class, new Intent(context, OrganizationActivity.class)).setup().get();
        OrganizationFragment tree = (OrganizationFragment) screen.getSupportFragmentManager().findFragmentById(com.drarezo.contacts.R.id.container);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // alice's department, under the path root > Sample Corp > Engineering
        waitFor(() -> rows(tree.orgList).equals("Alice Archer,Bob Baker,张伟"));
        tree.nodeTitle.getChildAt(1).performClick();
        waitFor(() -> rows(tree.orgList).equals("Engineering,Finance"));
        row(tree.orgList, "Finance").performClick();
        waitFor(() -> rows(tree.orgList).equals("Carol Clark"));
        row(tree.orgList, "Carol Clark").performClick();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(V5VCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("carol", card.getStringExtra("uid"));
    }

    /** The row of the list whose description shows the text. */
    static View text(RecyclerView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = list.getChildAt(i).findViewById(R.id.description);
            if (description != null && text.contentEquals(description.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
