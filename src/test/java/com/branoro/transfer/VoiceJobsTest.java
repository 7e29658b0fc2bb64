package com.branoro.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.StateSet;

import androidx.fragment.app.FragmentActivity;

import com.branoro.bean.ChatBean;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.session.widget.McAudioView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.im.service.AudioManagerAccess;
import app.im.service.SessionTypeResolver;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A voice message: alice records and sends one to bob (ChatBean uploads the file to the
 * IM file server, then sends the message), and bob's copy of it plays in the voice message view
 * (McAudioView downloads the file through Glide and plays it).
 */
public class VoiceJobsTest extends TransferTestBase {
    private JsonObject deliveredTo(String uid) {
        for (JsonObject m : servers.store.pendingFor(uid).values()) {
            if (m.get("subType").getAsInt() == MessageType.SubType.MESSAGE_CHAT_AUDIO.getValue()) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void sentVoicePlaysOnTheOtherSide() throws Exception {
        sendOver("file5");
        File voice = file("voice.amr", 6000);
        String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
        ChatBean.getInstance().chatAudioMessage(sid, "bob", voice.getPath(), 3000, "app");
        waitFor(() -> deliveredTo("bob") != null);
        JsonObject delivered = deliveredTo("bob");
        assertEquals("alice", delivered.get("fId").getAsString());

        // bob's copy: the body names the file the server keeps
        IMMessage received = message(MessageType.SubType.MESSAGE_CHAT_AUDIO);
        received.setFId("alice");
        received.setToId("bob");
        received.setSId(sid);
        received.setMid(delivered.get("mid").getAsString());
        JsonElement body = delivered.get("body");
        received.setBody(body.isJsonPrimitive() ? body.getAsString() : body.toString());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        McAudioView view = new McAudioView(activity);
        activity.setContentView(view);
        view.bindByMessage(received);
        view.setDuration(3000);
        assertEquals("3\"", view.duration.getText().toString());
        view.play(received);
        waitFor(view::isPlaying);
        assertArrayEquals(Files.readAllBytes(voice.toPath()), Files.readAllBytes(new File(view.filePath).toPath()));
        assertTrue(AudioManagerAccess.get().isPlaying());
        assertTrue(StateSet.stateSetMatches(McAudioView.STATE_PLAYING, view.progressStateIcon.getDrawableState()));

        // a short one has no progress bar: a tap stops it
        view.togglePlay(false);
        assertFalse(AudioManagerAccess.get().isPlaying());
        assertFalse(StateSet.stateSetMatches(McAudioView.STATE_PLAYING, view.progressStateIcon.getDrawableState()));
    }
}
