package com.branoro.web.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.branoro.AppTestBase;
import com.branoro.model.OrganizationUser;
import com.branoro.web.IIM;
import com.branoro.web.IOrganization;
import com.branoro.web.cb.ITeamCreateCallback;
import com.drarezo.im.api.model.TeamInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.im.store.DaoFactory;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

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

    @Test
    public void imBinderCreatesTheGroupOfThePagesTask() throws Exception {
        IIM im = IIM.Stub.asInterface(new IIMImpl().asBinder());
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<String> created = new AtomicReference<>();
        im.createGroup(new String[]{"bob"}, "Plan review", "task-7", new ITeamCreateCallback.Stub() {
            @Override
            public void call(String teamInfoJson) {
                created.set(teamInfoJson);
                answered.set(true);
            }
        });
        waitFor(answered::get);
        TeamInfo team = new Gson().fromJson(created.get(), TeamInfo.class);
        assertEquals("Plan review", team.getName());
        assertEquals("task-7", team.getTaskmng_id());
        TeamInfo stored = DaoFactory.getInstance().getTeamDao().dao.queryBuilder().where().eq("team_id", team.getTeam_id()).queryForFirst();
        assertEquals("task-7", stored.getTaskmng_id());
    }
}
