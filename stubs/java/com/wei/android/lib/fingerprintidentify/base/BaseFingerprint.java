// Stands in for the fingerprint library's identification contract (the FingerprintIdentify
// library, not served). Only the listener that FingerprintIdentify's identification reports to;
// see FingerprintIdentify.
package com.wei.android.lib.fingerprintidentify.base;

public class BaseFingerprint {

    /** What one identification comes to, on the main thread. */
    public interface IdentifyListener {
        void onSucceed();

        /** A finger that is no enrolled one; availableTimes tries are left. */
        void onNotMatch(int availableTimes);

        /** No more tries, or the sensor gave up; isDeviceLocked: it locked itself after too many tries. */
        void onFailed(boolean isDeviceLocked);

        /** The sensor is locked (too many tries before) and would not start. */
        void onStartFailedByDeviceLocked();
    }
}
