package shared.core.cert;

/**
 * The servers' certificate from the build settings (BuildConfig CRT), kept for the app's HTTPS
 * clients.
 */
public final class CertHelper {

    private static String crt;

    private CertHelper() {
    }

    public static void setCrt(String crt) {
        CertHelper.crt = crt;
    }
}
