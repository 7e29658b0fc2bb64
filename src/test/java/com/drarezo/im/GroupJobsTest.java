package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.core.impl.Organization;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.session.activity.GroupMemberActivity;
import com.drarezo.session.setting.GroupBulletinActivity;
import com.drarezo.session.setting.GroupManageActivity;
import com.drarezo.session.setting.GroupManagerActivity;
import com.drarezo.widget.dialog.McActionSheet;
import com.google.gson.JsonObject;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A group's screens against the stand-in IM and organization servers, alice (the app) owning
 * "All hands" and bob on a socket of his own as the other side: managing the group and
 * its bulletin.
 */
public class GroupJobsTest extends AppTestBase {
    static final String ALL_HANDS = "20261213000000002";

    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    /** bob's own socket: one "team" request and its answer's data. */
    private JsonObject bobAsks(String cid, JsonObject data) throws Exception {
        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            data.addProperty("id", ALL_HANDS);
            bob.send("team", cid, data);
            return bob.next(cid).getAsJsonObject("data");
        }
    }

    private static void tapSheetRow(FragmentActivity activity, int position) {
        ShadowLooper.idleMainLooper();
        McActionSheet sheet = (McActionSheet) activity.getSupportFragmentManager().findFragmentByTag(McActionSheet.TAG);
        RecyclerView options = sheet.getDialog().findViewById(R.id.option_list);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        options.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void ownerSetsJoinModeAndSeesTheManagers() throws Exception {
        Intent open = new Intent(app, GroupManageActivity.class).putExtra(GroupManageActivity.EXTRA_SID, ALL_HANDS);
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class, open).setup().get();
        String[] modes = app.getResources().getStringArray(R.array.p_session_group_setting_join_mode);
        waitFor(() -> modes[0].equals(text(manage.modeTV)) && "0".equals(text(manage.memberNumTV)));
        assertEquals(View.VISIBLE, manage.transferTV.getVisibility());

        // the owner makes joining need approval: the server keeps it, bob sees it
        manage.joinModeLayout.performClick();
        tapSheetRow(manage, 1);
        waitFor(() -> modes[1].equals(text(manage.modeTV)));
        assertEquals("needVerify", bobAsks("get_team", new JsonObject()).get("join_mode").getAsString());

        // bob made a manager (as the members screen's adapter syncs the roles) is listed as one
        assertTrue(TeamManager.get().addManager(ALL_HANDS, "alice", new String[]{"bob"}, new String[]{"app"}));
        TeamManager.get().getMembers(ALL_HANDS, DataFetchType.REMOTE);
        GroupManagerActivity managers = Robolectric.buildActivity(GroupManagerActivity.class,
                new Intent(app, GroupManagerActivity.class).putExtra(GroupManagerActivity.EXTRA_SID, ALL_HANDS)).setup().get();
        RecyclerView list = managers.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Bob Baker", text(row.findViewById(R.id.name_tv)));
        assertEquals(app.getString(R.string.member_type_admin), text(row.findViewById(R.id.note_tv)));
        for (com.google.gson.JsonElement m : bobAsks("get_team_members", new JsonObject()).getAsJsonArray("memberlist")) {
            String account = m.getAsJsonObject().get("account").getAsString();
            assertEquals(account, "alice".equals(account) ? "1" : "bob".equals(account) ? "2" : "3", m.getAsJsonObject().get("role").getAsString());
        }

        // only the owner may set the managers: the menu opens the members screen to set them
        ShadowLooper.idleMainLooper();
        assertTrue(managers.onOptionsItemSelected(managers.getToolbar().getMenu().findItem(R.id.action_manage)));
        Intent set = shadowOf(managers).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(5, set.getIntExtra(GroupMemberActivity.EXTRA_MODE, 0));
    }

    @Test
    public void aMemberGoneOnTheServerLeavesTheStoredMembers() throws Exception {
        TeamManager.get().getMembers(ALL_HANDS, DataFetchType.REMOTE);
        servers.store.group(ALL_HANDS).members.remove("carol");
        TeamManager.get().getMembers(ALL_HANDS, DataFetchType.REMOTE);
        assertEquals(2, TeamManager.get().getMembers(ALL_HANDS, DataFetchType.LOCAL).size());
    }

    @Test
    public void ownerPublishesTheBulletinAndTheMembersGetIt() throws Exception {
        Member owner = null;
        for (Member m : TeamManager.get().getMembers(ALL_HANDS, DataFetchType.REMOTE)) {
            owner = "alice".equals(m.getAccount()) ? m : owner;
        }
        Organization.getInstance(app).getUser(OrgRequestHeaderBuilder.min(), "alice", null, null).blockingFirst();
        Intent open = new Intent(app, GroupBulletinActivity.class).putExtra(GroupBulletinActivity.SID_EXTRA, ALL_HANDS)
                .putExtra(GroupBulletinActivity.MEMBER_EXTRA, owner);
        GroupBulletinActivity none = Robolectric.buildActivity(GroupBulletinActivity.class, open).setup().get();
        waitFor(() -> none.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.emptyLayout.button.getVisibility());
        none.emptyLayout.button.performClick();
        Intent edit = shadowOf(none).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra(GroupBulletinActivity.EDIT_MODE_EXTRA, false));

        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            GroupBulletinActivity editor = Robolectric.buildActivity(GroupBulletinActivity.class, edit).setup().get();
            editor.inputET.setText("Town hall on Friday");
            assertEquals("19/150", text(editor.numTV));
            ShadowLooper.idleMainLooper();
            editor.onOptionsItemSelected(editor.getToolbar().getMenu().findItem(R.id.action_publish));
            waitFor(editor::isFinishing);
            assertEquals(app.getString(R.string.mc_post_annotation_success), ShadowToast.getTextOfLatestToast());
            // the members get the bulletin as a message of the group
            JsonObject delivered = bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals(ALL_HANDS, delivered.get("sId").getAsString());
            assertTrue(delivered.get("body").toString().contains("Town hall on Friday"));
        }
        assertEquals("Town hall on Friday", bobAsks("get_team_bulletin_list", new JsonObject())
                .getAsJsonArray("bulletinlist").get(0).getAsJsonObject().get("content").getAsString());

        // shown with its writer; the owner deletes it, and the group has none
        GroupBulletinActivity shown = Robolectric.buildActivity(GroupBulletinActivity.class, open).setup().get();
        waitFor(() -> text(shown.dateTV).startsWith("Alice Archer, "));
        assertEquals("Town hall on Friday", text(shown.inputET));
        assertEquals(View.VISIBLE, shown.deleteTV.getVisibility());
        shown.deleteTV.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = null;
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
            confirm = f instanceof DialogFragment ? (DialogFragment) f : confirm;
        }
        assertNotNull(confirm);
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, bobAsks("get_team_bulletin_list", new JsonObject()).getAsJsonArray("bulletinlist").size());
    }
}
