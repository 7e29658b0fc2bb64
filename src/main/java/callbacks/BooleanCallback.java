/*
 * Single-method listener that receives one boolean outcome through onResult.
 */
package callbacks;

public interface BooleanCallback {
    void onResult(boolean result);
}
