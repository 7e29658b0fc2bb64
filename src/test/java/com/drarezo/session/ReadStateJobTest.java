package com.drarezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.branoro.core.impl.Organization;
import com.branoro.core.impl.OrganizationJobsTest;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.im.GroupJobsTest;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.session.activity.MessageReadStateActivityV5;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import app.im.service.MessageDao;

import java.util.function.BooleanSupplier;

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
 * Read receipts (job 34): a group message's members who read it and who did not, counted in the
 * two tabs of its read-state screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GroupJobsTest.App.class)
public class ReadStateJobTest {
    StandInServers servers;
    Context context;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        OrganizationJobsTest.App.orgServerUrl = servers.ports.baseUrl("contactsApi");
        OrganizationJobsTest.App.accessToken = servers.store.issueToken(servers.store.accountByName("alice"));
        MIMClient.builder(context).appkey("app").isDevVersion(true).converterFactory(new MsgConverterFactory()).init();
    }

    @After
    public void tearDown() {
        servers.stop();
        OrgDatabaseHelper.getHelper(context).close();
        Organization.instance = null;
        OrgDaoFactory.userDao = null;
        OrgContextHolder.initialized = false;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void readStateCountsTheMentionedMembersWhoReadAndWhoDidNot() throws Exception {
        IMMessage message = new IMMessage();
        message.setMid("m-read-1");
        message.setSId("team-1");
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        message.setBody("lunch at noon");
        message.setAtIds("[\"bob\",\"carol\",\"dave\"]");
        message.setReadIds("[\"carol\"]");
        MessageDao.get().createOrUpdate(message);

        Intent intent = new Intent(context, MessageReadStateActivityV5.class).putExtra("msgId", "m-read-1");
        MessageReadStateActivityV5 screen = Robolectric.buildActivity(MessageReadStateActivityV5.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2 && context.getString(R.string.readed, 1).equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals(context.getString(R.string.unread, 2), String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(2, screen.unreadAdapter.getItemCount());
        assertEquals(1, screen.readAdapter.getItemCount());

        // a message that is not there closes the screen
        MessageReadStateActivityV5 missing = Robolectric.buildActivity(MessageReadStateActivityV5.class,
                new Intent(context, MessageReadStateActivityV5.class)).setup().get();
        assertTrue(missing.isFinishing());
    }
}
