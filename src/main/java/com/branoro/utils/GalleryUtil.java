package com.branoro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.drarezo.log.MLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves pictures into the shared Pictures folder, where the system gallery finds them.
 */
public class GalleryUtil {

    /**
     * Copies the picture at path into the Pictures folder and has the media scanner index it.
     *
     * @return the saved file's path, or "" when the picture could not be saved
     */
    public static String saveImageToGallery(Context context, String path) {
        return saveImageToGallery(context, path, null);
    }

    /**
     * Like {@link #saveImageToGallery(Context, String)}, with the watermark (when not null) drawn
     * over the whole picture first.
     */
    public static String saveImageToGallery(Context context, String path, Drawable waterMark) {
        File source = new File(path);
        if (!source.isFile()) {
            return "";
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            return "";
        }
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + (waterMark == null ? extension(path) : ".jpg"));
        try {
            if (waterMark == null) {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                Bitmap decoded = BitmapFactory.decodeFile(path);
                if (decoded == null) {
                    return "";
                }
                Bitmap bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                waterMark.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                waterMark.draw(canvas);
                try (OutputStream out = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (Exception e) {
            MLog.e(e);
            target.delete();
            return "";
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return target.getAbsolutePath();
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        String ext = dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        return ext.isEmpty() ? ".jpg" : ext;
    }
}
