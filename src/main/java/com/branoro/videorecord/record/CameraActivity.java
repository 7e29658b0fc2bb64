package com.branoro.videorecord.record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.drarezo.log.MLog;
import com.drarezo.util.FileProvider7;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Records a short video for the chat (extra "record_time_limit", in seconds) with the device's
 * camera app, and answers with result 101: the video ("data_video"), a picture of its first frame
 * ("data_picture") and its length in seconds ("data_duration"). A cancelled recording answers
 * RESULT_CANCELED.
 */
public class CameraActivity extends Activity {
    public static final int RESULT_VIDEO = 101;
    private static final int REQUEST_VIDEO = 1;
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("video");
            videoFile = path == null ? null : new File(path);
            return;
        }
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "video");
        dir.mkdirs();
        videoFile = new File(dir, "vr_" + System.currentTimeMillis() + ".mp4");
        Uri output = FileProvider7.getUriForFile(this, videoFile);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("record_time_limit", 10));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_VIDEO);
        } catch (Exception e) {
            MLog.e(e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoFile != null) {
            outState.putString("video", videoFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO) {
            return;
        }
        if (resultCode == RESULT_OK && videoFile != null && videoFile.length() > 0) {
            Intent result = new Intent();
            result.putExtra("data_video", videoFile.getPath());
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoFile.getPath());
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                result.putExtra("data_duration", ms == null ? 0L : Long.parseLong(ms) / 1000);
                Bitmap frame = retriever.getFrameAtTime(0);
                if (frame != null) {
                    File picture = new File(videoFile.getPath().replace(".mp4", ".jpg"));
                    try (OutputStream out = new FileOutputStream(picture)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
                    }
                    result.putExtra("data_picture", picture.getPath());
                }
            } catch (Exception e) {
                MLog.e(e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            setResult(RESULT_VIDEO, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
