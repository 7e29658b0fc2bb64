package com.drarezo.pictureprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.branoro.AppTestBase;
import com.drarezo.pictureprocess.core.IMGMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Edit an image before sending it: the editor opens drawing; a stroke makes it an edit (done can be
 * used), undo takes it back; a crop keeps the marked part; done writes the edited picture, at the
 * crop's size, into the asked folder and hands it to the media scanner.
 */
public class ImageEditTest extends AppTestBase {

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawUndoCropAndSave() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File picture = new File(dir, "photo.png");
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", picture);
        File out = new File(dir, "edited");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IMGEditActivity editor = Robolectric.buildActivity(IMGEditActivity.class, new Intent()
                .putExtra(IMGEditActivity.EXTRA_IMAGE_URI, picture.getPath())
                .putExtra(IMGEditActivity.EXTRA_IMAGE_SAVE_FOLDER_PATH, out.getPath())).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IMGMode.DOODLE, editor.mImgView.getMode());
        assertFalse(editor.doneTv.isEnabled());

        drag(editor.mImgView, 50, 50, 300, 300);
        assertTrue(editor.doneTv.isEnabled());
        assertTrue(editor.undoDoodleButton.isEnabled());
        editor.undoDoodleButton.performClick();
        assertFalse(editor.doneTv.isEnabled());

        editor.findViewById(R.id.image_mode_clip).performClick();
        drag(editor.mImgView, 100, 100, 300, 200);
        editor.findViewById(R.id.image_clip_done).performClick();
        assertTrue(editor.doneTv.isEnabled());
        // the marked part is twice as wide as high, whatever the picture's scale on the screen
        Bitmap cropped = editor.mImgView.saveBitmap();
        assertTrue(cropped.getWidth() < 400);
        assertEquals(2.0, cropped.getWidth() / (double) cropped.getHeight(), 0.05);

        editor.doneTv.performClick();
        waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(out, saved.getParentFile());
        assertTrue(saved.length() > 0);
    }
}
