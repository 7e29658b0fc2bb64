package com.drarezo.coco;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.branoro.activity.McBaseActivity;
import com.branoro.map.sdk.bean.PluginBean;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMSession;
import com.branoro.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A Coco task from a chat, as far as the app's own code goes: the chat's "more" panel
 * starts it, the task page (an H5 module) opens with the chat it is for.
 */
public class CocoTaskJobTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void taskFromAChatOpensTheTaskPageWithTheChat() throws Exception {
        SessionManager.get().save(IMSession.builder().sid("alice|bob").uid("bob").name("Bob Baker").appkey("app").last(1000).isShown(true).build());
        McBaseActivity chat = Robolectric.buildActivity(McBaseActivity.class).setup().get();

        // as the chat's "more" panel starts a task
        CocoHelperKt.startTask(chat, "alice|bob", null, TaskType.Mission);

        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(chat.getPackageName() + ".ModuleWebActivity", page.getAction());
        // what the page asks the web container for
        JSONObject store = PluginBean.getInstance(chat).getExtra(chat, new JSONArray().put("coco")).getJSONObject("extra").getJSONObject("store");
        assertEquals("Mission", store.getString("taskType"));
        assertEquals("alice|bob", store.getString("sessionId"));
        assertEquals("Bob Baker", store.getString("sessionName"));
        assertEquals("personchat", store.getString("sessionType"));
    }
}
