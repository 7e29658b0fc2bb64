package com.drarezo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.branoro.AppTestBase;
import com.drarezo.im.ImJobsTest;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.session.chat.V5ChatActivity;
import com.google.gson.JsonObject;

import app.im.service.SessionTypeResolver;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A message that comes while the app is in the background is shown as a notification; tapping it
 * opens the chat it came in, by the action the notification carries.
 */
public class MessageNotificationTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void bobsMessageNotificationOpensTheChatWithBob() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        String sid = SessionTypeResolver.get().getChatSid("bob", "alice");
        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            JsonObject msg = new JsonObject();
            msg.addProperty("sId", sid);
            msg.addProperty("toId", "alice");
            msg.addProperty("body", "Lunch at noon?");
            msg.addProperty("type", 1);
            msg.addProperty("subType", 1);
            JsonObject send = new JsonObject();
            send.add("msg", msg);
            bob.send("talk", "sendMsg", send);
            waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        }
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());

        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        ResolveInfo screen = app.getPackageManager().resolveActivity(tapped, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull(tapped.getAction(), screen);
        assertEquals(V5ChatActivity.class.getName(), screen.activityInfo.name);
        V5ChatActivity chat = Robolectric.buildActivity(V5ChatActivity.class, tapped.setClassName(app, screen.activityInfo.name)).setup().get();
        assertEquals(sid, chat.sid);
        waitFor(() -> chat.chatFragment.mChatAdapter.getMsgList().stream().anyMatch(m -> "Lunch at noon?".equals(m.getBody())));
        IMMessage lunch = chat.chatFragment.mChatAdapter.getMsgList().stream().filter(m -> "Lunch at noon?".equals(m.getBody())).findFirst().get();
        assertEquals("bob", lunch.getFId());
        assertTrue(!chat.isFinishing());
    }
}
