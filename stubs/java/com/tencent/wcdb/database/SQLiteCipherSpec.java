// Stands in for WCDB's SQLiteCipherSpec (the cipher settings of an encrypted database) where
// WCDB's native library cannot load (Robolectric): the same settings holder without the native
// defaults lookup that WCDB's constructor makes. The settings are kept; the ORMLite cipher helper
// stand-in keeps its data in Android's SQLite, which takes no cipher.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public static final String CIPHER_AES256CBC = "aes-256-cbc";
    public static final String CIPHER_XXTEA = "xxtea";
    public static final String CIPHER_DEVLOCK = "devlock";

    public String cipher;
    public int kdfIteration;
    public boolean hmacEnabled = true;
    public int pageSize = 4096;

    public SQLiteCipherSpec() {
    }

    public SQLiteCipherSpec(SQLiteCipherSpec other) {
        cipher = other.cipher;
        kdfIteration = other.kdfIteration;
        hmacEnabled = other.hmacEnabled;
        pageSize = other.pageSize;
    }

    public SQLiteCipherSpec setCipher(String cipher) {
        this.cipher = cipher;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int iteration) {
        kdfIteration = iteration;
        return this;
    }

    public SQLiteCipherSpec withHMACEnabled(boolean enabled) {
        hmacEnabled = enabled;
        return this;
    }

    public SQLiteCipherSpec setPageSize(int size) {
        pageSize = size;
        return this;
    }

    /** SQLCipher 1 and 2 used 4000 KDF rounds without HMAC for 1; 3 uses 64000 with HMAC. */
    public SQLiteCipherSpec setSQLCipherVersion(int version) {
        switch (version) {
            case 1:
                hmacEnabled = false;
                kdfIteration = 4000;
                break;
            case 2:
                hmacEnabled = true;
                kdfIteration = 4000;
                break;
            case 3:
                hmacEnabled = true;
                kdfIteration = 64000;
                break;
            default:
                throw new IllegalArgumentException("Unsupported SQLCipher version: " + version);
        }
        return this;
    }
}
