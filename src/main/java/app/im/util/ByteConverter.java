/*
 * Converts between int values and big-endian 4-byte arrays, and renders bytes as binary text.
 */
package app.im.util;

public class ByteConverter {

    /**
     * 将byte[]转换成可打印的二进制字符串
     */
    public static String bytesToBinaryString(byte[] buffer) {
        StringBuilder binaryString = new StringBuilder();
        for (byte b : buffer) {
            // Not fixed width: positive bytes drop leading zeros and negatives sign-extend to 32
            // digits, so {1, -1} gives "1" followed by 32 ones.
            binaryString.append(Integer.toBinaryString(b));
        }
        return binaryString.toString();
    }

    /**
     * int到byte[]
     */
    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * byte[]转int
     */
    public static int bytesToInt(byte[] src) {
        int value;
        int byteSize = 4;
        // Only the first four bytes are used; shorter arrays fill the low-order bytes, e.g. {0x01,
        // 0x02} gives 258, and an empty array gives 0.
        if (src.length <= byteSize)
            byteSize = src.length;
        int byteNum = (byteSize - 1) * 8;
        value = 0;
        for (int i = 0; i < byteSize; i++) {
            value += (src[i] & 0xFF) << (byteNum - i * 8);
        }
        return value;
    }

}
