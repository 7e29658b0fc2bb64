package com.branoro.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.branoro.AppTestBase;
import com.branoro.bean.ConfigBean;
import com.drarezo.muc.api.MucSdk;
import com.branoro.bean.MessageBuilder;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.glide.GlideApp;
import com.branoro.glide.McUri;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.SearchPage;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.util.SizeUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

/**
 * The organization (Organization and its database) against the stand-in organization server, as
 * the application runs it: the application is the IOrgContext that names the server and the
 * signed-in user.
 */
public class OrganizationJobsTest extends AppTestBase {
    Organization organization;

    @Before
    public void setUp() throws Exception {
        signIn("alice");
        organization = Organization.getInstance(app);
        // the user's contact access rules, which the application keeps after the login
        waitFor(() -> app.getContactAccessList() != null);
    }

    static OrganizationDepart depart(String id) {
        OrganizationDepart depart = new OrganizationDepart();
        depart.setDeptId(id);
        return depart;
    }

    static List<String> names(List<? extends OrganizationNode> nodes) {
        List<String> names = new ArrayList<>();
        for (OrganizationNode node : nodes) {
            names.add(node.getName());
        }
        return names;
    }

    @Test
    public void loadsTheTreeAndKeepsIt() {
        List<OrganizationDepart> roots = organization.getDepartments(null).blockingFirst();
        assertEquals(List.of("Sample Corp"), names(roots));
        List<OrganizationNode> children = organization.getChildren(OrgRequestHeaderBuilder.min(), depart("1000100")).blockingFirst();
        assertEquals(List.of("Engineering", "Finance"), names(children));
        OrganizationUser card = organization.getUser(OrgRequestHeaderBuilder.max(), "bob", null, null).blockingFirst();
        assertEquals("bob@corp.test", card.getMail());
        assertEquals("Team Lead", card.getPositionname());
        assertEquals("Sample Corp/Engineering", card.getDepartmentPathName());

        // kept: with the server gone the same tree and card come from the organization's database
        servers.backend.stop();
        assertEquals(List.of("Engineering", "Finance"), names(organization.getChildren(OrgRequestHeaderBuilder.min(), depart("1000100")).blockingFirst()));
        assertEquals("13800000002", organization.getUser(OrgRequestHeaderBuilder.max(), "bob", null, null).blockingFirst().getMobile());
        // a member never fetched is, with the server gone, only the uid asked for
        OrganizationUser unknown = organization.getUser(OrgRequestHeaderBuilder.max(), "carol", null, null).blockingFirst();
        assertEquals("carol", unknown.getUid());
        assertEquals(null, unknown.getCn());
    }

    @Test
    public void listsADepartmentsMembers() {
        List<OrganizationUser> engineering = organization.getUsersByDepart(OrgRequestHeaderBuilder.min(), "1000110").blockingFirst();
        assertEquals(List.of("Alice Archer", "Bob Baker", "张伟"), names(engineering));
        List<OrganizationUser> finance = organization.getUsersByDepart(OrgRequestHeaderBuilder.min(), "1000120").blockingFirst();
        assertEquals(List.of("Carol Clark"), names(finance));
        assertEquals("Accountant", finance.get(0).getPositionname());
    }

    @Test
    public void accessRulesHideMembersOutsideTheIncludedDepartments() {
        ConfigBean.getInstance().config("user_contacts_user_access", "[{\"code\":\"CONTACT_DEPART_INCLUDE\",\"deptIdPath\":\"1000100/1000110\"}]");
        assertEquals(3, organization.getUsersByDepart(OrgRequestHeaderBuilder.min(), "1000110").blockingFirst().size());
        assertEquals(List.of(), organization.getUsersByDepart(OrgRequestHeaderBuilder.min(), "1000120").blockingFirst());
    }

    private static List<String> uids(Cursor cursor) {
        List<String> uids = new ArrayList<>();
        while (cursor.moveToNext()) {
            uids.add(cursor.getString(cursor.getColumnIndex("uid")));
        }
        cursor.close();
        return uids;
    }

    @Test
    public void searchesMembersByNameAndPinyin() {
        SearchPage<OrganizationUser> byName = organization.searchUserCursor(OrgRequestHeaderBuilder.min(), "baker", "", 20, 0).blockingFirst();
        assertEquals(List.of("bob"), uids(byName.getCursor()));
        SearchPage<OrganizationUser> byPinyin = organization.searchUserCursor(OrgRequestHeaderBuilder.min(), "zhang", "", 20, 0).blockingFirst();
        assertEquals(List.of("zhangwei"), uids(byPinyin.getCursor()));
        assertEquals("张伟", byPinyin.getList().get(0).getCn());
    }

    @Test
    public void keywordListSearchGivesEveryKeptMemberThatMatches() throws Exception {
        organization.getUsersByDepart(OrgRequestHeaderBuilder.min(), "1000110").blockingFirst();
        List<String> uids = new ArrayList<>();
        for (OrganizationUser user : OrgDaoFactory.getUserDao(app).queryListByKeyword("er", "")) {
            uids.add(user.getUid());
        }
        assertEquals(List.of("bob", "alice"), uids);
    }

    @Test
    public void providerAnswersQueriesOnTheKeptMembers() {
        organization.getUsersByDepart(OrgRequestHeaderBuilder.min(), "1000110").blockingFirst();
        organization.getDepartments("1000100").blockingFirst();
        Uri base = Uri.parse("content://com.zendetro.izijin.provider.organization");

        assertEquals(List.of("zhangwei"), uids(app.getContentResolver().query(Uri.withAppendedPath(base, "search/user/zhang"), null, null, null, null)));
        try (Cursor bob = app.getContentResolver().query(Uri.withAppendedPath(base, "user/bob"), new String[]{"cn", "mail"}, null, null, null)) {
            assertTrue(bob.moveToFirst());
            assertEquals("Bob Baker", bob.getString(0));
            assertEquals("bob@corp.test", bob.getString(1));
        }
        try (Cursor dept = app.getContentResolver().query(Uri.withAppendedPath(base, "dept/1000110"), new String[]{"departmentName"}, null, null, null)) {
            assertTrue(dept.moveToFirst());
            assertEquals("Engineering", dept.getString(0));
        }
    }

    /** Loads a URI with Glide as the app's views do, off the main thread, to a bitmap. */
    private Bitmap glide(Uri uri) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> GlideApp.with(app).asBitmap().load(uri).submit().get(20, TimeUnit.SECONDS)).get();
    }

    @Test
    public void avatarLoadsFromTheServerByUserId() throws Exception {
        Bitmap photo = glide(McUri.toUserUri("bob", null).build());
        assertEquals(64, photo.getWidth());
        assertEquals(0xff2e7d32, photo.getPixel(10, 10));
        // a member without a photo gets a drawn avatar of the avatar size
        Bitmap drawn = glide(McUri.toUserUri("carol", null).build());
        assertEquals(SizeUtils.dp2px(app, 50), drawn.getWidth());
    }

    @Test
    public void messageBuilderSendsATextToAMemberOfTheOrganization() throws Exception {
        OrganizationUser bob = organization.searchUser(OrgRequestHeaderBuilder.min(), "bob", "", 20, 0).blockingFirst().get(0);

        MessageBuilder.builder()
                .sid(MIMClient.getManager(SidManager.class).getChatSid("alice", bob.getUid()))
                .uid(bob.getUid())
                .subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                .body("hello from the organization")
                .buildAndSend();

        JsonObject sent = null;
        long deadline = System.currentTimeMillis() + 20000;
        while (sent == null && System.currentTimeMillis() < deadline) {
            sent = servers.store.history().stream().filter(m -> m.get("body").getAsString().equals("hello from the organization")).findFirst().orElse(null);
            Thread.sleep(50);
        }
        assertNotNull(sent);
        assertEquals("bob", sent.get("toId").getAsString());
        assertEquals(MucSdk.appKey(), sent.get("app_key").getAsString());
        assertEquals("Alice Archer:hello from the organization", sent.get("push").getAsString());
    }
}
