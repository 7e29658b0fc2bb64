/*
 * Computes a 32-character lowercase hex MD5 fingerprint of a file. Files up to 30 MB are hashed in
 * full in 4096-byte reads; larger ones hash only the first 4096 bytes, the last 4096 bytes and the
 * decimal file length, so their value differs from a whole-file MD5. Any read or digest failure is
 * printed and yields null. The method is synchronized on the class, so only one file is hashed at
 * a time.
 */
package app.im.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileHashUtil {

    /**
     * 获得文件的md5码，超过30MB的文件只取首尾片段及文件长度计算
     */
    public static synchronized String computeMd5(File file) {
        // Missing paths and directories yield null.
        if (!file.isFile()) {
            return null;
        }
        final int READ_SIZE = 4096;
        byte[] buffer = new byte[READ_SIZE];
        MessageDigest digest = null;
        long fileSize = file.length();

        int read = 0;
        if (fileSize <= 30 * 1024 * 1024) {
            try {
                digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                while ((read = in.read(buffer, 0, READ_SIZE)) != -1) {
                    digest.update(buffer, 0, read);
                }
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                read = in.read(buffer, 0, READ_SIZE);
                if (read != -1) {
                    digest.update(buffer, 0, read);
                }
                // After the first 4096-byte read, skipping fileSize - 8192 leaves the position at
                // fileSize - 4096, so the next read takes the last 4096 bytes.
                in.skip(fileSize - 8192);
                read = in.read(buffer, 0, READ_SIZE);
                if (read != -1) {
                    digest.update(buffer, 0, read);
                }
                in.close();
                String length = fileSize + "";
                digest.update(length.getBytes(), 0, length.getBytes().length);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
        BigInteger bi = new BigInteger(1, digest.digest());
        String hashtext = bi.toString(16);
        // Zero pad to the full 32 chars.
        if (hashtext.length() < 32) {
            // BigInteger drops leading zero digits, e.g. a digest starting with byte 0x0f prints
            // 31 hex chars and gets one zero prepended.
            int length = 32 - hashtext.length();
            StringBuilder zeroBuilder = new StringBuilder(32 - hashtext.length());
            for (int i = 0; i < length; i++) {
                zeroBuilder.append("0");
            }
            hashtext = zeroBuilder.append(hashtext).toString();
        }
        return hashtext;
    }


    public static String md5(File file) {
        return computeMd5(file);
    }
}
