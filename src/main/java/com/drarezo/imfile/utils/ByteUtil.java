/*
 * Converts between ints and big-endian byte arrays, and renders bytes as binary text.
 */
package com.drarezo.imfile.utils;

/**
 * byte转Int
 */

public class ByteUtil {

    /**
     * 将byte[]转换成int.
     */
    public static int byteArrayToInt(byte[] b) {
        int i = 0;
        int len = 4;
        // Reads at most the first four bytes; a shorter array is read as a smaller big-endian
        // number, so {0x01, 0x02} gives 258.
        len = (b.length <= 4) ? b.length : 4;
        for (int j = 0; j < len; j++) {
            int k = len - j - 1;
            i += (b[j] & 0xff) << (k * 8);
        }
        return i;
    }

    /**
     * 将byte[]转换成二进制字符串.
     */
    public static String getBinaryString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // toBinaryString works on the sign-extended int, so a negative byte yields 32 digits
            // and leading zeros are dropped.
            stringBuilder.append(Integer.toBinaryString(b));
        }
        return stringBuilder.toString();
    }

    /**
     * 将int转换成byte[]
     */
    public static byte[] intToByteArray(int num) {
        // Most significant byte first, so 258 becomes {0, 0, 1, 2}.
        byte[] byteNum = new byte[4];

        byteNum[0] = (byte) ((num >> 24) & 0xFF);
        byteNum[1] = (byte) ((num >> 16) & 0xFF);
        byteNum[2] = (byte) ((num >> 8) & 0xFF);
        byteNum[3] = (byte) ((num) & 0xFF);

        return byteNum;
    }
}
