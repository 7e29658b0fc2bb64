/*
 * Encrypts and decrypts strings with AES under one static 128-bit key. The key is derived once,
 * when the class initializes, by seeding a SHA1PRNG SecureRandom from CryptoProvider with seedText
 * and letting KeyGenerator draw the key from it. encryptString enciphers the plaintext's
 * default-charset bytes and returns them as lowercase hex through toHexString. decryptString
 * parses that hex with hexToBytes and reverses the cipher. Both build a fresh SecretKeySpec and
 * Cipher on each call and swallow every exception, returning null or an empty string.
 */
package com.branoro.utils;

import com.drarezo.log.MLog;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    public static final String algorithm = "AES";
    public static final String cipherAlgorithm = "AES";
    public static final String seedText = "AES_SEED_PLACEHOLDER";

    // 密钥的字节数组
    public static byte[] aesKey = deriveKey(seedText.getBytes());

    public static String toHexString(byte[] b) {
        int length = b.length;
        StringBuffer buf = new StringBuffer(length * 2);

        for (int i = 0; i < length; i++) {
            int num = b[i];

            // Adds 256 to negative signed bytes so they map to 0-255; for example -1 becomes 255
            // and prints as "ff", while 10 is padded to "0a".
            while (num < 0) {
                num += 256;
            }
            if (num < 16) {
                buf.append("0");
            }

            String hexNum = Integer.toString(num, 16);
            buf.append(hexNum);
        }

        return buf.toString();
    }

    /**
     * 产生密钥
     */
    public static byte[] deriveKey(byte[] seed) {
        try {
            // Generate a 128-bit AES key
            KeyGenerator kgen = KeyGenerator.getInstance(algorithm);
            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
            sr.setSeed(seed);

            kgen.init(128, sr);
            return kgen.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            MLog.e(e);
        }
        // A null key here later makes SecretKeySpec throw, which both encryptString and
        // decryptString catch.
        return null;
    }

    public static byte[] hexToBytes(String hexText) {
        byte[] src = hexText.getBytes();
        int length = src.length;

        byte b[];

        // Expects an even number of hex digits, two per output byte; "0aff" becomes {10, -1},
        // since parseInt gives 255 and the byte cast wraps it.
        int len = length / 2;
        b = new byte[len];
        for (int i = 0; i < length; i += 2) {
            String str = new String(src, i, 2);

            b[i / 2] = (byte) Integer.parseInt(str, 16);
        }
        return b;
    }

    public static String decryptString(String codes) {
        try {
            byte[] _codes = hexToBytes(codes);
            SecretKeySpec skeySpec2 = new SecretKeySpec(aesKey, algorithm);

            // 解密时使用
            Cipher unEncCipher = Cipher.getInstance(cipherAlgorithm);
            unEncCipher.init(Cipher.DECRYPT_MODE, skeySpec2);
            byte[] c = unEncCipher.doFinal(_codes);
            return new String(c);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * AES加密字符串
     *
     * @param password 需要加密的内容
     * @return 密文
     */
    public static String encryptString(String password) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(aesKey, algorithm);

            // 加密时使用
            Cipher encCipher = Cipher.getInstance(cipherAlgorithm);
            encCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encryptedBytes = encCipher.doFinal(password.getBytes());
            return toHexString(encryptedBytes);
        } catch (Exception e) {
            return null;
        }
    }
}
