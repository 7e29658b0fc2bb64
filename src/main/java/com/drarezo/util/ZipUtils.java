package com.drarezo.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file or folder, and unzips an archive into a folder.
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Zips the file, or the folder with everything in it, into zipFile.
     */
    public static boolean zipFile(File srcFile, File zipFile) throws IOException {
        if (srcFile == null || zipFile == null || !srcFile.exists()) {
            return false;
        }
        try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
            zip(srcFile, "", zos);
        }
        return true;
    }

    private static void zip(File src, String rootPath, ZipOutputStream zos) throws IOException {
        String name = rootPath + (rootPath.isEmpty() ? "" : File.separator) + src.getName();
        if (src.isDirectory()) {
            File[] files = src.listFiles();
            if (files == null || files.length == 0) {
                zos.putNextEntry(new ZipEntry(name + '/'));
                zos.closeEntry();
            } else {
                for (File file : files) {
                    zip(file, name, zos);
                }
            }
        } else {
            try (InputStream in = new BufferedInputStream(new FileInputStream(src))) {
                zos.putNextEntry(new ZipEntry(name));
                copy(in, zos);
                zos.closeEntry();
            }
        }
    }

    public static boolean unzipFile(String zipFilePath, String destDirPath) throws IOException {
        return unzipFile(new File(zipFilePath), new File(destDirPath));
    }

    /**
     * Unzips the archive into destDir (created when missing). Entries that would land outside
     * destDir are refused.
     */
    public static boolean unzipFile(File zipFile, File destDir) throws IOException {
        if (zipFile == null || destDir == null || !zipFile.isFile()) {
            return false;
        }
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                        copy(zis, os);
                    }
                }
                zis.closeEntry();
            }
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
