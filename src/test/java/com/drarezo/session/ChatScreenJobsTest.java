package com.drarezo.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.content.DialogInterface;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.session.setting.V5ChatSettingActivity;
import app.im.service.SessionDao;
import org.robolectric.shadows.ShadowDialog;
import com.drarezo.im.api.manager.IMTime;
import app.im.service.MessageDao;

import com.branoro.AppTestBase;
import com.branoro.bean.UserAppAccess;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.zendetro.workplace.activity.LoginFreeWorkplaceActivity;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.favorites.FavoriteSendDialog;
import com.drarezo.favorites.FavoritesActivity;
import com.drarezo.contacts.choose.ChooseIndexFragment;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.main.MainHelper;
import com.drarezo.main.MainTabHelper;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.chat.ChatMessageHelper;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.GroupMemberFragment;
import com.drarezo.contacts.choose.handler.AvChatSelectHandler;
import com.drarezo.im.ImJobsTest;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.imfile.FileSDK;
import com.drarezo.session.widget.sessionshortcut.SessionShortCutView;
import com.drarezo.session.activity.ChatFileActivity;
import com.drarezo.session.activity.FileEntryActivity;
import com.drarezo.session.chat.ChatAddFragment;
import com.drarezo.session.chat.ChatExtHolder;
import com.drarezo.session.chat.ChatPhotoFragment;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.session.chat.V5ChatCellHolder;
import com.drarezo.sticker.ui.StickerDownloadFragment;
import com.drarezo.sticker.ui.StickerFragment;
import com.drarezo.sticker.ui.StickerPageFragment;
import com.google.gson.JsonObject;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;
import app.im.service.TeamManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat screen's jobs as alice does them in V5ChatActivity, against the stand-in IM and file
 * servers, with bob on a socket of his own: a text in a group chat, an image picked in
 * the photo panel, a file from the file picker, a video recorded and played,
 * a location from the map, a received file opened in the document viewer,
 * a burn-after-read picture and text that are gone once bob has read them, a
 * favorite sent from the "more" panel's Favorites, the chat
 * settings' pin and clear history, the call's member pick and a sticker from a
 * downloaded pack, a text in the File transfer chat, a forward to File transfer that stays alice's
 * own, a recall the open chat shows at once, a sent file in the chat's files, and
 * the next account's own contacts and modules databases after alice logs out, and the no-user modules
 * database that "use without logging in" then opens.
 */
public class ChatScreenJobsTest extends AppTestBase {
    Context context;

    /** alice signed in; her rights (file, small video, location) come with the IM login. */
    @Before
    public void setUp() throws Exception {
        context = app;
        signIn("alice");
        waitFor(UserAppAccess::hasFileAccess);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        if (FileSDK.fileClient != null) {
            FileSDK.fileClient.close();
        }
        if (FileSDK.fileClientRec != null) {
            FileSDK.fileClientRec.close();
        }
        FileSDK.fileClient = null;
        FileSDK.fileClientRec = null;
    }

    private ImJobsTest.RawImClient bob() throws Exception {
        return new ImJobsTest.RawImClient(servers.ports.im, "bob", servers.store.issueToken(servers.store.accountByName("bob")));
    }

    /** The chat screen as the session list or a vCard opens it. */
    static V5ChatActivity open(String sid, String uid, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V5ChatActivity.class)
                .putExtra(V5ChatActivity.SID_EXTRA, sid)
                .putExtra(V5ChatActivity.UID_EXTRA, uid)
                .putExtra(V5ChatActivity.NAME_EXTRA, name)
                .putExtra(V5ChatActivity.APPKEY_EXTRA, "app");
        V5ChatActivity chat = Robolectric.buildActivity(V5ChatActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    static void typeAndSend(V5ChatActivity chat, String text) throws Exception {
        EditText input = chat.findViewById(R.id.chat_bottom_edit);
        input.setText(text);
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.chat_send_btn).performClick();
        waitFor(() -> input.getText().length() == 0);
    }

    /** The next message the stand-in delivers to bob's socket. */
    static JsonObject received(ImJobsTest.RawImClient bob) throws Exception {
        return bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
    }

    /** Taps the "more" panel's entry with this label, as the user does. */
    private static ChatAddFragment tapMore(V5ChatActivity chat, int label) throws Exception {
        chat.findViewById(R.id.chat_bottom_more_btn).performClick();
        ChatAddFragment more = (ChatAddFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_options_panel);
        RecyclerView.Adapter adapter = more.chatAddList.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ChatExtHolder holder = (ChatExtHolder) adapter.createViewHolder(more.chatAddList, 0);
            adapter.bindViewHolder(holder, i);
            if (holder.addItem.getText().toString().equals(chat.getString(label))) {
                holder.itemView.performClick();
                return more;
            }
        }
        throw new AssertionError("no entry " + chat.getString(label));
    }

    /** The activity the chat started for a result, answered as it answers. */
    private static void answer(V5ChatActivity chat, String started, int resultCode, Intent data) throws Exception {
        ShadowActivity shadow = shadowOf(chat);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadow.getNextStartedActivityForResult()) != null);
        Intent intent = next[0].intent;
        assertEquals(started, intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        shadow.receiveResult(next[0].intent, resultCode, data);
        ShadowLooper.idleMainLooper();
    }

    /** Picks the photo in the photo panel's album, and sends it. */
    private static void sendPhoto(V5ChatActivity chat, File photo) throws Exception {
        ChatPhotoFragment photos = (ChatPhotoFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_gallery_panel);
        photos.openGalleryBtn.performClick();
        // the album (a stand-in: the platform's picker) hands back the picked paths
        answer(chat, Intent.ACTION_GET_CONTENT, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(photo.getPath()))));
    }

    /** Picks the file in the file picker of the "more" panel. */
    private static void sendFile(V5ChatActivity chat, File file) throws Exception {
        tapMore(chat, R.string.chat_activity_file);
        answer(chat, com.branoro.filepicker.activity.FilePickerAcitivty.class.getName(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("data", new ArrayList<>(List.of(file.getPath()))));
    }

    /** bob sends alice back what she sent him, as his own message; alice's chat shows it. */
    private static IMMessage sentBack(V5ChatActivity chat, ImJobsTest.RawImClient bob, String sid, JsonObject delivered) throws Exception {
        com.google.gson.JsonElement body = delivered.get("body");
        MessageType.SubType subType = MessageType.SubType.getSubType(delivered.get("type").getAsInt(), delivered.get("subType").getAsInt());
        bobSends(bob, sid, subType, body.isJsonPrimitive() ? body.getAsString() : body.toString());
        IMMessage[] got = new IMMessage[1];
        waitFor(() -> {
            for (IMMessage m : chat.chatFragment.mChatAdapter.getMsgList()) {
                if ("bob".equals(m.getFId()) && m.getMessageSubType() == subType) {
                    got[0] = m;
                }
            }
            return got[0] != null && row(chat, got[0]) != null;
        });
        return got[0];
    }

    @Test
    public void receivedFileOpensInTheDocumentViewer() throws Exception {
        File minutes = new File(context.getCacheDir(), "minutes.pdf");
        byte[] bytes = "%PDF-1.4 minutes of the meeting".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.nio.file.Files.write(minutes.toPath(), bytes);
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            sendFile(chat, minutes);
            IMMessage got = sentBack(chat, bob, sid, received(bob));

            row(chat, got).bubbleLayout.performClick();
            Intent file = started(chat, ChatFileActivity.class);
            ChatFileActivity screen = Robolectric.buildActivity(ChatFileActivity.class, file).setup().get();
            screen.findViewById(R.id.btn_open).performClick();
            Intent entry = started(screen, FileEntryActivity.class);
            assertArrayEquals(bytes, java.nio.file.Files.readAllBytes(new File(entry.getStringExtra(FileEntryActivity.EXTRA_PATH)).toPath()));
            FileEntryActivity opener = Robolectric.buildActivity(FileEntryActivity.class, entry).create().get();
            Intent document = shadowOf(opener).getNextStartedActivity();
            assertEquals(context.getPackageName() + ".DocumentViewerActivity", document.getAction());
            assertEquals("pdf", document.getStringExtra("type"));
        }
    }

    @Test
    public void callPickOffersAMemberTheWholeGroup() throws Exception {
        // the call UI is outside: the app's own part is the member pick of AvChatSelectHandler (action 14),
        // whose result the chat hands to the call SDK; alice is a member of bob's group, not its manager
        ActivityController<ChooseActivity> controller = Robolectric.buildActivity(ChooseActivity.class,
                new ChooseActivity.IntentBuilder(context).forceMulti(true).actionType(SelectActionType.AVCHAT_SELECT_MEMBER)
                        .sid("20261213000000001").get()).setup();
        try {
            ChooseActivity chooser = controller.get();
            assertTrue(chooser.getSelectHandler() instanceof AvChatSelectHandler);
            RecyclerView list = ((GroupMemberFragment) chooser.currentFragment).listView;
            waitFor(() -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list.getChildCount() > 2;
            });
            android.widget.TextView all = list.getChildAt(1).findViewById(R.id.title);
            assertEquals(chooser.getString(R.string.messages_check_all), all.getText().toString());
            list.getChildAt(1).performClick();
            chooser.okBtn.performClick();
            org.json.JSONArray picked = new org.json.JSONArray(shadowOf(chooser).getResultIntent().getStringExtra("uidAppkeyMapJson"));
            assertEquals(1, picked.length());
            assertEquals("bob", picked.getJSONObject(0).getString("account"));
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void burnAfterReadPictureIsGoneOnceRead() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = openBurnAfterReading(sid);
            sendPhoto(chat, jpeg("secret.jpg"));
            goneOnceBobReads(chat, bob, sid, MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE);
        } finally {
            IMTime.offset = 0;
        }
    }

    @Test
    public void burnAfterReadTextIsGoneOnceRead() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = openBurnAfterReading(sid);
            typeAndSend(chat, "Door code is 4711");
            JsonObject delivered = goneOnceBobReads(chat, bob, sid, MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT);
            assertEquals("Door code is 4711", delivered.get("body").getAsString());
        } finally {
            IMTime.offset = 0;
        }
    }

    /** alice's chat with bob, switched to burn after reading from the "more" panel. */
    private static V5ChatActivity openBurnAfterReading(String sid) throws Exception {
        V5ChatActivity chat = open(sid, "bob", "Bob Baker");
        tapMore(chat, R.string.chat_activity_non_trace);
        waitFor(chat::isNonTraceMode);
        return chat;
    }

    /**
     * bob gets alice's burn-after-read message as one of this kind and opens it: her chat shows its
     * countdown, and when that ends the message is gone from the chat.
     */
    private static JsonObject goneOnceBobReads(V5ChatActivity chat, ImJobsTest.RawImClient bob, String sid, MessageType.SubType subType) throws Exception {
        JsonObject delivered = received(bob);
        assertEquals(subType.getValue(), delivered.get("subType").getAsInt());
        String mid = delivered.get("mid").getAsString();
        IMMessage[] sent = new IMMessage[1];
        waitFor(() -> {
            for (IMMessage m : chat.chatFragment.mChatAdapter.getMsgList()) {
                if (mid.equals(m.getMid())) {
                    sent[0] = m;
                }
            }
            return sent[0] != null && row(chat, sent[0]) != null;
        });
        assertTrue(row(chat, sent[0]).nonTrackLogo.isShown());

        ImJobsTest.opens(bob, sid, mid);
        waitFor(() -> row(chat, sent[0]) != null && row(chat, sent[0]).nonTrackTips.isShown());
        IMTime.offset += 31_000;
        waitFor(() -> !chat.chatFragment.mChatAdapter.getMsgList().contains(sent[0]));
        waitFor(() -> MessageDao.getInstance().queryByMid(mid).getVisible() == 0);
        return delivered;
    }

    @Test
    public void chatSettingsPinAndClearTheSession() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        // the session list's row the chat is opened from
        SessionManager.get().save(IMSession.builder().sid(sid).uid("bob").name("Bob Baker").appkey("app").last(2000).isShown(true).build());
        V5ChatActivity chat = open(sid, "bob", "Bob Baker");
        typeAndSend(chat, "see you at ten");
        waitFor(() -> MessageDao.getInstance().queryCount(sid) > 0);

        shadowOf(chat).clickMenuItem(R.id.action_setting);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(V5ChatSettingActivity.class.getName(), next.getComponent().getClassName());
        V5ChatSettingActivity settings = Robolectric.buildActivity(V5ChatSettingActivity.class, next).setup().get();
        // the switch shows the stored pin state first
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse(settings.stickySwitch.isChecked());
        settings.stickySwitch.performClick();
        waitFor(() -> query(sid).isTop());

        settings.clearLocalTv.performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> MessageDao.getInstance().queryCount(sid) == 0);
    }

    @Test
    public void chatSettingsPinAChatWithNoStoredSession() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        V5ChatSettingActivity settings = Robolectric.buildActivity(V5ChatSettingActivity.class,
                V5ChatSettingActivity.intent(context).sid(sid).uid("bob").name("Bob Baker").appkey("app").get()).setup().get();
        ShadowLooper.idleMainLooper();
        settings.stickySwitch.performClick();
        waitFor(() -> query(sid) != null && query(sid).isTop());
    }

    /** The chat's first sent message with this text, once the server has taken it. */
    static IMMessage sent(V5ChatActivity chat, String text) throws Exception {
        IMMessage[] got = new IMMessage[1];
        waitFor(() -> (got[0] = chat.chatFragment.mChatAdapter.getMsgList().stream().filter(m -> text.equals(m.getBody())
                && m.getDeliveryStateType() == IMMessage.DeliveryState.MSG_SEND_SUCCESS).findFirst().orElse(null)) != null);
        return got[0];
    }

    @Test
    public void fileTransferChatSendsAText() throws Exception {
        // Messages' "+" > File transfer
        Activity main = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        SessionShortCutView.clickMyPc(main);
        V5ChatActivity chat = Robolectric.buildActivity(V5ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        typeAndSend(chat, "note to self");
        assertEquals("alice|alice", sent(chat, "note to self").getSId());
    }

    /** Holds the message's bubble and taps this entry of its pop-up menu, as the user does. */
    static void tapMenu(V5ChatActivity chat, IMMessage message, int label) {
        for (RecyclerView.ViewHolder holder : menuItems(chat, message)) {
            if (((android.widget.TextView) holder.itemView.findViewById(R.id.text)).getText().toString().equals(chat.getString(label))) {
                holder.itemView.performClick();
            }
        }
    }

    /** The entries of the message's pop-up menu, bound, as holding its bubble shows them. */
    private static List<RecyclerView.ViewHolder> menuItems(V5ChatActivity chat, IMMessage message) {
        row(chat, message).bubbleLayout.performLongClick();
        RecyclerView menu = (RecyclerView) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        List<RecyclerView.ViewHolder> items = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = menu.getAdapter().createViewHolder(menu, 0);
            menu.getAdapter().bindViewHolder(holder, i);
            items.add(holder);
        }
        return items;
    }

    @Test
    public void favoriteFromTheMorePanelReachesTheContact() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            typeAndSend(chat, "Lunch at noon?");
            received(bob);
            IMMessage lunch = sent(chat, "Lunch at noon?");
            waitFor(() -> row(chat, lunch) != null);
            tapMenu(chat, lunch, R.string.mc_chat_pop_menu_favorite);
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tip) != null
                    && ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tip)).getText().toString()
                    .equals(chat.getString(R.string.p_session_added_favorites)));

            // the more panel's Favorites, the favorite tapped, and Send
            tapMore(chat, R.string.p_favorites_title);
            FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, started(chat, FavoritesActivity.class)).setup().get();
            RecyclerView list = favorites.findViewById(R.id.list);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            RecyclerView.ViewHolder item = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(item, 0);
            item.itemView.performClick();
            androidx.fragment.app.DialogFragment[] send = new androidx.fragment.app.DialogFragment[1];
            waitFor(() -> (send[0] = (androidx.fragment.app.DialogFragment) favorites.getSupportFragmentManager()
                    .findFragmentByTag(FavoriteSendDialog.class.getSimpleName())) != null && send[0].getDialog() != null);
            ((androidx.appcompat.app.AlertDialog) send[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // sent, the favorites screen closes a moment later
            waitFor(favorites::isFinishing);

            JsonObject delivered = received(bob);
            assertEquals("Lunch at noon?", delivered.get("body").getAsString());
            assertEquals(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue(), delivered.get("subType").getAsInt());
        }
    }

    /** The account leaves (Me > Settings > Log out) and the next one logs in on the login screen. */
    private void logInOnTheLoginScreen(String account) throws Exception {
        MainHelper.Companion.logout().subscribe();
        waitFor(() -> !MucSdk.canLogin());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_password_et)).setText(servers.store.accountByName(account).password);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> account.equals(MIMClient.getUsername()) && MIMClient.getStatus() == StatusCode.LOGIN_SUCCESS);
    }

    @Test
    public void forwardToFileTransferStaysTheSendersOwn() throws Exception {
        String bobSid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        V5ChatActivity chat = open(bobSid, "bob", "Bob Baker");
        typeAndSend(chat, "Lunch at noon?");

        // Forward > File transfer > "see you there" > OK
        ChatMessageHelper.forwardMessage(chat, Collections.singletonList(sent(chat, "Lunch at noon?")));
        waitFor(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        ChooseActivity chooser = Robolectric.buildActivity(ChooseActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> chooser.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChooseIndexFragment));
        ChooseIndexFragment index = (ChooseIndexFragment) chooser.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChooseIndexFragment).findFirst().get();
        index.fileTransferItem.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.branoro.wrap.R.id.input)).setText("see you there");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> servers.store.history().stream().filter(m -> "alice|alice".equals(m.get("sId").getAsString())).count() == 2);

        // bob has his chat with alice and nothing of her File transfer
        logInOnTheLoginScreen("bob");
        waitFor(() -> query(bobSid) != null);
        assertEquals(null, query("alice|alice"));

        // back as alice: her chat with bob keeps his name
        logInOnTheLoginScreen("alice");
        waitFor(() -> query("alice|alice") != null);
        assertEquals("Bob Baker", query(bobSid).getName());
    }

    @Test
    public void theNextAccountOpensItsOwnContactsAndModules() throws Exception {
        // alice stars bob from his card, with her main screen open
        Robolectric.buildActivity(MainActivity.class).setup();
        V5VCardActivity bobsCard = Robolectric.buildActivity(V5VCardActivity.class, new Intent(app, V5VCardActivity.class).putExtra("uid", "bob")).setup().get();
        waitFor(() -> bobsCard.getToolbar().getMenu().findItem(R.id.action_follow) != null);
        bobsCard.getToolbar().getMenu().performIdentifierAction(R.id.action_follow, 0);
        waitFor(() -> app.getString(R.string.p_contacts_vcard_add_friend_success).equals(ShadowToast.getTextOfLatestToast()));

        // bob's main screen opens his own contacts and modules
        logInOnTheLoginScreen("bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_contacts);
        String empId = servers.store.accountByName("bob").empId;
        waitFor(() -> app.getDatabasePath("contacts_" + empId + ".db").exists() && app.getDatabasePath("mam_" + empId + ".db").exists());
    }

    @Test
    public void useWithoutLoggingInAfterLogoutOpensNoUsersModules() throws Exception {
        // alice opens News from her workplace, so it is one of her recently used apps
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_apps);
        waitFor(() -> ModuleBean.getInstance(app).getModuleByIdentifier(ModuleUIHelper.MODULE_NEWS) != null);
        ModuleUIHelper.handleModuleClick(main, ModuleBean.getInstance(app).getModuleByIdentifier(ModuleUIHelper.MODULE_NEWS));
        waitFor(() -> !ModuleBean.getInstance(app).queryModuleHistory(7).isEmpty());

        // she logs out; "use without logging in" opens the store of no user, without her recent apps
        MainHelper.Companion.logout().subscribe();
        waitFor(() -> !MucSdk.canLogin());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.no_iam_login).performClick();
        LoginFreeWorkplaceActivity workplace = Robolectric.buildActivity(LoginFreeWorkplaceActivity.class, started(login, LoginFreeWorkplaceActivity.class)).setup().get();
        waitFor(() -> workplace.adapter.getItemCount() > 0);
        assertEquals("mam_null.db", MamOpenHelper.helper.getDatabaseName());
        assertTrue(ModuleBean.getInstance(app).queryModuleHistory(7).isEmpty());
    }

    @Test
    public void recallShowsAtOnceInTheOpenChat() throws Exception {
        V5ChatActivity chat = open(SessionTypeResolver.getInstance().getChatSid("alice", "bob"), "bob", "Bob Baker");
        typeAndSend(chat, "Typo here");
        IMMessage typo = sent(chat, "Typo here");
        waitFor(() -> row(chat, typo) != null);
        // the user reads it a moment before the long press, so the send's own late refresh is done
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tapMenu(chat, typo, R.string.mc_chat_pop_menu_withdrawn);
        int position = chat.chatFragment.mChatAdapter.getMsgList().indexOf(typo);
        waitFor(() -> {
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = chat.chatFragment.chatListView.findViewHolderForAdapterPosition(position);
            return row instanceof com.drarezo.session.chat.V5ChatNoticeHolder && ((com.drarezo.session.chat.V5ChatNoticeHolder) row).text.getText().toString()
                    .startsWith(chat.getString(R.string.mc_u_withdrawed_message));
        });
    }

    @Test
    public void aMessageSelectedWhileSendingStaysSelectedOnceSent() throws Exception {
        V5ChatActivity chat = open(SessionTypeResolver.getInstance().getChatSid("alice", "bob"), "bob", "Bob Baker");
        // the connection is lost: the text waits to be sent, under its local mid
        servers.im.stop();
        waitFor(() -> !com.drarezo.im.network.ImSocketClient.getInstance().isConnected());
        typeAndSend(chat, "On my way");
        IMMessage[] sending = new IMMessage[1];
        waitFor(() -> (sending[0] = chat.chatFragment.mChatAdapter.getMsgList().stream().filter(m -> "On my way".equals(m.getBody()))
                .findFirst().orElse(null)) != null && row(chat, sending[0]) != null);
        tapMenu(chat, sending[0], com.branoro.wrap.R.string.mc_chat_pop_menu_select);
        assertTrue(chat.chatFragment.getSelectedMessage().contains(sending[0]));

        // back online, the server's mid replaces the local one in the chat
        servers.im.start();
        IMMessage sent = sent(chat, "On my way");
        assertTrue(chat.chatFragment.getSelectedMessage().contains(sent));
    }

    @Test
    public void groupTextReachesTheOtherMembers() throws Exception {
        String team = "20261213000000001";
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(team, team, "Engineering chat");
            assertTrue(chat.isGroupChat());
            typeAndSend(chat, "stand-up in five \uD83D\uDE00");

            JsonObject delivered = received(bob);
            assertEquals("stand-up in five \uD83D\uDE00", delivered.get("body").getAsString());
            assertEquals(team, delivered.get("sId").getAsString());
            assertEquals("alice", delivered.get("fId").getAsString());
        }
    }

    @Test
    public void aManagerTakenBackNoLongerRecallsOthersMessagesInTheOpenGroupChat() throws Exception {
        String team = "20261213000000001";
        try (ImJobsTest.RawImClient bob = bob()) {
            // bob, the group's owner, makes alice a manager; her app keeps the group's members
            JsonObject managers = new JsonObject();
            managers.addProperty("id", team);
            com.google.gson.JsonArray accounts = new com.google.gson.JsonArray();
            accounts.add("alice");
            managers.add("accounts", accounts);
            bob.send("team", "add_team_managers", managers);
            bob.next("add_team_managers");
            TeamManager.get().getMembers(team, DataFetchType.REMOTE);
            V5ChatActivity chat = open(team, team, "Engineering chat");
            bobSends(bob, team, MessageType.SubType.MESSAGE_CHAT_COMMON, "deploy at five");
            IMMessage[] got = new IMMessage[1];
            waitFor(() -> (got[0] = chat.chatFragment.mChatAdapter.getMsgList().stream()
                    .filter(m -> "deploy at five".equals(m.getBody())).findFirst().orElse(null)) != null && row(chat, got[0]) != null);
            String recall = chat.getString(R.string.mc_chat_pop_menu_withdrawn);
            // a manager may recall bob's message
            waitFor(() -> menu(chat, got[0]).contains(recall));

            // bob takes it back: the open chat no longer offers her the recall
            bob.send("team", "remove_team_managers", managers);
            bob.next("remove_team_managers");
            waitFor(() -> !menu(chat, got[0]).contains(recall));
        }
    }

    /** The labels of the message's pop-up menu, which is closed again. */
    private static List<String> menu(V5ChatActivity chat, IMMessage message) {
        List<String> labels = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : menuItems(chat, message)) {
            labels.add(((android.widget.TextView) holder.itemView.findViewById(R.id.text)).getText().toString());
        }
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        return labels;
    }

    @Test
    public void pickedImageReachesTheContact() throws Exception {
        File photo = jpeg("harbour.jpg");
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            sendPhoto(chat, photo);

            JsonObject delivered = received(bob);
            assertEquals(MessageType.SubType.MESSAGE_CHAT_IMAGE.getValue(), delivered.get("subType").getAsInt());
            assertFalse(delivered.get("body").toString().contains("%taskid_pattern%"));

            // bob's picture back, tapped, opens in the image viewer at that picture
            IMMessage got = sentBack(chat, bob, sid, delivered);
            row(chat, got).bubbleLayout.performClick();
            Intent view = started(chat, com.drarezo.session.activity.ImageViewerActivity.class);
            com.drarezo.session.activity.ImageViewerActivity viewer =
                    Robolectric.buildActivity(com.drarezo.session.activity.ImageViewerActivity.class, view).setup().get();
            waitFor(() -> viewer.viewPager.getAdapter() != null && viewer.viewPager.getAdapter().getCount() > 0);
            assertEquals(got.getMid(), ((com.drarezo.session.activity.ImageViewerActivity.ImageAdapter) viewer.viewPager.getAdapter())
                    .getItem(viewer.viewPager.getCurrentItem()).getMid());
        }
    }

    @Test
    public void pickedFileReachesTheContact() throws Exception {
        File minutes = new File(context.getCacheDir(), "minutes.pdf");
        java.nio.file.Files.write(minutes.toPath(), new byte[4000]);
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            sendFile(chat, minutes);

            JsonObject delivered = received(bob);
            assertEquals(MessageType.SubType.MESSAGE_CHAT_FILE.getValue(), delivered.get("subType").getAsInt());
            String body = delivered.get("body").toString();
            assertTrue(body, body.contains("minutes.pdf"));
            assertFalse(body.contains("%taskid_pattern%"));
        }
    }

    @Test
    public void chatFilesListASentFile() throws Exception {
        File notes = new File(context.getCacheDir(), "notes.txt");
        java.nio.file.Files.write(notes.toPath(), "Notes kept on the phone.\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        V5ChatActivity chat = open(SessionTypeResolver.getInstance().getChatSid("alice", "bob"), "bob", "Bob Baker");
        sendFile(chat, notes);
        waitFor(() -> chat.chatFragment.mChatAdapter.getMsgList().stream().anyMatch(m -> m.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_FILE
                && m.getDeliveryStateType() == IMMessage.DeliveryState.MSG_SEND_SUCCESS));

        // the chat's Settings > Search the chat history > Chat files
        shadowOf(chat).clickMenuItem(R.id.action_setting);
        V5ChatSettingActivity settings = Robolectric.buildActivity(V5ChatSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        settings.historyTv.performClick();
        Activity history = Robolectric.buildActivity(com.drarezo.session.roaming.RoamingIndexActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        history.findViewById(R.id.roaming_file).performClick();
        Activity files = Robolectric.buildActivity(com.drarezo.session.roaming.RoamingFileActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        RecyclerView list = files.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("notes.txt", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.file_name)).getText().toString());
    }

    @Test
    public void locationFromTheMapReachesTheContact() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            tapMore(chat, R.string.chat_activity_position);
            answer(chat, com.drarezo.session.activity.MapActivity.class.getName(), Activity.RESULT_OK, new Intent()
                    .putExtra("latitude", 22.93).putExtra("longitude", 113.21).putExtra("address", "1 Beijiao Road, Shunde"));

            JsonObject delivered = received(bob);
            assertEquals(MessageType.SubType.MESSAGE_CHAT_LOCATION.getValue(), delivered.get("subType").getAsInt());
            String body = delivered.get("body").toString();
            assertTrue(body, body.contains("1 Beijiao Road, Shunde") && body.contains("22.93"));

            // a place south and west of 0 goes as well
            tapMore(chat, R.string.chat_activity_position);
            answer(chat, com.drarezo.session.activity.MapActivity.class.getName(), Activity.RESULT_OK, new Intent()
                    .putExtra("latitude", -33.44).putExtra("longitude", -70.65).putExtra("address", "Plaza de Armas, Santiago"));
            body = received(bob).get("body").toString();
            assertTrue(body, body.contains("Plaza de Armas, Santiago") && body.contains("-70.65"));
        }
    }

    @Test
    public void pickedStickerReachesTheContact() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            chat.chatBottomStickerBtn.performClick();
            StickerFragment panel = chat.stickerFragment;
            waitFor(() -> panel.pager.getAdapter() != null && panel.tabLayout.getTabCount() == 2);
            // the stand-in's package: its tab, its download page's button, then its stickers
            panel.tabLayout.getTabAt(1).select();
            java.util.function.Supplier<androidx.fragment.app.Fragment> page = () -> panel.getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + panel.pager.getId() + ":" + ((androidx.fragment.app.FragmentPagerAdapter) panel.pager.getAdapter()).getItemId(panel.pager.getCurrentItem()));
            waitFor(() -> page.get() instanceof StickerDownloadFragment && page.get().getView() != null);
            ((StickerDownloadFragment) page.get()).progressBar.performClick();
            // the downloader's callbacks come posted with delays
            waitFor(() -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                return page.get() instanceof StickerPageFragment && ((StickerPageFragment<?>) page.get()).recyclerView.getChildCount() == 4;
            });
            ((StickerPageFragment<?>) page.get()).recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

            JsonObject delivered = received(bob);
            assertEquals(MessageType.SubType.MESSAGE_CHAT_STICKER.getValue(), delivered.get("subType").getAsInt());
            JsonObject sticker = delivered.getAsJsonObject("body");
            assertEquals(1002, sticker.get("emotionId").getAsLong());
            assertEquals(1, sticker.get("packageId").getAsLong());
        }
    }

    /** bob sends alice a message of this kind in their chat. */
    private static void bobSends(ImJobsTest.RawImClient bob, String sid, MessageType.SubType subType, String body) throws Exception {
        JsonObject msg = new JsonObject();
        msg.addProperty("sId", sid);
        msg.addProperty("toId", "alice");
        msg.addProperty("body", body);
        msg.addProperty("type", subType.getMainType());
        msg.addProperty("subType", subType.getValue());
        JsonObject send = new JsonObject();
        send.add("msg", msg);
        bob.send("talk", "sendMsg", send);
    }

    /** The row the chat list shows for this message. */
    static V5ChatCellHolder row(V5ChatActivity chat, IMMessage message) {
        ShadowLooper.idleMainLooper();
        int position = chat.chatFragment.mChatAdapter.getMsgList().indexOf(message);
        return (V5ChatCellHolder) chat.chatFragment.chatListView.findViewHolderForAdapterPosition(position);
    }

    /** The next screen the chat started with this class, past the ones it started before. */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private File jpeg(String name) throws Exception {
        File photo = new File(context.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void recordedVideoReachesTheContactAndPlays() throws Exception {
        File clip = new File(context.getCacheDir(), "clip.mp4");
        byte[] bytes = new byte[6000];
        System.arraycopy(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, 0, bytes, 0, 8);
        java.nio.file.Files.write(clip.toPath(), bytes);
        File cover = jpeg("clip.jpg");
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            tapMore(chat, R.string.chat_activity_small_video);
            // the camera screen hands back 101 for a recorded video
            answer(chat, com.branoro.videorecord.record.CameraActivity.class.getName(), 101, new Intent()
                    .putExtra("data_picture", cover.getPath()).putExtra("data_video", clip.getPath()).putExtra("data_duration", 3L));

            JsonObject delivered = received(bob);
            assertEquals(MessageType.SubType.MESSAGE_CHAT_VIDEO.getValue(), delivered.get("subType").getAsInt());
            assertFalse(delivered.get("body").toString().contains("%taskid_pattern%"));

            // tapped in the chat, it plays in the video player
            IMMessage[] sent = new IMMessage[1];
            waitFor(() -> {
                for (IMMessage m : chat.chatFragment.mChatAdapter.getMsgList()) {
                    if (m.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO) {
                        sent[0] = m;
                    }
                }
                return sent[0] != null && row(chat, sent[0]) != null;
            });
            row(chat, sent[0]).bubbleLayout.performClick();
            Intent play = started(chat, com.branoro.videorecord.record.VideoPlayerActivity.class);
            assertEquals(clip.getPath(), play.getStringExtra(com.branoro.videorecord.record.VideoPlayerActivity.VIDEO_PATH));
        }
    }

    private static IMSession query(String sid) {
        try {
            return SessionDao.getInstance().query(sid);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void burnAfterReadTextFromThePeerIsGoneOnceRead() throws Exception {
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        try (ImJobsTest.RawImClient bob = bob()) {
            V5ChatActivity chat = open(sid, "bob", "Bob Baker");
            JsonObject secret = new JsonObject();
            secret.addProperty("body", "the safe code is 4711");
            secret.addProperty("type", MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT.getMainType());
            secret.addProperty("subType", MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT.getValue());
            IMMessage got = sentBack(chat, bob, sid, secret);
            assertEquals(chat.getString(R.string.p_session_non_trace_txt_placeholder), row(chat, got).asTextHolder().text.getText().toString());

            // alice taps it open: its countdown runs, and when that ends it is gone from the chat
            row(chat, got).bubbleLayout.performClick();
            waitFor(() -> row(chat, got) != null && row(chat, got).nonTrackTips.isShown());
            assertEquals("the safe code is 4711", row(chat, got).asTextHolder().text.getText().toString());
            IMTime.offset += 31_000;
            waitFor(() -> !chat.chatFragment.mChatAdapter.getMsgList().contains(got));
        } finally {
            IMTime.offset = 0;
        }
    }
}
