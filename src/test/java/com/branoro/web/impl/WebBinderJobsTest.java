package com.branoro.web.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.branoro.core.impl.Organization;
import com.branoro.core.impl.OrganizationJobsTest;
import com.branoro.model.OrganizationUser;
import com.branoro.web.IIM;
import com.branoro.web.IOrganization;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import im.sync.ImConnect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Job 76: what an H5 module's plugin asks the app for through the web service's binders
 * (IOrganization, IIM), answered from the organization and IM servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrganizationJobsTest.App.class)
public class WebBinderJobsTest {
    private StandInServers servers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        OrganizationJobsTest.App.accessToken = servers.store.issueToken(servers.store.accountByName("alice"));
    }

    @After
    public void tearDown() {
        ImConnect.getInstance().release2();
        MIMClient.clearListeners();
        servers.stop();
    }

    @Test
    public void organizationBinderFetchesMembersTheAppHasNotSeen() throws Exception {
        OrganizationJobsTest.App.orgServerUrl = servers.ports.baseUrl("contactsApi");
        OrganizationJobsTest.App.contactAccess = new Gson().toJson(
                Organization.getInstance(context).getOrgClient().getUserAccessList().blockingFirst().getData());
        IOrganization org = IOrganization.Stub.asInterface(new IOrganizationImpl(context).asBinder());

        OrganizationUser bob = org.getUser("bob", null);
        assertEquals("bob@corp.test", bob.getMail());
        assertEquals("Team Lead", bob.getPositionname());
        OrganizationUser carol = org.getUserByEmpId("10003");
        assertEquals("carol", carol.getUid());
    }

    @Test
    public void imBinderSendsThePagesTextMessage() throws Exception {
        MIMClient.builder(context).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
                .immHost(servers.ports.baseUrl("immApi")).isDevVersion(true)
                .converterFactory(new MsgConverterFactory()).init();
        MIMClient.connect(MIMSdkOption.builder().username("alice").accessToken(OrganizationJobsTest.App.accessToken)
                .empId("10001").build());
        long deadline = System.currentTimeMillis() + 20000;
        while (MIMClient.getStatus() != StatusCode.LOGIN_SUCCESS && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        IIM im = IIM.Stub.asInterface(new IIMImpl().asBinder());

        assertNotNull(im.sendMessage("{\"content\":{\"body\":\"no receiver\"}}"));
        assertNull(im.sendMessage("{\"to\":{\"type\":\"uid\",\"id\":\"bob\"},\"content\":{\"body\":\"from the page\"}}"));
        JsonObject sent = null;
        while (sent == null && System.currentTimeMillis() < deadline + 20000) {
            for (JsonObject m : servers.store.history()) {
                if (m.toString().contains("from the page")) {
                    sent = m;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull(sent);
        assertEquals("alice", sent.get("fId").getAsString());
        assertEquals("bob", sent.get("toId").getAsString());
    }
}
