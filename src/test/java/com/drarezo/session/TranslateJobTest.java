package com.drarezo.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.branoro.bean.UserAppAccess;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.google.gson.JsonParser;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translate.TranslateHelper;

/**
 * Translate a message (job 40): which messages the chat offers to translate for a Simplified
 * Chinese user who has the right.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateJobTest {
    private Locale before;
    private final Context context = RuntimeEnvironment.getApplication();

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
    public void onlyForeignTextIsOfferedToThoseWhoMayTranslate() {
        UserAppAccess.refreshAccess(JsonParser.parseString("{\"IM_TRANSLATE\":\"0\"}"));
        assertFalse(TranslateHelper.Companion.shouldTranslate(context, text("Meet me at the gate")));

        UserAppAccess.refreshAccess(JsonParser.parseString("{\"IM_TRANSLATE\":\"1\"}"));
        assertTrue(TranslateHelper.Companion.shouldTranslate(context, text("Meet me at the gate")));
        assertFalse(TranslateHelper.Companion.shouldTranslate(context, text("门口见")));
        assertFalse(TranslateHelper.Companion.shouldTranslate(context, text("20260314")));
        assertFalse(TranslateHelper.Companion.shouldTranslate(context, text("https://example.org/agenda")));

        IMMessage done = text("Meet me at the gate");
        done.setLocalExtValue("extra_translate_content", "门口见");
        assertFalse(TranslateHelper.Companion.shouldTranslate(context, done));

        IMMessage picture = text("{}");
        picture.setSubType(MessageType.SubType.MESSAGE_CHAT_IMAGE.getValue());
        assertFalse(TranslateHelper.Companion.shouldTranslate(context, picture));
    }
}
