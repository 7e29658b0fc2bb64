package com.drarezo.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.branoro.AppTestBase;
import com.branoro.bean.UserAppAccess;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.session.widget.ChatExtendBubbleLayout;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import translate.TranslateHelper;

/**
 * Translate a message: which messages the chat offers to translate for a Simplified
 * Chinese user who has the right (zhangwei's, handed out at the IM login), and not to one who lacks it;
 * the chat's Translate shows the translation in the message's extra bubble.
 */
public class TranslateJobTest extends AppTestBase {
    private Locale before;

    @Before
    public void chineseUser() {
        before = Locale.getDefault();
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
    }

    @After
    public void restore() {
        Locale.setDefault(before);
    }

    private static IMMessage text(String body) {
        IMMessage message = new IMMessage();
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        message.setBody(body);
        return message;
    }

    @Test
    public void foreignTextIsNotOfferedToThoseWhoMayNotTranslate() throws Exception {
        signIn("alice");
        waitFor(UserAppAccess::hasFileAccess);
        assertFalse(TranslateHelper.Companion.shouldTranslate(app, text("Meet me at the gate")));
    }

    @Test
    public void onlyForeignTextIsOfferedToThoseWhoMayTranslateAndTranslated() throws Exception {
        signIn("zhangwei");
        waitFor(UserAppAccess::hasIM_TRANSLATE);
        assertTrue(TranslateHelper.Companion.shouldTranslate(app, text("Meet me at the gate")));
        assertFalse(TranslateHelper.Companion.shouldTranslate(app, text("门口见")));
        assertFalse(TranslateHelper.Companion.shouldTranslate(app, text("20260314")));
        assertFalse(TranslateHelper.Companion.shouldTranslate(app, text("https://example.org/agenda")));

        IMMessage done = text("Meet me at the gate");
        done.setLocalExtValue("extra_translate_content", "门口见");
        assertFalse(TranslateHelper.Companion.shouldTranslate(app, done));

        IMMessage picture = text("{}");
        picture.setSubType(MessageType.SubType.MESSAGE_CHAT_IMAGE.getValue());
        assertFalse(TranslateHelper.Companion.shouldTranslate(app, picture));

        V5ChatActivity chat = ChatScreenJobsTest.open(SessionTypeResolver.getInstance().getChatSid("zhangwei", "alice"), "alice", "Alice Archer");
        ChatScreenJobsTest.typeAndSend(chat, "Meet me at the gate");
        IMMessage gate = ChatScreenJobsTest.sent(chat, "Meet me at the gate");
        waitFor(() -> ChatScreenJobsTest.row(chat, gate) != null);
        ChatScreenJobsTest.tapMenu(chat, gate, R.string.mc_chat_pop_menu_translate);
        waitFor(() -> {
            ChatExtendBubbleLayout bubble = ChatScreenJobsTest.row(chat, gate).extendBubbleLayout;
            return bubble.findViewById(R.id.translate_done).isShown()
                    && "Meet me at the gate".equals(((TextView) bubble.findViewById(R.id.translate_text)).getText().toString());
        });
    }
}
