package com.branoro.utils;

import java.security.Provider;

/**
 * Supplies the platform's SHA1PRNG SecureRandom by name, so that a seeded generator gives the same
 * bytes for the same seed (AESUtil derives its keys that way).
 */
public final class CryptoProvider extends Provider {

    public CryptoProvider() {
        super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
        put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
        put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
    }
}
