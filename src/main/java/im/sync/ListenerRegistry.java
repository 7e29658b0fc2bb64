package im.sync;

import android.os.Handler;
import android.os.Looper;

import com.drarezo.im.api.listener.ImListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import im.sdk.core.sync.EventDispatcher;

/**
 * Registry of IM listeners. Listeners are stored in {@link EventDispatcher} (one list per
 * ImListener interface the listener's class declares); this class selects them by interface and
 * hands each one to a callback, either on the calling thread or posted to the main thread.
 */
public class ListenerRegistry {
    public static final ListenerRegistry instance = new ListenerRegistry();

    public static ListenerRegistry getInstance() {
        return instance;
    }

    public static ListenerRegistry dispatcher() {
        return instance;
    }

    public void register(ImListener listener) {
        EventDispatcher.getInstance().register(listener);
    }

    public void unregister(ImListener listener) {
        EventDispatcher.getInstance().unregister(listener);
    }

    public void clear() {
        EventDispatcher.getInstance().clear();
    }

    public List<ImListener> getAllListeners() {
        return EventDispatcher.getInstance().getAllListeners();
    }

    public void sendHeartBeat() {
        EventDispatcher.getInstance().sendHeartBeat();
    }

    /**
     * Snapshot of the listeners registered for the interface {@code type}.
     */
    @SuppressWarnings("unchecked")
    public <T> Selection<T> getListeners(Class<T> type) {
        return new Selection<>((Collection<T>) (Collection<?>) EventDispatcher.getInstance().getListeners(type));
    }

    public <T> Selection<T> listeners(Class<T> type) {
        return getListeners(type);
    }

    public <T> Selection<T> listenersOf(Class<T> type) {
        return getListeners(type);
    }

    public <T> Selection<T> of(Class<T> type) {
        return getListeners(type);
    }

    public <T> Selection<T> ofType(Class<T> type) {
        return getListeners(type);
    }

    public <T> Selection<T> forType(Class<T> type) {
        return getListeners(type);
    }

    public <T> Selection<T> select(Class<T> type) {
        return getListeners(type);
    }

    public interface Callback<T> {
        void accept(T listener);
    }

    /**
     * The listeners of one interface, taken when the selection was made.
     */
    public static class Selection<T> extends ArrayList<T> {
        public Selection(Collection<T> listeners) {
            super(listeners);
        }

        public All<T> snapshot() {
            return new All<>(new ArrayList<>(this));
        }

        public All<T> collect() {
            return snapshot();
        }

        /** The ui() form: each call is posted to the main thread. */
        public All<T> all() {
            return new All<>(this, true);
        }

        public All<T> build() {
            return snapshot();
        }

        public Dispatch<T> onCurrentThread() {
            return sync();
        }

        public Dispatch<T> onMainThread() {
            return async();
        }

        /** Calls each listener on the calling thread. */
        public Dispatch<T> sync() {
            return new Dispatch<>(this, false);
        }

        public Dispatch<T> send() {
            return sync();
        }

        public Dispatch<T> dispatcher() {
            return sync();
        }

        public Dispatch<T> getNotifier() {
            return sync();
        }

        /** Posts each call to the main thread. */
        public Dispatch<T> async() {
            return new Dispatch<>(this, true);
        }

        public Dispatch<T> post() {
            return async();
        }
    }

    /**
     * The selected listeners handed one by one to an Rx consumer on the calling thread, or posted to
     * the main thread.
     */
    public static class All<T> {
        public final List<T> listeners;

        public final boolean mainThread;

        All(List<T> listeners) {
            this(listeners, false);
        }

        All(List<T> listeners, boolean mainThread) {
            this.listeners = listeners;
            this.mainThread = mainThread;
        }

        public void forEach(io.reactivex.functions.Consumer<? super T> consumer) {
            for (T listener : listeners) {
                Runnable call = () -> {
                    try {
                        consumer.accept(listener);
                    } catch (Exception e) {
                        app.im.service.AppLogger.getInstance().e(e);
                    }
                };
                if (mainThread) {
                    Dispatch.mainHandler().post(call);
                } else {
                    call.run();
                }
            }
        }
    }

    public static class Dispatch<T> {
        private static Handler mainHandler;
        public final List<T> listeners;
        public final boolean mainThread;

        Dispatch(List<T> listeners, boolean mainThread) {
            this.listeners = listeners;
            this.mainThread = mainThread;
        }

        private static synchronized Handler mainHandler() {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }

        public void dispatch(Callback<T> callback) {
            for (T listener : listeners) {
                if (mainThread) {
                    mainHandler().post(() -> callback.accept(listener));
                } else {
                    callback.accept(listener);
                }
            }
        }

        public void forEach(Callback<T> callback) {
            dispatch(callback);
        }

        public void invoke(Callback<T> callback) {
            dispatch(callback);
        }

        public void notifyListeners(Callback<T> callback) {
            dispatch(callback);
        }
    }
}
