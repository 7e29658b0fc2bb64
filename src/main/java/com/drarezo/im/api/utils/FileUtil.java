/*
 * Static helpers for local files. They create a file together with its parent folders, delete
 * files and folders recursively, split a name into base and extension, pick a download name that
 * clashes with no finished or partial download, and move files either by rename or by
 * copy-then-delete. Most methods turn an empty path or a thrown exception into a false, zero or
 * null result instead of passing it on. getDownloadFileName builds its numbered candidates with
 * getExtName and getFileNameWithoutExt.
 */
package com.drarezo.im.api.utils;

import com.drarezo.imfile.api.logger.FileLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * @hide
 */
public class FileUtil {

    /**
     * These are the modes for createFile. MODE_UNCOVER leaves an existing file as it is, and
     * MODE_COVER deletes it and recreates it empty.
     */
    public static final int MODE_UNCOVER = 0;
    public static final int MODE_COVER = 1;

    public static boolean createFile(String path, int mode) {
        if (ImTextUtils.isEmpty(path)) {
            return false;
        }

        try {
            File file = new File(path);
            if (file.exists()) {
                if (mode == MODE_COVER) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                // Missing parent folders are created first, because createNewFile does not create
                // them.
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void deleteFile(String path) {
        if (ImTextUtils.isEmpty(path)) {
            return;
        }

        try {
            File file = new File(path);
            // Directory contents are removed depth-first, because File.delete only removes an
            // empty directory. Failures are printed rather than reported to the caller.
            if (file.exists() && file.isDirectory()) {
                File files[] = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i].getAbsolutePath());
                    }
                }
            }
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在下载文件目录下，获取文件名，防止多次下载同一个文件，文件名相同
     *
     * @param extName  download directory
     * @param fileName file name
     * @param index    append index
     * @return the final free name.
     */
    public static String getDownloadFileName(String extName, String fileName, int index) {
        String ext = getExtName(fileName);
        if (!ImTextUtils.isEmpty(ext)) {
            ext = "." + ext;
        }
        String fileNoExt = getFileNameWithoutExt(fileName);
        // Index 0 keeps the name unchanged. Otherwise the number goes before the extension:
        // report.pdf with index 2 becomes report(2).pdf, and report(2).pdf.download is checked
        // along with it.
        String fileNewName = (index == 0 ? fileName : (fileNoExt + "(" + index + ")" + ext));
        String fileTmpNewName = (index == 0 ? fileName + ".download" : (fileNoExt + "(" + index + ")" + ext + ".download"));
        File fileTmp = new File(extName, fileNewName);
        File fileDownload = new File(extName, fileTmpNewName);
        // Recurses with the next index until neither the final name nor its .download partner
        // exists in the folder.
        if (fileTmp.exists() || fileDownload.exists()) {
            return getDownloadFileName(extName, fileName, ++index);
        } else {
            return fileNewName;
        }
    }

    public static String getExtName(String fileName) {
        if (ImTextUtils.isEmpty(fileName)) {
            return null;
        }
        // Uses the last dot, so archive.tar.gz yields gz. A name with no dot yields an empty
        // string, which getDownloadFileName treats as having no extension.
        int id = fileName.lastIndexOf('.');
        if (id == -1) {
            return "";
        } else {
            return fileName.substring(id + 1, fileName.length());
        }
    }

    //获取带后缀的文件名
    public static String getFileNameWithExt(String fullName) {
        if (ImTextUtils.isEmpty(fullName)) {
            return null;
        }
        // Only forward slashes count as separators. When the path ends in a slash, the trailing
        // slash itself is returned.
        int start = fullName.lastIndexOf("/");
        int end = fullName.length() - 1;
        if (start == -1) {//"/"不存在
            return fullName;
        } else if (start < end) {
            return fullName.substring(start + 1);
        } else {//start >= end   不会出现start = -1、end = -1的情况
            return fullName.substring(start);
        }
    }

    public static String getFileNameWithoutExt(String fullName) {
        if (ImTextUtils.isEmpty(fullName)) {
            return null;
        }
        int start = fullName.lastIndexOf("/");
        // Example: dir/a.b.txt gives start 3 and end 7, and returns a.b. When the last dot comes
        // before the last slash, as in x.y/file, or when there is no dot, as in dir/file, the
        // result keeps the leading slash: /file.
        int end = fullName.lastIndexOf(".");

        if (start == -1 && end == -1) {//"/"、"."都不存在
            return fullName;
        } else if (end > start) {//end > start 不会出现start = -1、end = -1的情况，不会出现出现".单/"这种情况
            return fullName.substring(start + 1, end);
        } else {//start >= end: "/在后"、"/在前"
            return fullName.substring(start);
        }
    }

    public static long getFileSize(String filePath) {
        if (ImTextUtils.isEmpty(filePath)) {
            return 0L;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return 0L;
        }

        try {
            return file.exists() ? file.length() : 0L;
        } catch (Exception e) {
            FileLog.e("", e);
            return 0;
        }
    }

    public static boolean isExist(String filePath) {
        if (ImTextUtils.isEmpty(filePath)) {
            return false;
        }
        boolean exist = false;
        try {
            File file = new File(filePath);
            exist = file.exists();
        } catch (Exception e) {
            exist = false;
        }
        return exist;
    }

    public static String moveFile(File oldFile, String path, String name) {
        File newFile = new File(path, name);
        // Picks the first free target name, trying name, then (0)_name, (1)_name and so on.
        for (int i = 0; newFile.exists(); i++) {
            newFile = new File(path, "(" + i + ")_" + name);
        }
        boolean success = oldFile.renameTo(newFile);
        // renameTo can fail, for example across file systems. In that case the old absolute path
        // is returned, so callers can compare the result with it.
        return success ? newFile.getAbsolutePath() : oldFile.getAbsolutePath();
    }

    /**
     * 移动文件；
     * path格式：xxx/xxx/xxx/xxx.xxx
     */
    public static boolean moveFile(String fromPath, String destPath) {
        if ((!ImTextUtils.isEmpty(fromPath)) && (!ImTextUtils.isEmpty(destPath))) {
            File fromFile = new File(fromPath);
            if (fromFile.isDirectory() || (!fromFile.exists())) {
                return false;
            }

            try {
                // Mode 1 is MODE_COVER, so an existing destination is emptied and missing parent
                // folders are created before the copy.
                createFile(destPath, 1);
                File destFile = new File(destPath);
                // Copies in 1 KB chunks until read returns -1. The source is deleted only after
                // both streams are closed, and any exception leaves the source in place and
                // returns false.
                BufferedInputStream reader = new BufferedInputStream(new FileInputStream(fromFile));
                FileOutputStream writer = new FileOutputStream(destFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = reader.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    writer.write(buffer, 0, length);
                }
                writer.flush();
                writer.close();
                reader.close();
                fromFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(File dir) {
        if (dir == null) {
            return true;
        }
        boolean result = true;
        // The result ends true only if every child was deleted; for a plain file it is the file's
        // own delete result. The directory's own delete result is not counted.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteFile(new File(dir, children[i]));
                if (success && result) {
                    result = true;
                } else {
                    result = false;
                }
            }
            dir.delete();
        } else {
            result = dir.delete();
        }
        return result;
    }

    /**
     * Starts the free-name search at index 0, so the plain file name is tried first.
     */
    public static String getDownloadFileName(String extName, String fileName) {
        return getDownloadFileName(extName, fileName, 0);
    }
}
