package com.drarezo.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ciphers and digests: DES for passwords sent to the servers, MdCipher for the password kept on
 * the device, MD5 of files, Base64.
 */
public final class AlgorithmUtils {

    private AlgorithmUtils() {
    }

    /**
     * DES/CBC/PKCS5Padding; the key is the key text's first eight bytes (zero-padded), the IV the
     * key bytes unless one is given; the cipher text travels as Base64.
     */
    public static final class DES {

        private DES() {
        }

        private static byte[] keyBytes(String key) {
            return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
        }

        public static String encryptString(String key, String text) {
            return encryptString(key, keyBytes(key), text);
        }

        public static String encryptString(String key, byte[] iv, String text) {
            if (key == null || text == null) {
                return null;
            }
            try {
                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE,
                        SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes(key))),
                        new IvParameterSpec(Arrays.copyOf(iv, 8)));
                return android.util.Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Reversible cipher for the password stored on the device (AES, key from the MD5 of a fixed
     * app text). decryptString gives "" for text it did not make.
     */
    public static final class MdCipher {

        private static final String SEED = "MdCipher";

        private MdCipher() {
        }

        private static SecretKeySpec key() throws Exception {
            return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(SEED.getBytes(StandardCharsets.UTF_8)), "AES");
        }

        public static String encryptString(String text) {
            if (text == null) {
                return "";
            }
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key());
                return android.util.Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
            } catch (Exception e) {
                return "";
            }
        }

        public static String decryptString(String text) {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key());
                return new String(cipher.doFinal(android.util.Base64.decode(text, android.util.Base64.NO_WRAP)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return "";
            }
        }
    }

    public static final class MD5 {

        private MD5() {
        }

        /**
         * MD5 of the file's bytes as lower-case hex; "" when it cannot be read.
         */
        public static String getMd5(File file) {
            try (InputStream in = new FileInputStream(file)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : digest.digest()) {
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            } catch (Exception e) {
                return "";
            }
        }
    }

    public static final class Base64 {

        private Base64() {
        }

        public static byte[] decode(String text) {
            return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
        }
    }
}
