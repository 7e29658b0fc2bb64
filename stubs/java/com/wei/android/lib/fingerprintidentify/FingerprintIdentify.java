// Stands in for FingerprintIdentify (the fingerprint library, not served). It asks the device's own
// fingerprint sensor through the platform's FingerprintManager: no sensor (as on a machine without
// one), no enrolled finger or no match is what the sensor says; a test's own call to the platform's
// sensor decides otherwise.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final Context context;
    private FingerprintManager manager;
    private CancellationSignal cancellation;

    public FingerprintIdentify(Context context) {
        this.context = context;
    }

    /** Whether phones before the platform's fingerprint API are tried too: there are none here. */
    public void setSupportAndroidL(boolean supportAndroidL) {
    }

    /** Finds the device's fingerprint sensor. */
    public void init() {
        try {
            manager = context.getSystemService(FingerprintManager.class);
        } catch (SecurityException | UnsupportedOperationException e) {
            manager = null;
        }
    }

    /** A sensor with an enrolled finger. */
    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    /** The device has a fingerprint sensor. */
    public boolean isHardwareEnable() {
        return manager != null && manager.isHardwareDetected();
    }

    /** A finger is enrolled. */
    public boolean isRegisteredFingerprint() {
        return manager != null && manager.hasEnrolledFingerprints();
    }

    /** Asks for a finger, at most maxTimes tries; the listener hears how it ends. */
    public void startIdentify(int maxTimes, BaseFingerprint.IdentifyListener listener) {
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        cancellation = new CancellationSignal();
        final int[] tries = {0};
        manager.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                tries[0]++;
                if (tries[0] >= maxTimes) {
                    cancelIdentify();
                    listener.onFailed(false);
                } else {
                    listener.onNotMatch(maxTimes - tries[0]);
                }
            }

            @Override
            public void onAuthenticationError(int code, CharSequence message) {
                boolean locked = code == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || code == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                if (code == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;
                }
                if (locked && tries[0] == 0) {
                    listener.onStartFailedByDeviceLocked();
                } else {
                    listener.onFailed(locked);
                }
            }
        }, null);
    }

    /** Stops asking for a finger. */
    public void cancelIdentify() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }

    /** Resumes a stopped identification; its one caller does so after one failed, so it lets the sensor go. */
    public void resumeIdentify() {
        cancelIdentify();
    }
}
