package com.drarezo.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File helpers: existence, create, copy/move, delete, sizes, extensions, assets.
 */
public final class FileUtils {

    /**
     * Asked when the destination of a copy or move exists: true replaces it, false keeps it.
     */
    public interface OnReplaceListener {
        boolean onReplace();
    }

    private FileUtils() {
    }

    private static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        return file != null && file.exists();
    }

    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createOrExistsFile(String path) {
        File file = getFileByPath(path);
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(File src, File dest, OnReplaceListener listener) {
        return copyOrMove(src, dest, listener, false);
    }

    public static boolean moveFile(File src, File dest, OnReplaceListener listener) {
        return copyOrMove(src, dest, listener, true);
    }

    public static boolean moveFile(String srcPath, String destPath, OnReplaceListener listener) {
        return moveFile(getFileByPath(srcPath), getFileByPath(destPath), listener);
    }

    private static boolean copyOrMove(File src, File dest, OnReplaceListener listener, boolean isMove) {
        if (src == null || dest == null || !src.exists() || !src.isFile()) {
            return false;
        }
        if (src.equals(dest)) {
            return false;
        }
        if (dest.exists()) {
            if (listener == null || listener.onReplace()) {
                if (!dest.delete()) {
                    return false;
                }
            } else {
                return true;
            }
        }
        if (!createOrExistsDir(dest.getParentFile())) {
            return false;
        }
        if (isMove && src.renameTo(dest)) {
            return true;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            return false;
        }
        return !isMove || src.delete();
    }

    public static boolean deleteFile(String path) {
        File file = getFileByPath(path);
        return file == null || !file.exists() || (file.isFile() ? file.delete() : deleteDir(file));
    }

    private static boolean deleteDir(File dir) {
        return deleteFilesInDirWithFilter(dir, pathname -> true) && dir.delete();
    }

    public static boolean deleteAllInDir(String dirPath) {
        return deleteAllInDir(getFileByPath(dirPath));
    }

    public static boolean deleteAllInDir(File dir) {
        return deleteFilesInDirWithFilter(dir, pathname -> true);
    }

    public static boolean deleteFilesInDirWithFilter(String dirPath, FileFilter filter) {
        return deleteFilesInDirWithFilter(getFileByPath(dirPath), filter);
    }

    /**
     * Deletes the files in dir (and in its sub-folders) that the filter accepts; a sub-folder the
     * filter accepts goes as a whole. A missing folder counts as done.
     */
    public static boolean deleteFilesInDirWithFilter(File dir, FileFilter filter) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    if (filter.accept(file)) {
                        if (!deleteDir(file)) {
                            return false;
                        }
                    } else if (!deleteFilesInDirWithFilter(file, filter)) {
                        return false;
                    }
                } else if (filter.accept(file) && !file.delete()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static long getDirLength(String dirPath) {
        return getDirLength(getFileByPath(dirPath));
    }

    public static long getDirLength(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                len += file.isDirectory() ? getDirLength(file) : file.length();
            }
        }
        return len;
    }

    public static String getFileExtension(File file) {
        return file == null ? "" : getFileExtension(file.getPath());
    }

    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        int lastPoi = filePath.lastIndexOf('.');
        int lastSep = filePath.lastIndexOf(File.separator);
        if (lastPoi == -1 || lastSep >= lastPoi) {
            return "";
        }
        return filePath.substring(lastPoi + 1);
    }

    /**
     * Byte count as a size with two decimals and a unit: B, KB, MB or GB.
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.getDefault(), "%.2fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.getDefault(), "%.2fMB", (double) byteNum / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.2fGB", (double) byteNum / 1073741824);
        }
    }

    /**
     * Copies the asset to destPath; the copied file, or null when the asset cannot be copied.
     */
    public static File getAssetsFile(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        if (!createOrExistsDir(dest.getParentFile())) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return dest;
        } catch (IOException e) {
            dest.delete();
            return null;
        }
    }
}
