package com.branoro.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.branoro.AppTestBase;
import com.branoro.videorecord.record.VideoPlayerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Play a video: the player starts at once; leaving the screen pauses it, and back on the screen
 * the centre button waits for a tap to play on; the close button and closing the screen end it. A
 * video that is not there is refused with a tip.
 */
public class VideoPlayerTest extends AppTestBase {

    @Test
    public void playPauseOnLeaveAndResumeByTap() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra(VideoPlayerActivity.VIDEO_PATH, video.getPath())).setup();
        VideoPlayerActivity screen = controller.get();
        assertNotNull(screen.player);
        assertTrue(screen.player.getPlayWhenReady());
        assertEquals(View.GONE, screen.mClose.getVisibility());

        controller.pause().stop();
        assertFalse(screen.player.getPlayWhenReady());
        controller.start().resume();
        assertEquals(View.VISIBLE, screen.mCenterPlay.getVisibility());
        screen.mCenterPlay.performClick();
        assertEquals(View.GONE, screen.mCenterPlay.getVisibility());
        assertTrue(screen.player.getPlayWhenReady());

        screen.mClose.performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertNull(screen.player);

        VideoPlayerActivity missing = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra(VideoPlayerActivity.VIDEO_PATH, new File(video.getParent(), "gone.mp4").getPath())).setup().get();
        assertTrue(missing.isFinishing());
        assertNull(missing.player);
        assertEquals(missing.getString(R.string.video_record_invalid_tips), ShadowToast.getTextOfLatestToast());
    }
}
