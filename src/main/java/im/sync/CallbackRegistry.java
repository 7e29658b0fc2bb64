package im.sync;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Callbacks waiting for a response, by the request's sequence number; a callback is handed out
 * once.
 */
public class CallbackRegistry {
    public static final ConcurrentHashMap<Integer, ResultCallback> callbacks = new ConcurrentHashMap<>();

    public static void putCallback(int sq, ResultCallback callback) {
        callbacks.put(sq, callback);
    }

    public static ResultCallback takeCallback(int sq) {
        return callbacks.remove(sq);
    }
}
