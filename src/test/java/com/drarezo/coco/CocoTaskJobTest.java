package com.drarezo.coco;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.branoro.activity.McBaseActivity;
import com.branoro.map.sdk.bean.PluginBean;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.ElementRichText;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.UploadRequestV5;
import com.branoro.transfer.TransferTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A Coco task from a chat, as far as the app's own code goes: the chat's "more" panel
 * starts it, the task page (an H5 module) opens with the chat it is for.
 */
public class CocoTaskJobTest extends TransferTestBase {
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

    @Test
    public void taskFromAMessageWithAPictureWithoutABucketOpensTheTaskPage() throws Exception {
        SessionManager.get().save(IMSession.builder().sid("alice|bob").uid("bob").name("Bob Baker").appkey("app").last(1000).isShown(true).build());
        McBaseActivity chat = Robolectric.buildActivity(McBaseActivity.class).setup().get();
        ElementRichText text = new ElementRichText();
        text.setType("text");
        text.setText("the plan");
        // a picture on the file server that this phone has not fetched, sent without a bucket id
        File plan = new File(app.getCacheDir(), "plan.png");
        Files.copy(Paths.get("stubs/server/photos/bob.png"), plan.toPath());
        CompletableFuture<IMFileRequest> up = new CompletableFuture<>();
        FileSDK.getImFileManagerV5().uploadV5(From.IM, plan.getPath(), null).listener(new IUploadListener() {
            public void onSuccess(String target, IMFileRequest request, IMFileTask response) { up.complete(request); }
            public void onError(String target, IMFileRequest request, Throwable t) { up.completeExceptionally(t); }
            public void onProcess(String task, IMFileRequest request, long p, long size) { }
            public void onStart(String target, IMFileRequest request) { }
            public void onCancel(String target, IMFileRequest request) { }
        }).start();
        ElementRichText picture = new ElementRichText();
        picture.setType("image");
        picture.setFileKey(((UploadRequestV5) up.get(30, TimeUnit.SECONDS)).getFilekey());
        plan.delete();
        IMMessage message = new IMMessage();
        message.setFId("bob");
        message.setToId("alice");
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_RICHTEXT.getValue());
        message.setBody(IMMessage.getGson().toJson(Arrays.asList(text, picture)));

        // as the message's long-press menu starts a task
        CocoHelperKt.startTask(chat, "alice|bob", message, TaskType.Mission);

        // the page opens once the picture is fetched
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        JSONObject store = PluginBean.getInstance(chat).getExtra(chat, new JSONArray().put("coco")).getJSONObject("extra").getJSONObject("store");
        JSONObject shared = store.getJSONArray("messages").getJSONObject(0).getJSONArray("data").getJSONObject(1);
        assertEquals("image", shared.getString("type"));
        assertTrue(shared.getString("filePath").startsWith("content://"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/photos/bob.png")), Files.readAllBytes(Paths.get(ImMessageFileHelper.filePath(picture.getFileKey()))));
        assertEquals("the plan\r\n" + chat.getString(com.zendetro.izijin.R.string.message_session_type_image) + "\r\n", store.getString("content"));
    }
}
