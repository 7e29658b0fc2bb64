/*
 * Keeps a process-wide registry of listener objects and fans events out to them through RxJava.
 * Listeners are filed under the name of each ImListener-derived interface that their class
 * declares directly. register and unregister walk those interfaces to add or remove the listener
 * under every matching key. Callers build a ListenerDispatcher, call ofType, optionally pick the
 * thread, then subscribe with a consumer. sendHeartBeat uses this path to report the milliseconds
 * since the previous beat.
 */
package im.sdk.core.sync;

import com.drarezo.im.api.listener.HeartBeatListener;
import com.drarezo.im.api.listener.ImListener;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.DeviceInfo;
import app.im.util.AppLogger;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EventDispatcher {
    /**
     * Zero means no beat has been sent yet; sendHeartBeat then treats the first call as the
     * reference point.
     */
    public long lastBeatTime;
    public static EventDispatcher instance;
    /**
     * Keys are fully qualified interface names from Class.getName().
     */
    public HashMap<String, List<ImListener>> listeners = new HashMap<>();

    public static ListenerDispatcher dispatcher() {
        return new ListenerDispatcher();
    }

    /**
     * Created lazily on first call and reused afterwards.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    /**
     * Creates and stores an empty list for an unknown key, so lookups and unregister calls also
     * add entries to the map.
     */
    private List<ImListener> getOrCreateListeners(String clsName) {
        List<ImListener> list = listeners.get(clsName);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(clsName, list);
        }
        return list;
    }

    public void clear() {
        listeners.clear();
    }

    /**
     * {@link #getListeners(Class)}
     */
    @Deprecated
    public List<ImListener> getAllListeners() {
        List<ImListener> copyed = new ArrayList<>();
        for (List<ImListener> list : listeners.values()) {
            if (list != null && !list.isEmpty()) {
                copyed.addAll(list);
            }
        }
        return copyed;
    }

    /**
     * 注意：为了防止并发问题，返回的是拷贝，请不要改动
     */
    public List<ImListener> getListeners(Class clazz) {
        // The copy fixes the listener set at call time; later register or unregister calls do not
        // change lists already returned.
        return new ArrayList<>(getOrCreateListeners(clazz.getName()));
    }

    public void register(ImListener listener) {
        try {
            // getInterfaces returns only interfaces the concrete class declares itself, not those
            // inherited from a superclass. isAssignableFrom also matches ImListener itself, so a
            // listener can land under several keys.
            Class<?>[] supers = listener.getClass().getInterfaces();
            for (Class<?> s : supers) {
                if (ImListener.class.isAssignableFrom(s)) {
                    getOrCreateListeners(s.getName()).add(listener);
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().error(e);
        }
    }

    public void sendHeartBeat() {
        long now = IMTime.currentTimeMillis();
        if (lastBeatTime == 0) {
            lastBeatTime = now;
        }
        // For example, a previous beat at 1000 and now at 1500 gives beat(500). The first call
        // always reports 0.
        int time = ((int) (now - lastBeatTime));
        lastBeatTime = now;
        EventDispatcher.dispatcher().ofType(HeartBeatListener.class).onMainThread().subscribe(listener -> {
            ((HeartBeatListener) listener).beat(time);
        });
    }

    public void unregister(ImListener listener) {
        try {
            Class<?>[] supers = listener.getClass().getInterfaces();
            for (Class<?> s : supers) {
                if (ImListener.class.isAssignableFrom(s)) {
                    // Removes every equal entry, so a listener registered twice is fully removed
                    // in one call.
                    Iterator<ImListener> iterator = getOrCreateListeners(s.getName()).iterator();
                    while (iterator.hasNext()) {
                        ImListener imListener = iterator.next();
                        if (imListener != null && imListener.equals(listener)) {
                            iterator.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().error(e);
        }
    }

    public static class ListenerDispatcher {
        public Flowable<ImListener> source;
        public boolean mainThread = true;

        public ListenerDispatcher() {
        }

        private void dispatch(ImListener listener, Consumer<ImListener> consumer) {
            // Each listener gets its own Observable, so an exception from one consumer is logged
            // by message and does not stop delivery to the others.
            Observable.just(listener)
                    .observeOn(mainThread ? DeviceInfo.getInstance().mainScheduler() : DeviceInfo.getInstance().io())
                    .subscribe(consumer, throwable -> AppLogger.getInstance().error(throwable.getMessage()));
        }

        public ListenerDispatcher ofType(Class clazz) {
            // The filter keeps only listeners whose class directly declares exactly this interface
            // by name.
            source = Flowable.fromIterable(getInstance().getListeners(clazz))
                    .filter(listener -> {
                        for (Class<?> t : listener.getClass().getInterfaces()) {
                            if (ImTextUtils.equals(clazz.getName(), t.getName())) {
                                return true;
                            }
                        }
                        return false;
                    });
            return this;
        }

        public ListenerDispatcher onMainThread() {
            mainThread = true;
            return this;
        }

        public ListenerDispatcher onBackground() {
            mainThread = false;
            return this;
        }

        /**
         * ofType must run first; otherwise source is null.
         */
        public void subscribe(Consumer<ImListener> consumer) {
            source.subscribe(listener -> dispatch(listener, consumer));
        }
    }
}
