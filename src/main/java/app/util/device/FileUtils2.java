/*
 * Resolves a photo folder under the public DCIM directory or the external storage root, caches
 * that path in a static field and writes bitmaps into it as full-quality JPEG files named by
 * timestamp. saveBitmap sets the shared folder name before resolving the directory, but once
 * saveDir is filled, later folder names no longer change where files go.
 */
package app.util.device;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import app.util.storage.StorageLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils2 {

    public static final File externalStorageDir = Environment
            .getExternalStorageDirectory();

    /**
     * Cached result of getSaveDirectory; an empty value means it has not been resolved yet, and no
     * code here clears it again.
     */
    public static String saveDir = "";         // 文件存储的目录
    public static String folderName = "midea";
    public static final String TAG = "FileUtil";

    /**
     * 获取照片保存目录
     */
    public static String getSaveDirectory() {
        if (TextUtils.isEmpty(saveDir)) {        // 第一次调用该函数时初始化应用文件夹
            // For example, with DCIM at /storage/x/DCIM and folderName "midea", the cached path
            // becomes /storage/x/DCIM/midea.
            File photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (StorageLayout.isSdcardExt()) {
                if (photoDir.exists()) {
                    saveDir = photoDir.getPath() + File.separator + folderName;
                } else {
                    // When DCIM is missing on an sdcard-ext layout, a /sdcard/ segment in its path
                    // is rewritten to /sdcard-ext/, and a path without that segment is kept as is.
                    saveDir = photoDir.getPath().replace("/sdcard/", "/sdcard-ext/") + File.separator +
                            folderName;
                }
            } else {
                if (photoDir.exists()) {
                    saveDir = photoDir.getPath() + File.separator + folderName;
                } else {
                    // Without an existing DCIM folder, the app folder sits directly under the
                    // external storage root.
                    saveDir = externalStorageDir.getAbsolutePath() + File.separator + folderName;
                }
            }
            File f = new File(saveDir);
            if (!f.exists()) {
                // mkdir creates only the last level and its result is not checked, so the folder
                // appears only if its parent already exists.
                f.mkdir();
            }
        }
        return saveDir;
    }

    /**
     * 判断sd卡是否安装
     */
    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    public static String saveBitmap(String folderName, Bitmap bitmap) {
        // Changes the folder name for every later caller, yet it only affects the path while
        // saveDir is still empty.
        FileUtils2.folderName = folderName;
        String path = getSaveDirectory();
        long startTime = System.currentTimeMillis();  //获取当前时间作为文件名的一部分
        // At time 12345 ms this gives <dir>/picture_12345.jpg, so two saves in the same
        // millisecond get the same name.
        String fileFullPath = path + File.separator + "picture_" + startTime + ".jpg";
        try {
            FileOutputStream file = new FileOutputStream(fileFullPath);
            BufferedOutputStream bos = new BufferedOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get an empty string instead of a path when writing fails.
            return "";
        }
        return fileFullPath;
    }

}
