package com.drarezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.daimajia.swipe.SwipeLayout;
import com.drarezo.im.ImJobsTest;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.main.MainHelper;
import com.drarezo.session.fragment.V5SessionFragment;
import com.drarezo.session.setting.GroupInfoActivity;
import com.drarezo.session.setting.GroupNameActivity;
import com.drarezo.session.setting.GroupQrCodeActivity;
import com.drarezo.todo.TodoFragment;
import com.drarezo.todo.TodoMsgListActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zendetro.izijin.R;

import app.im.service.MessageSender;
import app.im.service.SessionTypeResolver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The session list (alice writes in two chats, her list and bob's show them), the to-do list (a to-do done on another device), a group's name and its QR code,
 * signed in as alice against the stand-in servers.
 */
public class SessionListJobsTest extends AppTestBase {
    static final String ALL_HANDS = "20261213000000002";

    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The titles of the list's session rows, top to bottom. */
    static String titles(RecyclerView list) {
        laidOut(list);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.message_item_title);
            if (title != null) {
                titles.append(titles.length() == 0 ? "" : ",").append(title.getText());
            }
        }
        return titles.toString();
    }

    private static View row(RecyclerView list, String title) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.message_item_title);
            if (t != null && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** alice writes in a chat from its screen. */
    private static void send(String sid, String uid, String name, String text) throws Exception {
        ChatScreenJobsTest.typeAndSend(ChatScreenJobsTest.open(sid, uid, name), text);
    }

    /** The Messages tab's list. */
    static RecyclerView sessions() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout main = new FrameLayout(host);
        main.setId(R.id.main);
        host.setContentView(main);
        V5SessionFragment fragment = new V5SessionFragment();
        fragment.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(R.id.main, fragment).commitNow();
        return fragment.recyclerView;
    }

    private static String lastLine(RecyclerView list, String title) {
        return text(row(list, title).findViewById(R.id.message_item_subtitle));
    }

    @Test
    public void sessionListPutsThePinnedFirstAndDeletesFromItsRow() throws Exception {
        String carol = SessionTypeResolver.getInstance().getChatSid("alice", "carol");
        send(carol, "carol", "Carol Clark", "Lunch at noon?");
        send(ALL_HANDS, ALL_HANDS, "All hands", "Kickoff on Friday");
        RecyclerView list = sessions();
        waitFor(() -> titles(list).startsWith("All hands,Carol Clark"));
        assertTrue(lastLine(list, "All hands").endsWith("Kickoff on Friday"));
        assertEquals("Lunch at noon?", lastLine(list, "Carol Clark"));

        // carol's chat pinned from its row: it goes first, its action now unpins
        row(list, "Carol Clark").findViewById(R.id.sticky_top).performClick();
        waitFor(() -> titles(list).startsWith("Carol Clark,All hands"));
        assertTrue(SessionManager.get().query(carol).isTop());
        assertEquals(app.getString(R.string.message_un_sticky_top), text(row(list, "Carol Clark").findViewById(R.id.sticky_top)));

        // the group's chat deleted from its row: gone from the database and the list
        row(list, "All hands").findViewById(R.id.action_delete).performClick();
        waitFor(() -> !titles(list).contains("All hands"));
        assertNull(SessionManager.get().query(ALL_HANDS));

        // bob signs in: the group is in his list by its name, with alice's text
        MainHelper.Companion.logout().subscribe();
        waitFor(() -> !MucSdk.canLogin());
        signIn("bob");
        RecyclerView bobs = sessions();
        waitFor(() -> titles(bobs).contains("All hands") && lastLine(bobs, "All hands").endsWith("Kickoff on Friday"));
    }

    @Test
    public void todoTabListsTheMarkedMessageAndDoneTakesItOff() throws Exception {
        IMMessage message = new IMMessage();
        message.setMid("m-todo-1");
        message.setSId("alice|bob");
        message.setFId("bob");
        message.setfApp("app");
        message.setToId("alice");
        message.setFName("Bob Baker");
        message.setBody("Please review the budget");
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        message.setTimestamp(System.currentTimeMillis());
        SessionManager.get().save(IMSession.builder().sid("alice|bob").uid("bob").name("Bob Baker").appkey("app").last(2000).isShown(true).build());
        assertTrue(MessageSender.getChatManager().markAsTodo(true, message).isSuccess());
        assertEquals(1, MessageManager.get().getTodoMsgCount(0));

        TodoMsgListActivity todo = Robolectric.buildActivity(TodoMsgListActivity.class).setup().get();
        TodoFragment later = todo.list.get(0);
        waitFor(() -> later.mAdapter != null && later.mAdapter.getItemCount() == 1);
        RecyclerView rows = laidOut(later.getView().findViewById(R.id.list));
        View row = rows.getChildAt(0);
        assertEquals("Bob Baker", text(row.findViewById(R.id.name)));
        assertEquals(app.getString(R.string.p_msg_todo_from_contact, "Bob Baker"), text(row.findViewById(R.id.from)));
        // the row swipes open to its select and done actions
        assertTrue(((SwipeLayout) row.findViewById(R.id.swipe_layout)).isSwipeEnabled());

        // done: off the list and no longer a to-do message
        row.findViewById(R.id.action_delete).performClick();
        waitFor(() -> later.mAdapter.getItemCount() == 0);
        assertEquals(0, MessageManager.get().getTodoMsgCount(0));
    }

    @Test
    public void todoDoneOnAnotherDeviceLeavesTheOpenList() throws Exception {
        IMMessage message = new IMMessage();
        message.setMid("m-todo-2");
        message.setSId("alice|bob");
        message.setFId("bob");
        message.setfApp("app");
        message.setToId("alice");
        message.setFName("Bob Baker");
        message.setBody("Sign the contract");
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        message.setTimestamp(System.currentTimeMillis());
        assertTrue(MessageSender.getChatManager().markAsTodo(true, message).isSuccess());
        TodoMsgListActivity todo = Robolectric.buildActivity(TodoMsgListActivity.class).setup().get();
        TodoFragment later = todo.list.get(0);
        waitFor(() -> later.mAdapter != null && later.mAdapter.getItemCount() == 1);

        // alice's other device marks it done: the server passes the notice on to this one
        try (ImJobsTest.RawImClient other = new ImJobsTest.RawImClient(servers.ports.im, "alice", MucSdk.accessToken())) {
            JsonObject notice = new JsonObject();
            notice.addProperty("toId", "alice");
            notice.addProperty("body", "[\"m-todo-2\"]");
            notice.addProperty("type", MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
            notice.addProperty("subType", MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_REMOVE_TODO.getValue());
            JsonObject send = new JsonObject();
            send.add("msg", notice);
            other.send("talk", "sendMsg", send);
            waitFor(() -> later.mAdapter.getItemCount() == 0);
        }
        assertEquals(0, MessageManager.get().getTodoMsgCount(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupIsRenamedFromItsInfoAndItsQrCodeNamesIt() throws Exception {
        Intent open = new Intent(app, GroupInfoActivity.class).putExtra(GroupInfoActivity.SID_EXTRA, ALL_HANDS);
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, open).setup().get();
        waitFor(() -> "All hands".equals(text(info.nameTV)));
        assertEquals(ALL_HANDS, text(info.idTV));

        info.findViewById(R.id.group_info_name_layout).performClick();
        Intent rename = shadowOf(info).getNextStartedActivity();
        assertEquals(GroupNameActivity.class.getName(), rename.getComponent().getClassName());
        GroupNameActivity names = Robolectric.buildActivity(GroupNameActivity.class, rename).setup().get();
        EditText name = names.findViewById(R.id.group_name_et);
        waitFor(() -> "All hands".equals(name.getText().toString()));
        name.setText("All staff");
        names.findViewById(R.id.group_name_save).performClick();
        waitFor(names::isFinishing);
        assertEquals("All staff", servers.store.group(ALL_HANDS).name);
        // the info screen follows the change
        waitFor(() -> "All staff".equals(text(info.nameTV)));

        info.findViewById(R.id.group_info_qrcode).performClick();
        Intent qr = shadowOf(info).getNextStartedActivity();
        assertEquals(GroupQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        GroupQrCodeActivity code = Robolectric.buildActivity(GroupQrCodeActivity.class, qr).setup().get();
        waitFor(() -> code.qrcode.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) code.qrcode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(scanned, scanned.contains(app.getPackageName() + "#groupchat#" + ALL_HANDS));
    }
}
