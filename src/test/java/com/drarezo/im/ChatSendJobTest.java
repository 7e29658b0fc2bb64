package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.branoro.AppTestBase;
import com.drarezo.session.chat.V5ChatActivity;
import com.google.gson.JsonObject;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sending a text in a one-to-one chat: alice types in the chat screen and sends; bob, on
 * a socket of his own, gets it from the stand-in IM server.
 */
public class ChatSendJobTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void typedTextReachesTheContact() throws Exception {
        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            Intent intent = new Intent(app, V5ChatActivity.class)
                    .putExtra(V5ChatActivity.SID_EXTRA, sid)
                    .putExtra(V5ChatActivity.UID_EXTRA, "bob")
                    .putExtra(V5ChatActivity.NAME_EXTRA, "Bob Baker")
                    .putExtra(V5ChatActivity.APPKEY_EXTRA, "app");
            V5ChatActivity chat = Robolectric.buildActivity(V5ChatActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();

            ((EditText) chat.findViewById(R.id.chat_bottom_edit)).setText("lunch at noon?");
            ShadowLooper.idleMainLooper();
            assertTrue(chat.findViewById(R.id.chat_send_btn).isEnabled());
            chat.findViewById(R.id.chat_send_btn).performClick();
            EditText input = chat.findViewById(R.id.chat_bottom_edit);
            long deadline = System.currentTimeMillis() + 20000;
            while (input.getText().length() > 0) {
                assertTrue("not sent", System.currentTimeMillis() < deadline);
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            JsonObject delivered = bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals("lunch at noon?", delivered.get("body").getAsString());
            assertEquals("alice", delivered.get("fId").getAsString());
        }
    }
}
