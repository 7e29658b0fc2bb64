package com.drarezo.imfile.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the transfer code: sizes, names and parents of paths, a free name for a
 * download, and copying a file.
 */
public class FileUtil {

    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        return file.isFile() ? file.length() : 0;
    }

    public static String getParentPath(String filePath) {
        String parent = new File(filePath).getParent();
        return parent == null ? "" : parent;
    }

    public static String getFileName(String filePath) {
        return new File(filePath).getName();
    }

    /**
     * The path itself when no file is there yet; otherwise the first free name with a counter
     * before the extension: a.txt, a(1).txt, a(2).txt ...
     */
    public static String renameConflict(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return filePath;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            File candidate = new File(file.getParentFile(), base + "(" + i + ")" + ext);
            if (!candidate.exists()) {
                return candidate.getAbsolutePath();
            }
        }
    }

    /** Copies the file to destPath (parent folders are made); false when it fails. */
    public static boolean copy(File source, String destPath) {
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copy(String sourcePath, String destPath) {
        return copy(new File(sourcePath), destPath);
    }
}
