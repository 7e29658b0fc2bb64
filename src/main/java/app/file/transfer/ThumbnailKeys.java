package app.file.transfer;

import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.utils.McFileMD5;

import java.io.File;

/**
 * Key-building utilities for file v5 protocol: base file key, current file
 * key (with MD5), and the {@code #tnN} thumbnail suffix scheme.
 */
public class ThumbnailKeys {

    /**
     * Builds a v5 file key using a caller-supplied timestamp and the file's
     * current filename hashed with MD5.
     */
    public static String buildFileKey(String filePath, long timestampMillis, String currentMd5) {
        File file = new File(filePath);
        return "/chat/a/" + FileSDK.getUsername() + "/"
                + timestampMillis + "/"
                + McFileMD5.getStrMd5(file.getName()) + "/"
                + currentMd5;
    }

    public static String buildCurrentFileKey(String filePath, String currentMd5) {
        File file = new File(filePath);
        return "/chat/a/" + FileSDK.getUsername() + "/"
                + System.currentTimeMillis() + "/"
                + McFileMD5.getStrMd5(file.getName()) + "/"
                + currentMd5;
    }

    public static String appendThumbSuffix(String key, int thumbIndex) {
        if (thumbIndex == 0) {
            return key;
        }
        String suffix = "#tn" + thumbIndex;
        if (key.endsWith(suffix)) {
            return key;
        }
        return key + suffix;
    }
}
