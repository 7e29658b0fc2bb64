// Stands in for the fingerprint library's identification contract (the FingerprintIdentify
// library, not served; its class under the shrunk name the app calls it by). Only the listener
// that FingerprintIdentify's identification reports to; see FingerprintIdentify.
package d.d0.a.a.a.b;

public class a {

    /** What one identification comes to, on the main thread. */
    public interface e_2 {
        void onSucceed();

        /** A finger that is no enrolled one; availableTimes tries are left. */
        void onNotMatch(int availableTimes);

        /** No more tries, or the sensor gave up; isDeviceLocked: it locked itself after too many tries. */
        void onFailed(boolean isDeviceLocked);

        /** The sensor is locked (too many tries before) and would not start. */
        void onStartFailedByDeviceLocked();
    }
}
