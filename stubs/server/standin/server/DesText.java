// Stand-in backend: undoes the login form's password encryption (the app sends
// DES.encryptString(appKey, password) with encrypt=true): DES/CBC/PKCS5Padding with the key text's
// first eight bytes (zero-padded) as key and IV, the cipher text as Base64.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesText {
    private DesText() {
    }

    private static SecretKey key(byte[] k) throws Exception {
        return SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(k));
    }

    private static byte[] keyBytes(String key) {
        return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
    }

    /** The password under this key, as the app's AlgorithmUtils.DES sends it; empty if it does not decrypt. */
    public static List<String> decrypt(String key, String text) {
        List<String> out = new ArrayList<>();
        if (key == null || text == null) {
            return out;
        }
        byte[] k = keyBytes(key);
        try {
            Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(k), new IvParameterSpec(k));
            out.add(new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // not a password the app encrypted under this key
        }
        return out;
    }
}
