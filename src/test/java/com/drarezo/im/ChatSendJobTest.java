package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.branoro.core.impl.Organization;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.McPreferences;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;
import im.sync.ImConnect;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
 * Sending a text in a one-to-one chat (job 25): alice types in the chat screen and sends; bob, on
 * a socket of his own, gets it from the stand-in IM server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GroupJobsTest.App.class)
public class ChatSendJobTest {
    StandInServers servers;
    Context context;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        GroupJobsTest.App.orgServerUrl = servers.ports.baseUrl("contactsApi");
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = servers.ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        GroupJobsTest.App.accessToken = MucSdk.accessToken();
        MIMClient.builder(context).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
                .immHost(servers.ports.baseUrl("immApi")).isDevVersion(true).converterFactory(new MsgConverterFactory()).init();
        CountDownLatch in = new CountDownLatch(1);
        MIMClient.registerListener((StatusListener) status -> {
            if (status == StatusCode.LOGIN_SUCCESS) {
                in.countDown();
            }
        });
        MIMClient.connect(MIMSdkOption.builder().username("alice").accessToken(GroupJobsTest.App.accessToken).empId("10001").build());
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

    @Test
    public void typedTextReachesTheContact() throws Exception {
        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            Intent intent = new Intent(context, V5ChatActivity.class)
                    .putExtra(V5ChatActivity.SID_EXTRA, sid)
                    .putExtra(V5ChatActivity.UID_EXTRA, "bob")
                    .putExtra(V5ChatActivity.NAME_EXTRA, "Bob Baker")
                    .putExtra(V5ChatActivity.APPKEY_EXTRA, "app");
            V5ChatActivity chat = Robolectric.buildActivity(V5ChatActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();

            ((EditText) chat.findViewById(R.id.chat_bottom_edit)).setText("lunch at noon?");
            ShadowLooper.idleMainLooper();
            assertTrue(chat.findViewById(R.id.chat_send_btn).isEnabled());
            chat.findViewById(R.id.chat_send_btn).performClick();
            EditText input = chat.findViewById(R.id.chat_bottom_edit);
            long deadline = System.currentTimeMillis() + 20000;
            while (input.getText().length() > 0) {
                assertTrue("not sent", System.currentTimeMillis() < deadline);
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            JsonObject delivered = bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals("lunch at noon?", delivered.get("body").getAsString());
            assertEquals("alice", delivered.get("fId").getAsString());
        }
    }
}
