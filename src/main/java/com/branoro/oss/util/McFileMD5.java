/*
 * Computes uppercase hexadecimal MD5 strings for files and for strings. Files up to 30 MiB are
 * hashed in full. Larger files get a quick fingerprint of their first and last 4 KiB plus their
 * length, so that value is not the file's true MD5. fileMd5(File) and getStrMd5 are synchronized
 * on the class, so concurrent calls run one at a time, and failures print a stack trace and return
 * null.
 */
package com.branoro.oss.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 文件工具类，计算文件MD5值
 */
public class McFileMD5 {

    /**
     * Constant true, so fileMd5 output is always uppercased.
     */
    public static final boolean toUpperCase = true;

    public static String fileMd5(String filepath) {

        return fileMd5(new File(filepath));
    }

    /**
     * 计算文件MD5值
     *
     * @param file 计算文件File对象
     * @return md5 字符串
     */
    public static synchronized String fileMd5(File file) {
        // Missing paths and directories return null before any hashing.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream fis;
        byte buffer[] = new byte[1024 * 4];
        int len;
        // Threshold in KiB; it is compared against size * 1024 = 31,457,280 bytes, so a file of
        // exactly 30 MiB is still hashed in full.
        int size = 1024 * 30;
        // 大于30m文件
        if (file.length() > size * 1024) {
            try {
                digest = MessageDigest.getInstance("MD5");
                fis = new FileInputStream(file);
                // 取文件头部buffer
                if ((len = fis.read(buffer, 0, buffer.length)) != -1) {
                    // After this first read the stream sits at 4096. Skipping length - 8192 moves
                    // it to length - 4096, so the next read takes the last 4 KiB. For example, a
                    // 40,000,000-byte file is read at bytes 0–4095 and 39,995,904–39,999,999.
                    digest.update(buffer, 0, len);
                }
                // 使文件指针指向文件尾部开始处，跳过剩余部分
                fis.skip(file.length() - 8192);
                // 取文件尾部buffer
                if ((len = fis.read(buffer, 0, buffer.length)) != -1) {
                    digest.update(buffer, 0, len);
                }
                fis.close();
                // 拼接文件头部字节buffer+文件尾部字节buffer+文件长度字节 的md5
                String header = file.length() + "";
                // Appending the decimal length, e.g. the bytes of "40000000", makes two files with
                // equal ends but different sizes hash differently.
                byte[] lenByte = header.getBytes();
                digest.update(lenByte, 0, lenByte.length);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                digest = MessageDigest.getInstance("MD5");
                fis = new FileInputStream(file);
                // 整个文件md5
                while ((len = fis.read(buffer, 0, buffer.length)) != -1) {
                    digest.update(buffer, 0, len);
                }
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // Signum 1 keeps the value positive. toString(16) drops leading zeros, so a digest whose
        // first byte is 0x0a yields 31 digits and gets one '0' prepended to reach 32.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        String md5 = bigInt.toString(16);
        if (md5.length() < 32) {
            int md5Length = 32 - md5.length();
            StringBuilder sb = new StringBuilder(32 - md5.length());
            for (int i = 0; i < md5Length; i++) {
                sb.append("0");
            }
            md5 = sb.append(md5).toString();
        }
        if (toUpperCase) {
            md5 = md5.toUpperCase();
        }
        return md5;
    }

    /**
     * 计算字符串的MD5值
     *
     * @param str 需要计算的字符串
     * @return md5 大写字符串
     */
    public static synchronized String getStrMd5(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII strings can hash
            // differently across platforms. A null str throws NullPointerException, which the
            // catch turns into a null return.
            messageDigest.update(str.getBytes());
            return bytesToHex(messageDigest.digest()).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 转十六进制字符串
     *
     * @param bytes 需要转换的Byte数组
     * @return 十六进制字符串形式
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so byte 0xff reads as -1 and becomes 255, giving "ff". A
            // value of 5 gets a leading '0' and becomes "05", which keeps two digits per byte.
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }
}
