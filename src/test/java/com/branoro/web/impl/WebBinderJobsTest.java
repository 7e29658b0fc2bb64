package com.branoro.web.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.branoro.AppTestBase;
import com.branoro.model.OrganizationUser;
import com.branoro.web.IIM;
import com.branoro.web.IOrganization;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/**
 * What an H5 module's plugin asks the app for through the web service's binders
 * (IOrganization, IIM), answered from the organization and IM servers.
 */
public class WebBinderJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void organizationBinderFetchesMembersTheAppHasNotSeen() throws Exception {
        IOrganization org = IOrganization.Stub.asInterface(new IOrganizationImpl(app).asBinder());

        OrganizationUser bob = org.getUser("bob", null);
        assertEquals("bob@corp.test", bob.getMail());
        assertEquals("Team Lead", bob.getPositionname());
        OrganizationUser carol = org.getUserByEmpId("10003");
        assertEquals("carol", carol.getUid());
    }

    @Test
    public void imBinderSendsThePagesTextMessage() throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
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
