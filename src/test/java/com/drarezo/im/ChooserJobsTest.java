package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.bean.MessageBuilder;
import com.drarezo.base.BaseActivity;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.ChooseIndexFragment;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.GroupMemberFragment;
import com.drarezo.contacts.choose.GroupsFragment;
import com.drarezo.contacts.choose.handler.CordovaPluginSelectHandler;
import com.drarezo.contacts.choose.handler.CreateGroupHandler;
import com.drarezo.contacts.choose.handler.ForwardSelectHandler;
import com.drarezo.contacts.choose.handler.SendFileHandler;
import com.drarezo.contacts.choose.handler.SysShareHandler;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.session.activity.PrivateGroupActivity;
import com.drarezo.session.chat.ChatMessageHelper;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.session.widget.sessionshortcut.SessionShortCutView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetro.izijin.R;

import app.im.service.SessionDao;
import app.im.service.SessionTypeResolver;
import app.im.service.TeamManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import standin.server.Store;

/**
 * The member chooser as the app opens it, on its own root page (recent chats, groups, a face-to-face group),
 * against the stand-in servers of GroupJobsTest (alice signed in): a group created from the sessions' "+" menu,
 * a web page's pick of a member through the groups page, a message forwarded to another
 * chat and another app's text shared into a chat.
 */
public class ChooserJobsTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    /** The row of the list that shows the name, after laying the list out. */
    public static View row(RecyclerView list, String name) {
        if (list == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static ChooseActivity open(Intent intent) throws Exception {
        ChooseActivity chooser = Robolectric.buildActivity(ChooseActivity.class, intent).setup().get();
        waitFor(() -> chooser.currentFragment instanceof ChooseIndexFragment && chooser.currentFragment.getView() != null);
        return chooser;
    }

    /** The chats alice had with bob and carol, as the session list keeps them. */
    public static void recentChats() throws Exception {
        SessionDao.get().save(IMSession.builder().sid(SessionTypeResolver.get().getChatSid("bob", "alice")).uid("bob")
                .name("Bob Baker").appkey("app").last(2000).isShown(true).build());
        SessionDao.get().save(IMSession.builder().sid(SessionTypeResolver.get().getChatSid("carol", "alice")).uid("carol")
                .name("Carol Clark").appkey("app").last(1000).isShown(true).build());
    }

    /** The bodies of the messages the account gets, until one holds the text. */
    private static String receivedUntil(ImJobsTest.RawImClient client, String text) throws Exception {
        StringBuilder got = new StringBuilder();
        while (!got.toString().contains(text)) {
            for (JsonElement m : client.next("msg").getAsJsonObject("data").getAsJsonArray("msgs")) {
                got.append(((JsonObject) m).get("body").toString());
            }
        }
        return got.toString();
    }

    @Test
    public void aGroupIsCreatedFromTheSessionsPlusMenuWithTwoRecentChats() throws Exception {
        recentChats();
        FragmentActivity sessions = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        sessions.getSupportFragmentManager().beginTransaction().add(page, "sessions").commitNow();
        SessionShortCutView.clickGroupChat(page);
        ChooseActivity chooser = open(shadowOf(sessions).getNextStartedActivity());
        assertTrue(chooser.getSelectHandler() instanceof CreateGroupHandler);

        // two of the recent chats are ticked
        RecyclerView recent = ((ChooseIndexFragment) chooser.currentFragment).indexList;
        waitFor(() -> row(recent, "Bob Baker") != null && row(recent, "Carol Clark") != null);
        row(recent, "Bob Baker").performClick();
        row(recent, "Carol Clark").performClick();
        assertEquals(2, chooser.getSelectedItemSet().size());
        chooser.okBtn.performClick();

        // the stand-in IM server has the group of the three, and its chat opens
        waitFor(chooser::isFinishing);
        Intent chat = shadowOf(chooser).getNextStartedActivity();
        assertEquals(V5ChatActivity.class.getName(), chat.getComponent().getClassName());
        Store.Group created = servers.store.group(chat.getStringExtra(V5ChatActivity.SID_EXTRA));
        assertNotNull(created);
        assertEquals("alice", created.owner);
        assertEquals(Set.of("alice", "bob", "carol"), new HashSet<>(created.members));
        assertEquals(created.name, chat.getStringExtra(V5ChatActivity.NAME_EXTRA));
    }

    @Test
    public void aFaceToFaceGroupIsMadeWithFourDigitsAndEntered() throws Exception {
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager platform = shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE));
        platform.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity sessions = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        sessions.getSupportFragmentManager().beginTransaction().add(page, "sessions").commitNow();
        SessionShortCutView.clickGroupChat(page);
        ChooseActivity chooser = open(shadowOf(sessions).getNextStartedActivity());
        ((ChooseIndexFragment) chooser.currentFragment).privateGroupCreateBtn.performClick();
        PrivateGroupActivity f2f = Robolectric.buildActivity(PrivateGroupActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();

        // bob waits nearby with 2580; alice keys it in and sees him beside her
        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            JsonObject waiting = new JsonObject();
            waiting.addProperty("to", "2580");
            waiting.addProperty("from", "bob");
            waiting.addProperty("lat", 22.93f);
            waiting.addProperty("lng", 113.21f);
            bob.send("team", "create_private_group", waiting);
            bob.next("create_private_group");
            for (TextView digit : List.of(f2f.num2, f2f.num5, f2f.num8, f2f.num0)) {
                digit.performClick();
            }
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(22.93);
            fix.setLongitude(113.21);
            fix.setTime(System.currentTimeMillis());
            // the device's fixes come each moment, as the host's do
            waitFor(() -> {
                platform.simulateLocation(fix);
                return f2f.enterBtn.getVisibility() == View.VISIBLE && f2f.userAdapter.getItemCount() == 2;
            });
            assertEquals("alice", bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject().get("fId").getAsString());
        }

        // she enters: the group is hers and its chat opens
        f2f.enterBtn.performClick();
        waitFor(f2f::isFinishing);
        Intent chat = shadowOf(f2f).getNextStartedActivity();
        assertEquals(V5ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("[alice]", servers.store.group(chat.getStringExtra(V5ChatActivity.SID_EXTRA)).members.toString());
    }

    @Test
    public void aWebPagePicksAMemberOfOneOfTheGroups() throws Exception {
        // the groups alice is in, as the login's sync keeps them
        TeamManager.get().getTeam(GroupJobsTest.ALL_HANDS, DataFetchType.REMOTE);
        // the H5 container's contact pick (ConnectUserPlugin): one member
        Intent intent = new Intent(app.getPackageName() + ".ChooseActivity").setClass(app, ChooseActivity.class)
                .putExtra("isSingle", true).putExtra("forceMulti", false).putExtra("actionType", 9)
                .putExtra("cancelAble", true).putExtra("canChooseOwn", true).putExtra("maxSelectedCount", 1);
        ChooseActivity chooser = open(intent);
        assertTrue(chooser.getSelectHandler() instanceof CordovaPluginSelectHandler);

        ((ChooseIndexFragment) chooser.currentFragment).groupItem.performClick();
        waitFor(() -> chooser.currentFragment instanceof GroupsFragment);
        waitFor(() -> row(((GroupsFragment) chooser.currentFragment).groupList, "All hands(3)") != null);
        row(((GroupsFragment) chooser.currentFragment).groupList, "All hands(3)").performClick();
        waitFor(() -> chooser.currentFragment instanceof GroupMemberFragment);
        waitFor(() -> row(((GroupMemberFragment) chooser.currentFragment).listView, "Carol Clark") != null);
        row(((GroupMemberFragment) chooser.currentFragment).listView, "Carol Clark").findViewById(R.id.surface_view).performClick();

        // the page gets carol from the organization
        waitFor(chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        JSONArray users = new JSONArray(shadowOf(chooser).getResultIntent().getStringExtra("EXTRA_CHOOSE_USER"));
        assertEquals(1, users.length());
        assertEquals("carol", users.getJSONObject(0).getString("uid"));
    }

    @Test
    public void aMessageOfBobsChatIsForwardedToCarol() throws Exception {
        recentChats();
        IMMessage message = MessageBuilder.builder().sid(SessionTypeResolver.get().getChatSid("bob", "alice")).uid("bob")
                .subType(MessageType.SubType.MESSAGE_CHAT_COMMON).body("Lunch at noon").toAppkey("app").build();
        BaseActivity<?> chatScreen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ChatMessageHelper.forwardMessage(chatScreen, List.of(message), true);
        waitFor(() -> shadowOf(chatScreen).peekNextStartedActivityForResult() != null);
        ChooseActivity chooser = open(shadowOf(chatScreen).getNextStartedActivityForResult().intent);
        assertTrue(chooser.getSelectHandler() instanceof ForwardSelectHandler);

        RecyclerView recent = ((ChooseIndexFragment) chooser.currentFragment).indexList;
        waitFor(() -> row(recent, "Carol Clark") != null);
        try (ImJobsTest.RawImClient carol = new ImJobsTest.RawImClient(servers.ports.im, "carol",
                servers.store.issueToken(servers.store.accountByName("carol")))) {
            row(recent, "Carol Clark").performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(chooser::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
            assertTrue(receivedUntil(carol, "Lunch at noon").contains("Lunch at noon"));
        }
    }

    @Test
    public void anotherAppsTextIsSharedIntoBobsChat() throws Exception {
        recentChats();
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // another app shares a text: the system finds the app's share entry
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "See the new canteen menu");
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(share, 0);
        assertEquals(1, entries.size());
        share.setClassName(app, entries.get(0).activityInfo.targetActivity);
        ChooseActivity chooser = open(share);
        assertTrue(chooser.getSelectHandler() instanceof SysShareHandler);

        RecyclerView recent = ((ChooseIndexFragment) chooser.currentFragment).indexList;
        waitFor(() -> row(recent, "Bob Baker") != null);
        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            row(recent, "Bob Baker").performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(chooser::isFinishing);
            assertTrue(receivedUntil(bob, "See the new canteen menu").contains("See the new canteen menu"));
        }
    }

    @Test
    public void theSendFileChooserClosedByBackLeavesNoListenerBehind() throws Exception {
        int listeners = MIMClient.getListeners().size();
        Intent intent = new ChooseActivity.IntentBuilder(app).isSingle(true).actionType(SelectActionType.SEND_FILE)
                .canChooseOwn(false).imageFile("/sdcard/Pictures/photo.jpg").intent;
        ActivityController<ChooseActivity> chooser = Robolectric.buildActivity(ChooseActivity.class, intent).setup();
        SendFileHandler handler = (SendFileHandler) chooser.get().getSelectHandler();
        chooser.get().onBackPressed();
        chooser.pause().stop().destroy();
        assertEquals(listeners, MIMClient.getListeners().size());
        assertFalse(EventBus.getDefault().isRegistered(handler));
    }
}
