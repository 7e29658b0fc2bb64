package im.sync;

/**
 * Answer to a request whose response is matched by sequence number (see CallbackRegistry).
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
