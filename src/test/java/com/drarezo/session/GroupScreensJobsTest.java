package com.drarezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.brcode.activity.ScanFragment;
import com.branoro.utils.VCardUtil;
import com.drarezo.base.BaseApplication;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.ChooseIndexFragment;
import com.drarezo.im.ChooserJobsTest;
import com.drarezo.im.ImJobsTest;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.session.activity.DepartGroupActivity;
import com.drarezo.session.activity.GroupActivity;
import com.drarezo.session.activity.GroupAppActivity;
import com.drarezo.session.activity.GroupAppSearchActivity;
import com.drarezo.session.activity.GroupJoinActivity;
import com.drarezo.session.activity.GroupMemberActivity;
import com.drarezo.session.activity.GroupNoticeActivity;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.session.fragment.GroupFragment;
import com.drarezo.session.setting.GroupInfoActivity;
import com.drarezo.session.setting.GroupManageActivity;
import com.drarezo.session.setting.GroupManagerActivity;
import com.drarezo.session.setting.GroupNameActivity;
import com.drarezo.session.setting.GroupQrCodeActivity;
import com.drarezo.session.setting.GroupSettingActivity;
import com.drarezo.session.widget.sessionshortcut.SessionShortCutView;
import com.drarezo.session.widget.sessionshortcut.SessionShortcutType;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.widget.McSearchView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

import app.im.service.TeamManager;
import app.mop.ActionReporter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.Store;

/**
 * A group through the screens the app opens, against the stand-in servers: renamed and given a picture from
 * the album from its settings, left and dismissed from them, a member added from their member row,
 * joined from its scanned QR code or by a request its owner agrees to in his group notices, given an app on
 * its page, listed under my groups and saved to its starred groups from its settings,
 * a member removed from its members screen, a manager set and the group handed on from Manage the group;
 * the team lead's department group made from the "+" menu.
 */
public class GroupScreensJobsTest extends AppTestBase {
    static final String ENGINEERING = "20261213000000001";
    static final String ALL_HANDS = "20261213000000002";

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The group's settings, opened as its chat screen opens them, with the team fetched first. */
    private GroupSettingActivity settings(String teamId) throws Exception {
        TeamManager.get().getTeam(teamId, DataFetchType.LOCAL_REMOTE);
        return Robolectric.buildActivity(GroupSettingActivity.class, GroupSettingActivity.intent(app).sid(teamId).get()).setup().get();
    }

    private ImJobsTest.RawImClient bob() throws Exception {
        return new ImJobsTest.RawImClient(servers.ports.im, "bob", servers.store.issueToken(servers.store.accountByName("bob")));
    }

    @Test
    public void ownerRenamesTheGroupFromItsSettingsAndTheMemberSeesIt() throws Exception {
        signIn("alice");
        GroupSettingActivity settings = settings(ALL_HANDS);
        waitFor(() -> "All hands".equals(text(settings.groupNameTV)));
        settings.findViewById(R.id.group_setting_edit_layout).performClick();
        Intent infoIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), infoIntent.getComponent().getClassName());
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, infoIntent).setup().get();
        waitFor(() -> "All hands".equals(text(info.nameTV)));
        // the screens' views change on the main thread only
        List<Boolean> onMain = new ArrayList<>();
        info.nameTV.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onMain.add(Looper.getMainLooper().isCurrentThread());
            }

            public void afterTextChanged(Editable s) {
            }
        });

        info.findViewById(R.id.group_info_name_layout).performClick();
        GroupNameActivity names = Robolectric.buildActivity(GroupNameActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText name = names.findViewById(R.id.group_name_et);
        waitFor(() -> "All hands".equals(name.getText().toString()));
        name.setText("All staff");
        names.findViewById(R.id.group_name_save).performClick();
        waitFor(names::isFinishing);
        waitFor(() -> "All staff".equals(text(info.nameTV)) && "All staff".equals(text(settings.groupNameTV)));
        assertFalse(onMain.isEmpty());
        assertFalse("the info screen was changed off the main thread", onMain.contains(false));

        // a picture chosen from the album becomes the group's picture
        info.findViewById(R.id.group_info_icon_layout).performClick();
        choosePicture(info);
        waitFor(() -> info.teamInfo.getHeadinfo().startsWith("http"));

        // bob, a member, gets the group under its new name, with its picture
        try (ImJobsTest.RawImClient bob = bob()) {
            JsonObject ask = new JsonObject();
            ask.addProperty("id", ALL_HANDS);
            bob.send("team", "get_team", ask);
            JsonObject team = bob.next("get_team").getAsJsonObject("data");
            assertEquals("All staff", team.get("name").getAsString());
            assertEquals(info.teamInfo.getHeadinfo(), team.get("headinfo").getAsString());
        }
    }

    private static boolean keptLocally(String teamId) {
        try {
            return TeamManager.get().getTeam(teamId, DataFetchType.LOCAL) != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The group's settings button (leave or dismiss, as the member's role has it) tapped and confirmed. */
    private void leaveOrDismiss(String teamId, int label) throws Exception {
        GroupSettingActivity settings = settings(teamId);
        waitFor(() -> settings.button.hasOnClickListeners() && app.getString(label).contentEquals(settings.button.getText()));
        settings.button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(settings::isFinishing);
        waitFor(() -> !keptLocally(teamId));
    }

    private static JsonObject noticeBody(ImJobsTest.RawImClient client, int subType) throws Exception {
        JsonObject notice = ChatScreenJobsTest.received(client);
        assertEquals(subType, notice.get("subType").getAsInt());
        return JsonParser.parseString(notice.get("body").getAsString()).getAsJsonObject();
    }

    @Test
    public void memberLeavesAGroupAndOwnerDismissesOneFromItsSettings() throws Exception {
        signIn("alice");
        try (ImJobsTest.RawImClient bob = bob()) {
            // alice leaves bob's group: she goes from its members, bob is told
            leaveOrDismiss(ENGINEERING, R.string.p_session_group_setting_quit);
            assertEquals("[bob]", servers.store.group(ENGINEERING).members.toString());
            assertEquals("alice", noticeBody(bob, 5).get("from").getAsString());
            RecyclerView sessions = SessionListJobsTest.sessions();
            waitFor(() -> "Engineering chat".equals(SessionListJobsTest.titles(sessions)));
            // she dismisses her own: it goes from everyone's groups, bob is told
            leaveOrDismiss(ALL_HANDS, R.string.p_session_group_setting_dismiss);
            assertNull(servers.store.group(ALL_HANDS));
            assertEquals(ALL_HANDS, noticeBody(bob, 11).get("team_id").getAsString());
        }
    }

    /** The members screen that the given screen opened last, once it lists the group's three members. */
    private static GroupMemberActivity membersScreen(Activity opener) throws Exception {
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        waitFor(() -> members.stickyListHeadersListView.getAdapter() != null && members.stickyListHeadersListView.getAdapter().getCount() == 3);
        return members;
    }

    /** The members screen's row showing that name, the list laid out. */
    private static View memberRow(GroupMemberActivity members, String name) {
        laidOut(members.stickyListHeadersListView);
        ViewGroup rows = members.stickyListHeadersListView.getWrappedList();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.name_tv);
            if (shown != null && shown.isShown() && name.equals(text(shown))) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no member " + name);
    }

    @Test
    public void memberAddsCarolFromTheSettingsMemberRow() throws Exception {
        signIn("alice");
        ChooserJobsTest.recentChats();
        GroupSettingActivity settings = settings(ENGINEERING);
        waitFor(() -> "2".equals(text(settings.memberNumTV)) && settings.memberRecyclerView.getAdapter().getItemCount() == 3);
        ArrayList<View> add = new ArrayList<>();
        laidOut(settings.memberRecyclerView).findViewsWithText(add, app.getString(R.string.p_contacts_add_group_member), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        add.get(0).performClick();
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        ChooseActivity chooser = ChooserJobsTest.open(shadowOf(settings).getNextStartedActivity());
        RecyclerView recent = ((ChooseIndexFragment) chooser.currentFragment).indexList;
        waitFor(() -> ChooserJobsTest.row(recent, "Carol Clark") != null);
        ChooserJobsTest.row(recent, "Carol Clark").performClick();
        chooser.okBtn.performClick();

        // carol joins bob's group: its row counts 3
        waitFor(() -> "3".equals(text(settings.memberNumTV)));
        assertEquals("[alice, bob, carol]", servers.store.group(ENGINEERING).members.toString());
    }

    @Test
    public void ownerRemovesAMemberFromTheGroupMembersScreen() throws Exception {
        signIn("alice");
        V5ChatActivity chat = ChatScreenJobsTest.open(ALL_HANDS, ALL_HANDS, "All hands");
        TextView title = chat.getToolbar().findViewById(chat.getToolbarTitleId());
        waitFor(() -> "All hands(3)".equals(text(title)));
        GroupSettingActivity settings = settings(ALL_HANDS);
        waitFor(() -> settings.members != null);
        settings.findViewById(R.id.group_member_layout).performClick();
        GroupMemberActivity members = membersScreen(settings);
        waitFor(() -> members.getToolbar().getMenu().findItem(R.id.action_manage) != null);

        // alice, the owner, removes bob: Remove, his row ticked, Delete (1)
        try (ImJobsTest.RawImClient bob = bob()) {
            members.onOptionsItemSelected(members.getToolbar().getMenu().findItem(R.id.action_manage));
            ShadowLooper.idleMainLooper();
            memberRow(members, "Bob Baker").findViewById(R.id.member_layout).performClick();
            assertEquals(app.getString(R.string.p_session_group_setting_member_delete, 1), text(members.findViewById(R.id.action_manage_del)));
            members.onOptionsItemSelected(members.getToolbar().getMenu().findItem(R.id.action_manage_del));
            waitFor(() -> members.stickyListHeadersListView.getAdapter().getCount() == 2);
            assertEquals("[alice, carol]", servers.store.group(ALL_HANDS).members.toString());
            assertEquals("bob", noticeBody(bob, 5).getAsJsonArray("targets").get(0).getAsString());
        }
        // the open chat's title follows the count
        waitFor(() -> "All hands(2)".equals(text(title)));
    }

    @Test
    public void ownerSetsAManagerAndHandsTheGroupOnFromManageTheGroup() throws Exception {
        signIn("alice");
        GroupSettingActivity settings = settings(ALL_HANDS);
        waitFor(() -> settings.managerLayout.getVisibility() == View.VISIBLE);
        settings.managerLayout.performClick();
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        manage.manageLayout.performClick();
        GroupManagerActivity managers = Robolectric.buildActivity(GroupManagerActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        waitFor(() -> managers.getToolbar().getMenu().findItem(R.id.action_manage) != null);

        // Set: carol's row ticked, OK; the Managers screen lists her, Manage the group counts 1
        managers.onOptionsItemSelected(managers.getToolbar().getMenu().findItem(R.id.action_manage));
        GroupMemberActivity set = membersScreen(managers);
        memberRow(set, "Carol Clark").findViewById(R.id.member_layout).performClick();
        set.ok.performClick();
        waitFor(set::isFinishing);
        RecyclerView listed = managers.findViewById(R.id.recycle_view);
        waitFor(() -> listed.getAdapter().getItemCount() == 1 && "Carol Clark".equals(text(laidOut(listed).getChildAt(0).findViewById(R.id.name_tv))));
        waitFor(() -> "1".equals(text(manage.memberNumTV)));

        // Transfer the group: bob's row, confirmed; bob owns it, alice may only leave it
        manage.transferTV.performClick();
        GroupMemberActivity transfer = membersScreen(manage);
        memberRow(transfer, "Bob Baker").findViewById(R.id.member_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(transfer::isFinishing);
        assertEquals("bob", servers.store.group(ALL_HANDS).owner);
        waitFor(() -> app.getString(R.string.p_session_group_setting_quit).contentEquals(settings.button.getText()));
        settings.findViewById(R.id.group_member_layout).performClick();
        GroupMemberActivity members = membersScreen(settings);
        assertEquals(app.getString(R.string.member_type_owner), text(memberRow(members, "Bob Baker").findViewById(R.id.note_tv)));
        assertEquals(app.getString(R.string.member_type_admin), text(memberRow(members, "Carol Clark").findViewById(R.id.note_tv)));
    }

    /** The intent the app's scanner starts for a scanned picture of the code. */
    private Intent scan(Bitmap code) {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ScanFragment fragment = (ScanFragment) capture.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container);
        fragment.decodeBitmap(capture, code);
        Intent started = shadowOf(capture).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".group.join", started.getAction());
        assertEquals(GroupJoinActivity.class.getName(),
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        return started.setClass(app, GroupJoinActivity.class);
    }

    private GroupJoinActivity openJoin(Intent scanned) throws Exception {
        GroupJoinActivity join = Robolectric.buildActivity(GroupJoinActivity.class, scanned).setup().get();
        waitFor(() -> join.teamInfo != null);
        return join;
    }

    private static String chatOpenedBy(android.app.Activity activity) {
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(V5ChatActivity.class.getName(), chat.getComponent().getClassName());
        return chat.getStringExtra(V5ChatActivity.SID_EXTRA);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedGroupCodeOpensTheChatOrAsksToJoin() throws Exception {
        signIn("carol");
        ActionReporter.init((BaseApplication) RuntimeEnvironment.getApplication(), BuildConfigHelper.mopApi(), BuildConfigHelper.appKey());

        // carol shows her group's code from its settings; scanned, it opens its chat
        GroupSettingActivity settings = settings(ALL_HANDS);
        waitFor(() -> "All hands".equals(text(settings.groupNameTV)));
        settings.findViewById(R.id.group_setting_brcode).performClick();
        GroupQrCodeActivity code = Robolectric.buildActivity(GroupQrCodeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        waitFor(() -> code.qrcode.getDrawable() instanceof BitmapDrawable);
        GroupJoinActivity member = openJoin(scan(((BitmapDrawable) code.qrcode.getDrawable()).getBitmap()));
        assertEquals(View.VISIBLE, member.startToGroupchatBtn.getVisibility());
        assertEquals(View.GONE, member.quitOrApplyBtn.getVisibility());
        member.startToGroupchatBtn.performClick();
        assertEquals(ALL_HANDS, chatOpenedBy(member));

        // bob's group needs approval: carol's request goes to bob, and she is told to wait
        Bitmap engineering = VCardUtil.createVcard2DCode(app, VCardUtil.createVcardData(null, null, null, null, null, null,
                app.getPackageName() + "#groupchat#" + ENGINEERING), 600);
        try (ImJobsTest.RawImClient bob = bob()) {
            JsonObject team = new JsonObject();
            team.addProperty("team_id", ENGINEERING);
            team.addProperty("join_mode", "needVerify");
            JsonObject update = new JsonObject();
            update.add("team", team);
            bob.send("team", "update_team", update);
            bob.next("update_team");

            GroupJoinActivity join = openJoin(scan(engineering));
            assertEquals(app.getString(R.string.p_session_group_join_name, "Engineering chat", 2), text(join.groupNameTv));
            assertEquals(View.VISIBLE, join.quitOrApplyBtn.getVisibility());
            join.quitOrApplyBtn.performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(app.getString(R.string.mc_join_group_wait_checking),
                    text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
            JsonObject request = bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals("team|bob", request.get("sId").getAsString());
            assertEquals("carol", request.get("fId").getAsString());
            assertFalse(servers.store.group(ENGINEERING).members.contains("carol"));

            // once it needs none, her request lets her in and the screen opens the group's chat
            team.addProperty("join_mode", "noVerify");
            bob.send("team", "update_team", update);
            bob.next("update_team");
        }
        GroupJoinActivity joining = openJoin(scan(engineering));
        joining.quitOrApplyBtn.performClick();
        waitFor(joining::isFinishing);
        assertEquals(ENGINEERING, chatOpenedBy(joining));
        assertTrue(servers.store.group(ENGINEERING).members.contains("carol"));
    }

    @Test
    public void ownerAgreesToAJoinRequestInGroupNotices() throws Exception {
        signIn("alice");
        TeamInfo team = TeamManager.get().getTeam(ALL_HANDS, DataFetchType.REMOTE);
        team.setJoin_mode("needVerify");
        TeamManager.get().updateTeamInfo(team, "alice");
        // zhangwei, outside All hands, asks to join: alice's group notices show it with Agree
        try (ImJobsTest.RawImClient zhangwei = new ImJobsTest.RawImClient(servers.ports.im, "zhangwei",
                servers.store.issueToken(servers.store.accountByName("zhangwei")))) {
            JsonObject ask = new JsonObject();
            ask.addProperty("id", ALL_HANDS);
            zhangwei.send("team", "apply_team", ask);
            zhangwei.next("apply_team");
            GroupNoticeActivity notices = Robolectric.buildActivity(GroupNoticeActivity.class,
                    GroupNoticeActivity.intent(app).sid("team|alice").get()).setup().get();
            waitFor(() -> notices.adapter.getItemCount() == 1);
            View row = laidOut(notices.mRecyclerView).getChildAt(0);
            assertEquals(app.getString(R.string.mc_apply_join, "All hands"), text(row.findViewById(R.id.tv_notice_action)));
            // she first declines; he asks again, and the row offers Agree anew
            row.findViewById(R.id.tv_notice_reject).performClick();
            assertEquals(3, zhangwei.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject().get("subType").getAsInt());
            waitFor(() -> laidOut(notices.mRecyclerView).getChildAt(0).findViewById(R.id.tv_action).isShown());
            zhangwei.send("team", "apply_team", ask);
            zhangwei.next("apply_team");
            waitFor(() -> notices.adapter.getItemCount() == 1
                    && laidOut(notices.mRecyclerView).getChildAt(0).findViewById(R.id.tv_notice_accept).isShown());
            row = notices.mRecyclerView.getChildAt(0);
            row.findViewById(R.id.tv_notice_accept).performClick();
            // he joins, and the row says it was agreed
            JsonObject joined = zhangwei.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals(17, joined.get("subType").getAsInt());
            waitFor(() -> laidOut(notices.mRecyclerView).getChildAt(0).findViewById(R.id.tv_action).isShown()
                    && "Agreed".equals(text(notices.mRecyclerView.getChildAt(0).findViewById(R.id.tv_action))));
        }
        assertTrue(servers.store.group(ALL_HANDS).members.contains("zhangwei"));
    }

    @Test
    public void ownerPutsAnAppOnTheGroupPage() throws Exception {
        signIn("alice");
        GroupSettingActivity settings = settings(ALL_HANDS);
        View manage = settings.findViewById(R.id.group_app_manage);
        waitFor(() -> "All hands".equals(text(settings.groupNameTV)));
        waitFor(() -> manage.getVisibility() == View.VISIBLE);
        manage.performClick();
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(GroupAppActivity.class.getName(), open.getComponent().getClassName());
        GroupAppActivity apps = Robolectric.buildActivity(GroupAppActivity.class, open).setup().get();

        // the three seeded apps are offered; the owner adds the first and saves
        RecyclerView offered = apps.findViewById(R.id.all_list);
        waitFor(() -> offered.getAdapter().getItemCount() == 4);
        // the search over them finds the leave app by its name
        laidOut(offered).getChildAt(0).findViewById(R.id.group_app_search).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        GroupAppSearchActivity search = Robolectric.buildActivity(GroupAppSearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText keyword = ((McSearchView) search.findViewById(R.id.search_view)).getEditText();
        keyword.setText("Leave");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.all_list);
        waitFor(() -> found.getAdapter().getItemCount() == 1
                && "Leave requests".equals(text(laidOut(found).getChildAt(0).findViewById(R.id.group_app_item_title))));
        laidOut(offered).getChildAt(1).findViewById(R.id.group_app_item_handle).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView added = apps.findViewById(R.id.added_list);
        assertEquals(2, added.getAdapter().getItemCount());
        assertEquals(3, offered.getAdapter().getItemCount());
        apps.onOptionsItemSelected(apps.getToolbar().getMenu().findItem(R.id.action_done));

        // the server keeps it: the group's settings page shows it
        RecyclerView onPage = settings.findViewById(R.id.group_app_list);
        waitFor(() -> onPage.getAdapter().getItemCount() == 2
                && "To-do".equals(text(laidOut(onPage).getChildAt(0).findViewById(R.id.name_tv))));
    }

    private static <V extends View> V laidOut(V list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private void openSection(RecyclerView list, int title) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView index = list.getChildAt(i).findViewById(R.id.index);
            if (index != null && text(index).startsWith(app.getString(title))) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no section " + app.getString(title));
    }

    @Test
    public void myGroupsListsOwnedAndJoinedGroupsAndOpensOnesChat() throws Exception {
        signIn("alice");
        GroupActivity host = Robolectric.buildActivity(GroupActivity.class).setup().get();
        GroupFragment groups = (GroupFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> groups.recyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, groups.recyclerView.getVisibility());
        // the sections open from their titles: alice owns All hands and joined Engineering chat
        RecyclerView list = groups.recyclerView;
        openSection(list, R.string.p_contacts_my_created_group);
        openSection(list, R.string.p_contacts_my_joined_group);
        laidOut(list);
        List<String> names = new ArrayList<>();
        View engineering = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && name.isShown()) {
                names.add(text(name));
                engineering = text(name).startsWith("Engineering chat") ? list.getChildAt(i) : engineering;
            }
        }
        assertEquals("[All hands (3), Engineering chat (2)]", names.toString());
        engineering.findViewById(R.id.surface_layout).performClick();
        ShadowLooper.idleMainLooper();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(V5ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ENGINEERING, chat.getStringExtra(V5ChatActivity.SID_EXTRA));
    }

    @Test
    public void myGroupsDropsAJoinedGroupItsOwnerDismisses() throws Exception {
        signIn("alice");
        GroupActivity host = Robolectric.buildActivity(GroupActivity.class).setup().get();
        GroupFragment groups = (GroupFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> groups.recyclerView.getAdapter() != null);
        openSection(groups.recyclerView, R.string.p_contacts_my_joined_group);
        assertEquals("[Engineering chat (2)]", shownNames(groups.recyclerView).toString());
        try (ImJobsTest.RawImClient bob = bob()) {
            JsonObject team = new JsonObject();
            team.addProperty("id", ENGINEERING);
            bob.send("team", "dismiss_team", team);
            bob.next("dismiss_team");
        }
        waitFor(() -> shownNames(groups.recyclerView).isEmpty());
    }

    /** The names the list shows. */
    private static List<String> shownNames(RecyclerView list) {
        laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && name.isShown()) {
                names.add(text(name));
            }
        }
        return names;
    }

    @Test
    public void saveToMyGroupsListsTheGroupUnderStarredGroupsAndOffAgain() throws Exception {
        signIn("alice");
        GroupSettingActivity settings = settings(ENGINEERING);
        settings.starSwitch.switch_.performClick();
        waitFor(() -> TeamManager.get().getLocalCategoryGroupList().size() == 1);
        // My groups asks the server for the starred ones (the other sections start closed)
        GroupActivity host = Robolectric.buildActivity(GroupActivity.class).setup().get();
        GroupFragment groups = (GroupFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> groups.recyclerView.getAdapter() != null);
        assertEquals("[Engineering chat (2)]", shownNames(groups.recyclerView).toString());
        settings.starSwitch.switch_.performClick();
        waitFor(() -> shownNames(groups.recyclerView).isEmpty());
        assertTrue(TeamManager.get().getLocalCategoryGroupList().isEmpty());
    }

    @Test
    public void teamLeadCreatesHisDepartmentsGroupFromThePlusMenu() throws Exception {
        signIn("bob");
        waitFor(() -> SessionShortCutView.getSessionActionList().contains(SessionShortcutType.DEPARTMENT_GROUP));
        FragmentActivity sessions = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SessionShortCutView.clickCreateDepartGroup(sessions);
        DepartGroupActivity departs = Robolectric.buildActivity(DepartGroupActivity.class, shadowOf(sessions).getNextStartedActivity()).setup().get();
        RecyclerView list = departs.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View engineering = laidOut(list).getChildAt(0);
        assertEquals("Engineering", text(engineering.findViewById(R.id.depart_name)));
        engineering.findViewById(R.id.btn_create).performClick();
        waitFor(departs::isFinishing);
        Intent chat = shadowOf(departs).getNextStartedActivity();
        Store.Group group = servers.store.group(chat.getStringExtra(V5ChatActivity.SID_EXTRA));
        assertEquals("Engineering", group.name);
        assertEquals("[bob, alice, zhangwei]", group.members.toString());
    }
}
