/*
 * Collects writable storage directories for the file picker. The primary external storage
 * directory comes first, and only when it is mounted. Further mount points are then parsed from
 * the output of the shell mount command. A line is kept only if it names a fat, fuse or storage
 * filesystem and contains none of the excluded keywords. Its path is kept only if it is a writable
 * directory that differs from the primary one. An IOException stops the scan, and the paths found
 * so far are returned.
 */
package app.filepicker.storage;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class StoragePathFinder {

    public static List<String> listStoragePaths() {
        List<String> listHolder = new ArrayList<String>();
        String sdcard_state = Environment.getExternalStorageState();
        File sdcard_file = Environment.getExternalStorageDirectory();
        // The primary directory is added only when its state is MEDIA_MOUNTED and it is an
        // existing, writable directory.
        if (sdcard_state.equals(Environment.MEDIA_MOUNTED)) {
            if (sdcard_file.exists() && sdcard_file.isDirectory() && sdcard_file.canWrite()) {
                listHolder.add(sdcard_file.getAbsolutePath());
            }
        }
        try {
            // The output is read line by line until end of stream, and each line describes one
            // mount.
            InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
            InputStreamReader inputstreamreader = new InputStreamReader(inputStream);
            BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
            String line = "";
            while ((line = bufferedreader.readLine()) != null) {
                if (line.contains("fat") || line.contains("fuse") || line.contains("storage")) {
                    if (line.contains("secure"))
                        continue;
                    if (line.contains("asec"))
                        continue;
                    if (line.contains("firmware"))
                        continue;
                    if (line.contains("shell"))
                        continue;
                    if (line.contains("obb"))
                        continue;
                    if (line.contains("legacy"))
                        continue;
                    // Keyword checks use the whole line, so a match anywhere in the line,
                    // including the device or options, skips it.
                    if (line.contains("data")) {
                        continue;
                    }
                    // The path is the second field when the line is split on single spaces. For
                    // example, "dev /storage/ABCD fuse rw" yields "/storage/ABCD", while a line
                    // with no space is skipped.
                    String[] pars = line.split(" ");
                    int length = pars.length;
                    if (1 >= length)
                        continue;
                    String path = pars[1];
                    // The path must contain a slash and must not contain "data" or "Data".
                    if (!path.contains("/") || path.contains("data") ||
                            path.contains("Data"))
                        continue;
                    File dummy = new File(path);
                    if (dummy.exists() && dummy.isDirectory() &&
                            dummy.canWrite() && !path.equals(sdcard_file.getAbsolutePath())) {
                        listHolder.add(path);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return listHolder;
    }
}
