package com.drarezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.branoro.AppTestBase;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.session.activity.MessageReadStateActivityV5;
import com.google.android.material.tabs.TabLayout;
import com.zendetro.izijin.R;

import app.im.service.MessageDao;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Read receipts: a group message's members who read it and who did not, counted in the
 * two tabs of its read-state screen.
 */
public class ReadStateJobTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void readStateCountsTheMentionedMembersWhoReadAndWhoDidNot() throws Exception {
        IMMessage message = new IMMessage();
        message.setMid("m-read-1");
        message.setSId("team-1");
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        message.setBody("lunch at noon");
        message.setAtIds("[\"bob\",\"carol\",\"dave\"]");
        message.setReadIds("[\"carol\"]");
        MessageDao.get().createOrUpdate(message);

        Intent intent = new Intent(app, MessageReadStateActivityV5.class).putExtra("msgId", "m-read-1");
        MessageReadStateActivityV5 screen = Robolectric.buildActivity(MessageReadStateActivityV5.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2 && app.getString(R.string.readed, 1).equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals(app.getString(R.string.unread, 2), String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(2, screen.unreadAdapter.getItemCount());
        assertEquals(1, screen.readAdapter.getItemCount());

        // a message that is not there closes the screen
        MessageReadStateActivityV5 missing = Robolectric.buildActivity(MessageReadStateActivityV5.class,
                new Intent(app, MessageReadStateActivityV5.class)).setup().get();
        assertTrue(missing.isFinishing());
        MessageReadStateActivityV5 gone = Robolectric.buildActivity(MessageReadStateActivityV5.class,
                new Intent(app, MessageReadStateActivityV5.class).putExtra("msgId", "m-read-gone")).setup().get();
        waitFor(gone::isFinishing);
    }
}
