/*
 * Argument-free listener whose onComplete signals that some work has finished.
 */
package callbacks;

public interface VoidCallback {
    void onComplete();
}
