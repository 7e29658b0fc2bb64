package com.drarezo.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.branoro.AppTestBase;
import com.drarezo.im.ImJobsTest;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.activity.MyPcActivity;
import com.drarezo.session.bean.V5SessionBean;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.session.roaming.RoamingFileActivity;
import com.drarezo.session.roaming.RoamingIndexActivity;
import com.drarezo.util.McPreferences;
import com.branoro.model.ChatDraftsInfo;
import com.zendetro.izijin.R;
import com.google.gson.JsonObject;

import app.im.service.SessionTypeResolver;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * A chat's history and files: My PC's history search leads to the history by files or
 * by date (read-only from the server's roaming history), the chat files' search by name
 * and type, and a chat's draft kept for the chat screen.
 */
public class ChatHistoryJobsTest extends AppTestBase {
    private static Intent chat(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("sid", "pc_alice").putExtra("uid", "alice").putExtra("name", "My PC").putExtra("appkey", "app");
    }

    @Test
    public void myPcHistoryOpensTheChatsFilesOrItsMessagesOfADay() {
        MyPcActivity myPc = Robolectric.buildActivity(MyPcActivity.class, chat(MyPcActivity.class)).setup().get();
        myPc.findViewById(R.id.search).performClick();
        Intent index = shadowOf(myPc).getNextStartedActivity();
        assertEquals(RoamingIndexActivity.class.getName(), index.getComponent().getClassName());
        assertEquals(254, index.getIntExtra("extra_type", 0));
        assertEquals("pc_alice", index.getStringExtra("sid"));

        RoamingIndexActivity history = Robolectric.buildActivity(RoamingIndexActivity.class, index).setup().get();
        history.findViewById(R.id.roaming_file).performClick();
        Intent files = shadowOf(history).getNextStartedActivity();
        assertEquals(RoamingFileActivity.class.getName(), files.getComponent().getClassName());
        assertEquals("pc_alice", files.getStringExtra("sid"));

        history.findViewById(R.id.roaming_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, Calendar.MARCH, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent day = shadowOf(history).getNextStartedActivity();
        assertEquals(V5ChatActivity.class.getName(), day.getComponent().getClassName());
        assertTrue(day.getBooleanExtra(V5ChatActivity.READ_ONLY_EXTRA, false));
        assertEquals("pc_alice", day.getStringExtra(V5ChatActivity.SID_EXTRA));
        Calendar asked = Calendar.getInstance();
        asked.setTime((Date) day.getSerializableExtra(V5ChatActivity.DATE_EXTRA));
        assertEquals(2026, asked.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, asked.get(Calendar.MONTH));
        assertEquals(9, asked.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aDaysMessagesKeepTheirMillisecondFromTheRoamingHistory() throws Exception {
        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob", servers.store.issueToken(servers.store.accountByName("bob")))) {
            signIn("alice");
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            Date day = new Date(System.currentTimeMillis() - 60000);
            ChatScreenJobsTest.typeAndSend(ChatScreenJobsTest.open(sid, "bob", "Bob"), "see you at ten");
            bob.next("msg");
            List<JsonObject> history = servers.store.history();
            JsonObject sent = history.get(history.size() - 1);
            // the server gives seconds and the microseconds within that second
            long millis = sent.get("timestamp").getAsLong() * 1000 + Long.parseLong(sent.get("timestamp_u").getAsString()) / 1000;

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), V5ChatActivity.class)
                    .putExtra(V5ChatActivity.SID_EXTRA, sid).putExtra(V5ChatActivity.UID_EXTRA, "bob")
                    .putExtra(V5ChatActivity.NAME_EXTRA, "Bob").putExtra(V5ChatActivity.APPKEY_EXTRA, "app")
                    .putExtra(V5ChatActivity.READ_ONLY_EXTRA, true).putExtra(V5ChatActivity.DATE_EXTRA, day);
            V5ChatActivity readOnly = Robolectric.buildActivity(V5ChatActivity.class, intent).setup().get();
            IMMessage[] shown = new IMMessage[1];
            waitFor(() -> (shown[0] = readOnly.chatFragment.mChatAdapter.getMsgList().stream()
                    .filter(m -> "see you at ten".equals(m.getBody())).findFirst().orElse(null)) != null);
            assertEquals(millis, shown[0].getTimestamp());
        }
    }

    @Test
    public void fileSearchMatchesTheNameWithinTheTabsFileType() {
        Intent intent = chat(RoamingFileActivity.class).putExtra("search", true);
        RoamingFileActivity files = Robolectric.buildActivity(RoamingFileActivity.class, intent).create().get();
        RoamingFileActivity.Adapter tabs = (RoamingFileActivity.Adapter) ((ViewPager) files.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(6, tabs.getCount());

        // no keyword yet: no query
        Bundle pdf = new Bundle();
        pdf.putInt("position", 3);
        assertNull(tabs.getExtras(pdf));

        // the user's % and _ are matched as they are, not as wildcards
        tabs.search("50%_off");
        Bundle query = tabs.getExtras(pdf);
        assertEquals("/message", query.getString("path"));
        String[] args = query.getStringArray("selectionArgs");
        assertEquals("pc_alice", args[0]);
        assertEquals(3 + 9, args.length);
        assertEquals("%50/%/_off%", args[3]);
        assertEquals("%50/%/_off%.pdf", args[args.length - 1]);
        assertEquals(args.length, query.getString("selection").split("\\?", -1).length - 1);

        // the last tab keeps the files of no other tab's type
        Bundle other = new Bundle();
        other.putInt("position", 5);
        String[] otherArgs = tabs.getExtras(other).getStringArray("selectionArgs");
        assertEquals(3 + 10, otherArgs.length);
        assertArrayEquals(new String[]{"%50/%/_off%", "%50/%/_off%", "%.doc"}, new String[]{otherArgs[3], otherArgs[4], otherArgs[5]});
    }

    @Test
    public void aChatsDraftIsKeptUntilItIsSentOrCleared() throws Exception {
        signIn("bob");
        Bundle chat = chat(V5ChatActivity.class).getExtras();
        String key = String.format(V5SessionBean.KEY_DRAFTS, MucSdk.uid(), "pc_alice");

        V5SessionBean.getInstance().handleDrafts(chat, new ChatDraftsInfo(null, "see you at ten"));
        ChatDraftsInfo kept = McPreferences.getDefault().getParcelable(key, ChatDraftsInfo.class);
        assertEquals("see you at ten", kept.getDrafts());

        // the input was emptied: nothing to restore
        V5SessionBean.getInstance().handleDrafts(chat, null);
        assertTrue(!McPreferences.getDefault().contains(key));
    }
}
