/*
 * Encrypts and decrypts byte arrays for the local database with AES/CBC/NoPadding under one fixed
 * IV, using either a caller key or the device key from DeviceInfo. It also derives the database
 * file name and password from the current employee id. Dev builds are detected by a builder
 * override or a package-name suffix, and they get an empty seed and password instead of hashed
 * ones.
 */
package im.sync;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.api.utils.Md5Util;

import app.im.service.DeviceInfo;
import app.im.service.SettingManagerProvider;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DbCipher {

    /**
     * Encrypt and decrypt both use this same 16-byte IV, so their outputs only round-trip while
     * they share it.
     */
    public static final byte[] ZERO_IV = new byte[]{
            0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0,
            0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0};

    public static byte[] aesDecrypt(byte[] content, String key) throws Exception {

        // The UTF-8 bytes of key become the AES key, so the key must be 16, 24 or 32 bytes long or
        // init throws. With NoPadding, content must be a multiple of 16 bytes. The zero bytes that
        // aesEncrypt appends come back in the result.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(ZERO_IV));
        byte[] result = cipher.doFinal(content);

        return result;
    }

    public static byte[] decryptWithKey(byte[] content) throws Exception {
        return aesDecrypt(content, DeviceInfo.getInstance().emk());
    }


    public static byte[] aesEncrypt(byte[] content, String key) throws Exception {

        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ZERO_IV));
        // 补齐16的倍数
        byte[] paddingContent = new byte[(content.length / 16 + 1) * 16];
        // At least one zero block is always added: 20 bytes become 32, 16 become 32, and an empty
        // array becomes 16.
        System.arraycopy(content, 0, paddingContent, 0, content.length);
        return cipher.doFinal(paddingContent);
    }

    public static byte[] encryptWithKey(byte[] content) throws Exception {
        return aesEncrypt(content, DeviceInfo.getInstance().emk());
    }

    public static String getKeySeed() {
        return nonDevSeed(DeviceInfo.getInstance().packageName());
    }

    public static String nonDevSeed(String packageName) {
        if (isDevPackage(packageName)) {
            return "";
        } else {
            return packageName;
        }
    }

    public static String md5Seed(String seed) {
        // DeviceInfo.r123() is appended to the seed before hashing, so the hash depends on both
        // values.
        return Md5Util.getMd5(seed + DeviceInfo.getInstance().r123());
    }


    public static String getDbFileName() {
        return String.format("im_%s.db", MIMClient.getEmpId());
    }

    public static String getDbPassword() {
        // A password stored per employee id in local settings wins. Only when it is missing or
        // empty is one rebuilt, and the rebuilt value is not written back here.
        String _key = SettingManagerProvider.getInstance().getLocalCommon(String.format(Locale.getDefault(), "common_user_db_pwd_%s", MIMClient.getEmpId()));
        if (ImTextUtils.isEmpty(_key)) {
            _key = buildDbPassword(MIMClient.getEmpId(), DeviceInfo.getInstance().packageName());
        }
        return _key;
    }

    public static String buildDbPassword(String userId, String packageName) {
        if (isDevPackage(packageName)) {
            return "";
        } else {
            return md5Seed(userId);
        }
    }

    public static boolean isDevPackage(String packageName) {
        // An explicit isDevVersion on the builder overrides the suffix check. Otherwise the name
        // is lowercased and matched, so "x.appUAT" becomes "x.appuat" and counts as dev. Null or
        // empty names count as non-dev.
        if (MIMClient.getBuilder() != null && MIMClient.getBuilder().isDevVersion != null) {
            //强制设置
            return MIMClient.getBuilder().isDevVersion;
        } else {
            //包名判断
            if (!ImTextUtils.isEmpty(packageName)) {
                packageName = packageName.toLowerCase(Locale.getDefault());
                return packageName.endsWith("test")
                        || packageName.endsWith("uat")
                        || packageName.endsWith("poc")
                        || packageName.endsWith("demo")
                        || packageName.endsWith("dev")
                        || packageName.endsWith("sit")
                        || packageName.endsWith("test5")
                        ;
            } else {
                return false;
            }

        }
    }
}
