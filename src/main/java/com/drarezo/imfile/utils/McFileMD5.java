/*
 * Computes MD5 digests as hex text for strings and for files. Strings and files of up to 30 MiB
 * are hashed in full. Larger files are hashed from their first and last 4096 bytes plus their
 * decimal length, so two large files that share those regions and that length get the same value.
 * Both digest methods are synchronized on the class, return null when hashing fails, and return
 * uppercase hex on success.
 */
package com.drarezo.imfile.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class McFileMD5 {
    /**
     * Set to true, so the digest methods uppercase their results.
     */
    public static final boolean toUpperCase = true;

    public static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Turns the signed byte back into the range 0..255, so -1 becomes 255 and prints as
            // ff.
            if (digital < 0) {
                digital += 256;
            }
            // Pads single-digit values so each byte gives exactly two characters; for example, 10
            // gives 0a.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    public static String fileMd5(String path) {
        File sourceFile = new File(path);
        return fileMd5(sourceFile);
    }

    public synchronized static String getStrMd5(String content) {
        MessageDigest msgDigest = null;
        String resultString;

        try {
            msgDigest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, so the digest of non-ASCII text depends on that
            // encoding.
            msgDigest.update(content.getBytes());
            resultString = bytesToHex(msgDigest.digest());
            if (toUpperCase) {
                return resultString.toUpperCase();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return resultString;
    }


    public synchronized static String fileMd5(File sourceFile) {
        // Directories and missing paths return null before any reading starts.
        if (!sourceFile.isFile()) {
            return null;
        }
        byte[] buffer = new byte[4096];
        int len;
        long fileSize = sourceFile.length();
        // Files of at most 31457280 bytes are read in full, in 4096-byte chunks.
        if (fileSize <= 30 * 1024 * 1024) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");

                FileInputStream in = new FileInputStream(sourceFile);
                while ((len = in.read(buffer, 0, 4096)) != -1) {
                    digest.update(buffer, 0, len);
                }
                in.close();
                // BigInteger drops leading zero digits, so the loop below pads the result back to
                // 32 characters.
                String result = new BigInteger(1, digest.digest()).toString(16);
                StringBuilder sb;
                if (result.length() < 32) {
                    int length = 32 - result.length();
                    sb = new StringBuilder(32 - result.length());
                    for (int i = 0; i < length; i++) {
                        sb.append("0");
                    }
                    result = sb.append(result).toString();
                }
                if (toUpperCase) {
                    return result.toUpperCase();
                }
                return result;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        } else {
            // 大文件只取首尾各 4096 字节并加上文件长度计算摘要
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");

                FileInputStream in = new FileInputStream(sourceFile);
                if ((len = in.read(buffer, 0, 4096)) != -1) {
                    digest.update(buffer, 0, len);
                }
                // After the first read the position is 4096, so skipping fileSize - 8192 leaves
                // the last 4096 bytes for the next read.
                in.skip(fileSize - 4096 * 2);
                if ((len = in.read(buffer, 0, 4096)) != -1) {
                    digest.update(buffer, 0, len);
                }
                in.close();
                // Adding the decimal length tells apart large files whose first and last blocks
                // match but whose sizes differ.
                String result = fileSize + "";
                digest.update(result.getBytes(), 0, result.getBytes().length);
                result = new BigInteger(1, digest.digest()).toString(16);
                StringBuilder sb;
                if (result.length() < 32) {
                    int length = 32 - result.length();
                    sb = new StringBuilder(32 - result.length());
                    for (int i = 0; i < length; i++) {
                        sb.append("0");
                    }
                    result = sb.append(result).toString();
                }
                if (toUpperCase) {
                    return result.toUpperCase();
                }
                return result;

            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }
}
