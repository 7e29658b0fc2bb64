/*
 * Static helpers for Android app storage: creating, copying, moving, renaming, deleting and
 * measuring files and folders, reading and writing bytes, streams and properties, and building
 * unique or temporary file names. The methods share no state beyond the two creation-mode
 * constants. Several helpers call each other: copyFile and moveFile call createFile with
 * MODE_RECREATE before streaming, copyUriToTempFile chains getFileName, getFileExtension and
 * createTempFilePath, getUniqueFileName builds names from getFileExtension and
 * getFileNameWithoutExtension, and the cache cleaners rely on deleteFile. Most methods catch their
 * own exceptions and report failure as null, false, 0 or by doing nothing, so callers must check
 * the return value rather than expect an exception.
 */
package app.file2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.drarezo.log.MLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Properties;

/**
 * 文件处理工具类.
 */
public class FileUtils2 {
    /**
     * Mode for createFile and createDirectory that leaves an existing path alone; both methods
     * compare only against MODE_RECREATE, so any value other than 1 behaves like this one.
     */
    public static final int MODE_KEEP = 0;
    /**
     * Mode that deletes an existing file or folder and creates it again empty, so its contents are
     * lost.
     */
    public static final int MODE_RECREATE = 1;

    /**
     * 获取信息流.
     *
     * @param path 文件路径
     * @return 数据流
     */
    public static OutputStream openExistingOutput(String path) {
        // Stays null unless the file already exists, so this never creates a file; a non-null
        // stream is opened in truncate mode and the caller must close it.
        FileOutputStream result = null;
        try {
            File f = new File(path);
            if (f.exists()) {
                result = new FileOutputStream(f);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 获取文件长度.
     *
     * @param path 文件路径
     * @return 长度
     */
    public static long getFileLength(String path) {
        // An empty path, a missing file and a failing length lookup all give 0, so 0 cannot tell
        // "empty file" from "no file".
        if (TextUtils.isEmpty(path)) return 0;
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }

        try {
            if (file.exists()) {
                return file.length();
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        return 0;
    }

    /**
     * 复制临时文件.
     *
     * @param context 上下文
     * @param uri     源文件uri
     * @return 临时文件路径,失败返回null
     */
    public static String copyUriToTempFile(Context context, Uri uri)  {
        if (uri == null) {
            return null;
        }
        // The uri is read through a read-only descriptor and copied into a new file in the app
        // cache directory; any exception makes the method return null.
        ContentResolver contentResolver = context.getContentResolver();
        InputStream fileInputStream = null;
        FileOutputStream out = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                return null;
            }
            FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
            fileInputStream = new FileInputStream(fd);
            // The extension comes from the text after the last dot in the last segment of the uri
            // path, so the temp file keeps a suffix such as ".jpg".
            String extension = getFileExtension(getFileName(uri.getPath()));
            // An empty extension passes a null suffix, which makes File.createTempFile use its
            // default ".tmp"; for a uri path ending in "photo.jpg" the suffix is ".jpg".
            String tempPath = createTempFilePath(context, TextUtils.isEmpty(extension) ? null : "." + extension);
            out = new FileOutputStream(tempPath);
            // Copies in 4096-byte blocks until read returns -1 at end of stream.
            byte[] buffer = new byte[4096];
            int byteRead;
            while ((byteRead = fileInputStream.read(buffer)) != -1) {
                out.write(buffer, 0, byteRead);
            }
            return new File(tempPath).getAbsolutePath();
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            // The streams are closed here on success and failure alike; closeQuietly accepts the
            // nulls left when opening failed.
            closeQuietly(fileInputStream);
            closeQuietly(out);
        }
        return null;
    }

    /**
     * 返回路径的父级目录.
     *
     * @param path 文件路径
     * @return 父级路径名
     */
    public static String getParentPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The trailing slash is kept: "a/b/c.txt" gives "a/b/", while a name with no slash gives
        // null.
        int end = path.lastIndexOf("/");
        if (end == -1) {
            return null;
        }
        return path.substring(0, end + 1);
    }

    /**
     * 创建临时文件
     *
     * @param suffix 后缀
     */
    public static String createTempFilePath(Context context, String suffix) throws IOException {
        // createTempFile creates the empty file on disk with a unique name in the cache directory,
        // so the returned path already exists and can be opened for writing.
        return File.createTempFile("system_share_temp_file", suffix, context.getCacheDir()).getAbsolutePath();
    }

    /**
     * 检查文件夹下是否有文件.
     *
     * @param filePath 文件路径
     * @return true,有；false,没有
     */
    public static boolean containsFiles(String filePath) {
        // Returns true for any existing path that is not a directory; for a directory it searches
        // depth first and stops at the first non-directory entry, so a tree holding only empty
        // folders gives false.
        File file = new File(filePath);
        if (file.exists()) {
            if (!file.isDirectory()) {
                return true;
            }

            if (file.isDirectory()) {
                String[] appfiles = file.list();
                for (int i = 0; i < appfiles.length; i++) {
                    file = new File(filePath, appfiles[i]);
                    if (!file.isDirectory()) {
                        return true;
                    }

                    if (file.isDirectory()) {
                        // Recursion descends into each subdirectory; a true from any depth returns
                        // at once.
                        if (containsFiles(file.getPath())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检查文件是否存在.
     *
     * @param filePath 文件路径
     * @return true-存在;false-不存在
     */
    public static boolean exists2(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return false;
        try {
            File file = new File(filePath);
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断sdcard是否存在.
     *
     * @return true-存在；false-不存在
     */
    public static boolean isExternalStorageMounted() {
        // Compares the primary external storage state with MEDIA_MOUNTED; a read-only mount has a
        // different state and gives false.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * The method is static and synchronized, so concurrent calls are serialized on the class
     * object.
     */
    public synchronized static boolean isGifFile(String file) {
        boolean result = false;
        InputStream in = null;
        // The array starts zeroed, so an unreadable file or one shorter than three bytes fails the
        // check below and gives false.
        byte[] b = new byte[3];
        try {
            in = new FileInputStream(new File(file));
            in.read(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Checks the first three bytes against the ASCII letters "GIF", the signature every GIF
        // file begins with.
        if (b[0] == 0x47 && b[1] == 0x49 && b[2] == 0x46) {
            result = true;
        }
        return result;
    }

    public static File[] listFiles(String sdFile) {
        File file = new File(sdFile);
        // Gives null when the path is missing or is a file, so callers must null-check before
        // iterating.
        if (file.exists() && file.isDirectory()) {
            return file.listFiles();
        }
        return null;
    }

    /**
     * 从assets中装载properties.
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return Properties
     */
    public static Properties loadPropertiesFromAssets(Context context, String fileName) {
        Properties pro = null;
        InputStream in = null;
        // A null context or empty name returns null, as does any IOException while opening or
        // parsing; a successful load returns the filled Properties.
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        try {
            in = context.getAssets().open(fileName);
            pro = new Properties();
            pro.load(in);
        } catch (IOException e) {
            pro = null;
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return pro;
    }

    /**
     * 从raw中装载properties.
     *
     * @param context    上下文
     * @param fileResIds 文件id
     * @return Properties
     */
    public static Properties loadPropertiesFromRaw(Context context, int fileResIds) {
        Properties pro = null;
        InputStream in = null;
        if (context == null) {
            return null;
        }
        try {
            in = context.getResources().openRawResource(fileResIds);
            pro = new Properties();
            pro.load(in);
        } catch (IOException e) {
            pro = null;
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return pro;
    }

    /**
     * 对文件重命名，防止重名.
     *
     * @param temp   文件
     * @param folder 目录
     * @param name   名称
     * @return 文件路径
     */
    public static String renameWithUniqueName(File temp, String folder, String name) {
        // Tries the plain name first, then "(0)_name", "(1)_name" and so on until a free name is
        // found in the folder.
        File dst = new File(folder, name);
        int i = 0;
        while (dst.exists()) {
            dst = new File(folder, "(" + i++ + ")_" + name);
        }
        // If renameTo fails, the original path of temp is returned, so callers cannot tell from
        // the string alone whether the file moved.
        if (temp.renameTo(dst)) {
            return dst.getAbsolutePath();
        } else {
            return temp.getAbsolutePath();
        }
    }


    /**
     * 移动文件
     *
     * @param oldPath 源文件路径
     * @param newPath 目的文件路径
     * @return true-移动成功;false-移动失败
     */
    public static boolean moveFile(String oldPath, String newPath) {
        // Directories, empty paths and missing sources are rejected before anything is created at
        // the destination.
        if (TextUtils.isEmpty(oldPath)
                || TextUtils.isEmpty(newPath)
                || new File(oldPath).isDirectory()
                || !new File(oldPath).exists()) {
            return false;
        }

        try {
            // The destination is deleted and recreated empty first, so its old contents never mix
            // with the copied bytes.
            createFile(newPath, MODE_RECREATE);
            File inputFile = new File(oldPath);
            File outputFile = new File(newPath);

            BufferedInputStream inBuff = new BufferedInputStream(
                    new FileInputStream(inputFile));

            FileOutputStream out = new FileOutputStream(outputFile);
            byte[] b = new byte[1024];
            int len = 0;
            while ((len = inBuff.read(b)) != -1) {
                out.write(b, 0, len);
            }
            out.flush();
            out.close();
            inBuff.close();
            // The move is a copy followed by deleting the source, which also works between
            // different file systems; the delete result is not checked, so true means the copy
            // finished.
            inputFile.delete();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static byte[] readRawResource(Context context, int resId) {
        byte[] result = null;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            // The array is sized from available() and filled with one read call before the stream
            // is closed in the finally block.
            result = new byte[is.available()];
            is.read(result);
            return result;
        } catch (IOException e) {
            MLog.e(e);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    MLog.e(e);
                }
            }
        }
    }

    /**
     * 文件重命名.
     *
     * @param sourceFileName 源地址
     * @param newFileName    目标地址
     * @return true -成功;false -失败
     */
    public static boolean renameFile(String sourceFileName, String newFileName) {
        if (TextUtils.isEmpty(sourceFileName) || TextUtils.isEmpty(newFileName)) {
            return false;
        }

        try {
            boolean success = false;
            File file = new File(sourceFileName);
            // A missing source gives false without attempting the rename; otherwise the result is
            // exactly what File.renameTo reports.
            if (file.exists()) {
                success = file.renameTo(new File(newFileName));
            }
            return success;
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void overwriteBytes(String pathName, byte[] b) {
        try {
            File file = new File(pathName);
            // Writes only when the file already exists; a missing file is skipped silently and
            // nothing is created.
            if (file.exists()) {
                FileOutputStream out = new FileOutputStream(file, false);
                out.write(b);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据文件路径写入文件.
     *
     * @param pathName 文件路径
     * @param in       文件流
     * @return true 成功;false 失败
     */
    public static boolean overwriteStream(String pathName, InputStream in) {
        try {
            File file = new File(pathName);
            // Copies in 4096-byte blocks into an existing file opened in truncate mode; a missing
            // file or any exception gives false. The input stream is left open for the caller to
            // close.
            if (file.exists()) {
                FileOutputStream out = new FileOutputStream(file, false);
                byte[] b = new byte[4096];
                int len;
                while ((len = in.read(b)) != -1) {
                    out.write(b, 0, len);
                    out.flush();
                }
                out.close();
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 分块读取文件,并把每个块转化为字节数组添加在集合中.
     *
     * @param FilePath    文件路径
     * @param ReadBegin   开始索引
     * @param BufferSize  块大小
     * @return 字节数组集合
     */
    public static ArrayList<byte[]> splitFileIntoChunks(String FilePath, int ReadBegin, int BufferSize) {
        if (TextUtils.isEmpty(FilePath) || BufferSize <= 0) {
            return null;
        }
        File srcFile = new File(FilePath);
        if (!srcFile.exists() || !srcFile.isFile()) {
            return null;
        }
        long size = srcFile.length();
        //起始位置不小于文件长度,没内容可读,返回null
        if (ReadBegin >= size) {
            return null;
        }
        // Trace: a 10-byte file with ReadBegin 2 and BufferSize 3 gives leftSize 8, ChunkNum 2 and
        // remaining 2, so the chunks cover bytes 2-4, 5-7 and 8-9.
        int leftSize = (int) (size - ReadBegin);
        // When fewer bytes remain than one block, the block shrinks to the remainder, giving
        // exactly one chunk and remaining 0.
        if (leftSize < BufferSize) {
            BufferSize = leftSize;
        }
        int ChunkNum = leftSize / BufferSize;
        int remaining = leftSize % BufferSize;
        ArrayList<byte[]> chunks = new ArrayList<>();
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(srcFile, "r");
            //对每一块,都要精确指定读取范围
            for (int j = 0; j < ChunkNum; j++) {
                byte data[] = new byte[BufferSize];
                // Each chunk seeks to its own offset, so the position is set explicitly rather
                // than relying on the previous read.
                raf.seek(ReadBegin);
                raf.read(data);
                ReadBegin = ReadBegin + BufferSize;
                chunks.add(data);

            }
            //最后一块,有可能不够一个BufferSize
            if (remaining > 0 && (ReadBegin < size)) {
                byte[] lastData = new byte[remaining];
                raf.seek(ReadBegin);
                raf.read(lastData);
                chunks.add(lastData);
            }
        } catch (Exception e) {
            // Any failure while reading discards the chunks already gathered and returns null.
            return null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
        return chunks;
    }

    public static void writeString(String pathName, String string) {
        // A null or empty string writes nothing, so the file is neither created nor truncated.
        if (!TextUtils.isEmpty(string)) {
            writeBytes(pathName, string.getBytes());
        }
    }

    public static void writeString(String pathName, String string, boolean append) {
        if (!TextUtils.isEmpty(string)) {
            writeBytes(pathName, string.getBytes(), append);
        }
    }

    public static void writeBytes(String pathName, byte[] b) {
        // A null or empty array returns before touching the disk.
        if (b == null || b.length == 0) {
            return;
        }
        try {
            File file = new File(pathName);
            /** 首先若父目录不存在，按照父路径创建目录  */
            if (!file.exists()) {
                File fileParent = file.getParentFile();
                if (fileParent != null && !fileParent.exists()) {
                    fileParent.mkdirs();
                }
                /** 创建文件  */
                file.createNewFile();
            }

            /** 对于新创建的文件， 文件始终存在。已存在文件,覆盖写  */
            if (file.exists()) {
                // The stream is opened with append false, so any existing content is replaced by
                // b.
                FileOutputStream out = new FileOutputStream(file, false);
                out.write(b);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据文件路径写入文件.
     *
     * @param pathName 文件路径
     * @param b        字节数组
     * @param append   true 追加写;false 覆盖写
     */
    public static void writeBytes(String pathName, byte[] b, boolean append) {
        if (b == null || b.length == 0) {
            return;
        }
        try {
            File file = new File(pathName);

            /** 首先若父目录不存在，按照父路径创建目录 */
            if (!file.exists()) {
                File fileParent = file.getParentFile();
                if (fileParent != null && !fileParent.exists()) {
                    fileParent.mkdirs();
                }
                /** 创建文件 */
                file.createNewFile();
            }

            /** 对于新创建的文件， 文件始终存在。已存在文件,根据指定模式写入 */
            if (file.exists()) {
                // The append flag decides whether b is added after existing content or replaces
                // it.
                FileOutputStream out = new FileOutputStream(file, append);
                out.write(b);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取信息流.
     *
     * @param in 输入流
     * @return 字节数组
     */
    public static byte[] readStreamToBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int i;
        // Reads one byte per call until end of stream; the input stream is not closed here and
        // stays owned by the caller.
        while ((i = in.read()) != -1) {
            bout.write(i);
        }
        byte[] bresult = bout.toByteArray();
        bout.close();
        return bresult;
    }

    /**
     * 根据文件路径追加写入文件.
     *
     * @param pathName 文件路径
     * @param in       流信息
     */
    public static void appendStream(String pathName, InputStream in) {
        try {
            File file = new File(pathName);
            // Appends only to an existing file; a missing file or any exception is ignored and the
            // input stream is left open.
            if (file.exists()) {
                FileOutputStream out = new FileOutputStream(file, true); // 追加文件
                int len;
                byte[] b = new byte[1024];
                while ((len = in.read(b)) != -1) {
                    out.write(b, 0, len);
                    out.flush();
                }
                out.close();
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean appendBytes(String pathName, byte[] b) {
        try {
            File file = new File(pathName);
            if (file.exists()) {
                FileOutputStream out = new FileOutputStream(file, true);
                out.write(b);
                out.flush();
                out.close();
            }
            // Returns true whenever nothing threw, which includes the case where the file was
            // absent and no bytes were written.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断file是否存在
     *
     * @return true if file exists, false otherwise
     */
    public static boolean existsInDefaultPath(String fullPath) {
        return existsInSubPath(fullPath, null);
    }

    /**
     * 判断subDir下的file是否存在
     *
     * @param subDir 子目录
     * @return true if file exists, false otherwise
     */
    public static boolean existsInSubPath(String fullPath, String subDir) {
        if (TextUtils.isEmpty(fullPath))
            return false;
        String file = TextUtils.isEmpty(subDir) ? "URL.getModulePath(identifier)" : "URL.getModulePath(identifier)" + "/" + subDir;
        return new File(file).exists();
    }

    /**
     * 修改文件权限.
     *
     * @param mode 权限模式
     * @param path 文件路径
     */
    public static void chmod(String mode, String path) {
        try {
            // Mode and path are joined into one command string, which Runtime.exec splits on
            // whitespace; the process is not waited on and its exit status is never checked.
            String command = "chmod " + mode + " " + path;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    /**
     * 清除除/lib下的应用cache文件.
     *
     * @param context 调用者上下文
     */
    public static void clearAppCacheDir(Context context) {
        File dir = context.getCacheDir();
        // Moves up from the cache directory to its parent, so every entry there except "lib" is
        // deleted, not only the cache.
        dir = new File(dir.getParent());
        if (dir.exists()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!"lib".equals(child)) {
                    deleteFile(new File(dir, child));
                }
            }
        }
    }

    /**
     * 清除项目下的外部cache文件
     *
     * @param context 上下文
     */
    public static void clearExternalAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            return;
        }
        // Same sweep as clearAppCacheDir on the parent of the external cache directory; a null
        // external cache directory, as when external storage is unavailable, returns without
        // deleting anything.
        dir = new File(dir.getParent());
        if (dir.exists()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!"lib".equals(child)) {
                    deleteFile(new File(dir, child));
                }
            }
        }
    }

    /**
     * 关闭Closeable，不抛出异常
     *
     * @param closeable 要关闭的对象
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Throwable is caught, so errors as well as exceptions from close are swallowed.
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }


    /**
     * 根据文件字节数获取文件大小字符串.
     * 以1024进制来计算,储存单位使用 GB, MB, KB, B.
     *
     * @param filesize 单位：字节
     * @return 文件大小的字符串
     */
    public static String formatFileSize(long filesize) {
        // Thresholds are powers of 1024: 1073741824 is 1024^3 and 1048576 is 1024^2.
        if (filesize >= 1073741824) {
            return String.format("%.1f GB", (float) filesize / 1073741824);
        } else if (filesize >= 1048576) {
            float size = (float) filesize / 1048576;
            // Above 100 the decimal is dropped: 150 MB of bytes prints "150 MB", while 1.5 MB
            // prints "1.5 MB".
            return String.format(size > 100 ? "%.0f MB" : "%.1f MB", size);
        } else if (filesize >= 1024) {
            float size = (float) filesize / 1024;
            return String.format(size > 100 ? "%.0f KB" : "%.1f KB", size);
        } else {
            // Values below 1024, including 0, print as whole bytes, such as "512 B".
            return String.format("%d B", filesize);
        }
    }

    /**
     * 复制文件.
     *
     * @param oldPath 源文件路径
     * @param newPath 目的文件路径
     * @return true 复制成功;false 复制失败
     */
    public static boolean copyFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath)
                || TextUtils.isEmpty(newPath)
                || new File(oldPath).isDirectory()
                || !new File(oldPath).exists()) {
            return false;
        }
        try {
            // Recreates the destination empty before copying, like moveFile, but the source is
            // kept.
            createFile(newPath, MODE_RECREATE);
            File inputFile = new File(oldPath);
            File outputFile = new File(newPath);

            BufferedInputStream inBuff = new BufferedInputStream(
                    new FileInputStream(inputFile));

            FileOutputStream out = new FileOutputStream(outputFile);
            byte[] b = new byte[1024];
            int len;
            while ((len = inBuff.read(b)) != -1) {
                out.write(b, 0, len);
            }
            out.flush();
            out.close();
            inBuff.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 创建文件
     *
     * @param pathName 文件路径
     * @param mode     创建模式, 0:不存在创建; 1:强制覆盖创建(这将导致文件内容丢失)
     * @return true-成功; false-失败
     */
    public static boolean createFile(String pathName, int mode) {
        if (TextUtils.isEmpty(pathName)) {
            return false;
        }
        try {
            File file = new File(pathName);
            // With MODE_RECREATE an existing file is deleted and created again empty; with any
            // other mode it is left as it is and true is returned.
            if (file.exists()) {
                if (mode == MODE_RECREATE) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                // For a new file, missing parent folders are created before createNewFile.
                File fileParent = file.getParentFile();
                if (!fileParent.exists()) {
                    fileParent.mkdirs();
                }
                file.createNewFile();
            }
            return true;
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * 创建文件夹
     *
     * @param dirName 文件夹路径
     * @param mode    创建模式,0:不存在创建; 1:强制覆盖创建(这将导致文件内容丢失)
     */
    public static void createDirectory(String dirName, int mode) {
        try {
            File file = new File(dirName);

            if (file.exists()) {
                if (mode == MODE_RECREATE) {
                    // MODE_RECREATE removes the whole existing tree first, then creates the folder
                    // again empty.
                    deleteRecursively(dirName);
                    file.mkdirs();
                }
            } else {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first so each directory is already empty when its own delete runs; the same
     * call handles a plain file, which skips the loop and is deleted directly.
     */
    public static void deleteRecursively(String emptyFolder) {
        if (TextUtils.isEmpty(emptyFolder)) return;
        try {
            File f = new File(emptyFolder);
            if (f.exists() && f.isDirectory()) {
                File[] children = f.listFiles();
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        deleteRecursively(children[i].getAbsolutePath());
                    }
                }
            }
            f.delete();
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    public static void deleteContents(String rootFolder, boolean includeRoot) {
        if (rootFolder == null) return;

        try {
            File f = new File(rootFolder);
            if (f.exists() && f.isDirectory()) {
                File[] children = f.listFiles();

                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        deleteContents(children[i].getAbsolutePath(), includeRoot);
                    }
                }
            }

            // With includeRoot true every file and folder, the root included, is removed; with
            // false only files are deleted at every level, leaving the empty folder tree in place.
            if (includeRoot) {
                f.delete();
            } else {
                if (f.isFile()) {
                    f.delete();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 删除文件或文件夹
     *
     * @param file 文件
     * @return true-成功; false-失败
     */
    public static boolean deleteFile(File file) {
        // A null file counts as success.
        boolean result = true;
        if (file == null) {
            return result;
        }

        if (file.isDirectory()) {
            String[] appfiles = file.list();
            for (int i = 0; i < appfiles.length; i++) {
                if (deleteFile(new File(file, appfiles[i]))) {
                    // Any child that fails to delete turns the result false for the rest of the
                    // loop; later successes cannot set it back to true.
                    result = true && result;
                } else {
                    result = false;
                }
            }
            file.delete();
        } else {
            result = file.delete();
        }

        return result;
    }

    /**
     * 获得文件大小.
     *
     * @param dirPath 文件路径
     * @return 文件大小, == 0 文件不存在
     */
    public static long getFolderSize(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) return 0;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return 0;
        }
        // A plain file returns its own length; a folder returns the recursive sum of its entries,
        // and a missing or empty path gives 0.
        if (dir.isFile()) {
            return dir.length();
        } else {
            long size = 0;
            File[] files = dir.listFiles();
            if (files != null) {
                for (File aList : files) {
                    size += getFolderSize(aList.getPath());
                }
            }
            return size;
        }
    }

    /**
     * 获取指定路径所在存储的剩余空间
     *
     * @return 剩余存储空间
     */
    public static long getAvailableSpace(String dirPath) {
        try {
            File file = new File(dirPath);
            StatFs statFs = new StatFs(file.getPath());
            // 获取单个数据块的大小(Byte)
            long blockSize = statFs.getBlockSize();
            // 空闲的数据块的数量
            long availableBlocks = statFs.getAvailableBlocks();
            // 返回空闲大小
            return availableBlocks * blockSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getCacheDirPath(Context context) {
        // External cache is preferred when storage is mounted or not removable; if that directory
        // is null the method falls through and returns the empty string rather than trying
        // internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                return context.getExternalCacheDir().getPath();
            }
        } else {
            if (context.getCacheDir() != null) {
                return context.getCacheDir().getPath();
            }
        }
        return "";
    }

    /**
     * 通过传入的文件路径获取一个不重复的新文件路径,当前文件名或快速下载文件名存在时会在文件名后添加数字后缀
     *
     * @param dir 要创建文件的目录.
     * @param fileName 文件名.
     * @return 独一无二的文件名
     */
    public static String getUniqueFileName(String dir, String fileName) {
        return getUniqueFileName(dir, fileName, 0);
    }

    /**
     * 递归方法，保证不会创建重复的文件名
     *
     * @param dir 要创建文件的目录.
     * @param fileName 文件名.
     * @param index 当前递归次数.
     * @return String 独一无二的文件名
     */
    public static String getUniqueFileName(String dir, String fileName, int index) {
        String appender = "";
        String fileExtension = getFileExtension(fileName);
        if (!TextUtils.isEmpty(fileExtension)) {
            appender = "." + getFileExtension(fileName);
        }
        // Index 0 tries the name as given; later indexes insert "(n)" before the extension, so
        // "a.txt" becomes "a(1).txt", then "a(2).txt".
        String uniqueFileName = index == 0 ? fileName : getFileNameWithoutExtension(fileName) + "(" + index + ")" + appender;// 重命名后的名字
        // A candidate is also rejected when the same name with ".download" appended exists, for
        // example "a(1).txt.download".
        String quickDownloadFileName = index == 0 ? fileName + ".download" : getFileNameWithoutExtension(fileName) + "(" + index + ")" + appender + ".download";// 重命名后的名字
        File file1 = new File(dir, uniqueFileName);
        File file2 = new File(dir, quickDownloadFileName);

        if (!file1.exists() && !file2.exists()) {
            return uniqueFileName;
        }

        // Recurses with the next index until both the candidate and its ".download" twin are free.
        return getUniqueFileName(dir, fileName, ++index);
    }

    /**
     * 根据文件路径获取文件的扩展名
     *
     * @param fullPath 文件路径
     * @return 扩展名,无扩展名返回空串
     */
    public static String getFileExtension(String fullPath) {
        if (TextUtils.isEmpty(fullPath)) {
            return null;
        }
        // Uses the last dot in the whole string, so "x.tar.gz" gives "gz"; an empty input gives
        // null and a name with no dot gives the empty string.
        int dotPosition = fullPath.lastIndexOf('.');
        if (dotPosition != -1) {
            return fullPath.substring(dotPosition + 1, fullPath.length());
        }
        return "";
    }


    /**
     * 读取文件
     *
     * @param filePath 文件路径
     * @return 文件数据
     */
    public static byte[] readFileBytes(String filePath) {
        byte[] b = null;

        try {
            File file = new File(filePath);
            if (file.exists()) {
                // The buffer is sized from the file length cast to int and filled with one read; a
                // missing file leaves the result null.
                b = new byte[(int) file.length()];
                FileInputStream ins = new FileInputStream(file);
                ins.read(b);
                ins.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 获取信息流.
     *
     * @param pathName 文件路径
     * @return 数据流
     */
    public static FileInputStream openInputStream(String pathName) {
        FileInputStream result = null;
        try {
            File f = new File(pathName);
            // Returns null for a missing file or a failure to open; a non-null stream must be
            // closed by the caller.
            if (f.exists()) {
                result = new FileInputStream(f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取文件名称.
     *
     * @param path 文件路径
     * @return 文件名
     */
    public static String getFileName(String path) {
        int start, end;

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        start = path.lastIndexOf("/");
        end = path.length() - 1;

        // "a/b/c.txt" gives "c.txt" and a path without a slash is returned whole; a path ending in
        // a slash such as "a/b/" gives "/".
        if (start != -1 && start < end) {
            return path.substring(start + 1);
        } else if (start == -1) {
            return path;
        }
        return path.substring(start);
    }

    /**
     * 返回不带扩展名的文件名称.
     *
     * @param path 文件路径
     * @return 不带扩展名不带路径的文件名
     */
    public static String getFileNameWithoutExtension(String path) {
        int start, end;

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        start = path.lastIndexOf("/");
        end = path.lastIndexOf(".");

        // Cuts between the last slash and the last dot: "dir/name.tar.gz" gives "name.tar"; with
        // neither character the path is returned unchanged.
        if (start == -1 && end == -1) {
            return path;
        } else if (end > start) {
            return path.substring(start + 1, end);
        }
        // Reached when there is a slash but no dot after it, and substring(start) keeps that
        // slash, so "dir/name" gives "/name".
        return path.substring(start);
    }
}
