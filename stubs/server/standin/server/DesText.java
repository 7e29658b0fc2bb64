// Stand-in backend: undoes the login form's password encryption (the app sends
// DES.encryptString(appKey, password) with encrypt=true). DES with the key text's first eight bytes
// (zero-padded); read as CBC with the key as IV, else ECB; the cipher text as Base64, else hex.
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

    private static byte[] hex(String text) {
        if (text.length() % 2 != 0 || !text.matches("[0-9a-fA-F]+")) {
            return null;
        }
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** Every reading of the text under this key that decrypts cleanly. */
    public static List<String> decrypt(String key, String text) {
        List<String> out = new ArrayList<>();
        if (key == null || text == null) {
            return out;
        }
        List<byte[]> inputs = new ArrayList<>();
        byte[] h = hex(text);
        if (h != null) {
            inputs.add(h);
        }
        try {
            inputs.add(Base64.getMimeDecoder().decode(text));
        } catch (IllegalArgumentException e) {
            // not Base64
        }
        byte[] k = keyBytes(key);
        for (byte[] in : inputs) {
            for (String mode : new String[]{"DES/CBC/PKCS5Padding", "DES/ECB/PKCS5Padding"}) {
                try {
                    Cipher c = Cipher.getInstance(mode);
                    if (mode.contains("CBC")) {
                        c.init(Cipher.DECRYPT_MODE, key(k), new IvParameterSpec(k));
                    } else {
                        c.init(Cipher.DECRYPT_MODE, key(k));
                    }
                    out.add(new String(c.doFinal(in), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // not this reading
                }
            }
        }
        return out;
    }
}
