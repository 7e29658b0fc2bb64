/*
 * Keeps one shared registry of ImListener objects, filed under the name of each ImListener-derived
 * interface their class directly implements. Listeners are added with register and removed with
 * unregister. Builder fetches a snapshot of one interface's listeners and runs a consumer for each
 * on the main or io scheduler from AndroidManager. The heartbeat method uses this path to tell
 * HeartBeatListener objects how many milliseconds passed since its previous call.
 */
package com.drarezo.im.core;

import com.drarezo.im.api.listener.HeartBeatListener;
import com.drarezo.im.api.listener.ImListener;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.utils.ImTextUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ImListeners {
    private static ImListeners instance;
    // Listeners keyed by the name of each ImListener interface they implement
    private HashMap<String, List<ImListener>> listenerMap = new HashMap<>();
    private ImListeners() {

    }

    public static ImListeners getInstance() {
        // Created on the first call; later calls return that same object.
        if (instance == null) {
            instance = new ImListeners();
        }
        return instance;
    }

    @Deprecated
    public List<ImListener> getList() {
        // A listener filed under two interfaces appears twice in the flattened result.
        List<ImListener> list = new ArrayList<>();
        for (List<ImListener> imListenerList : listenerMap.values()) {
            if (imListenerList == null || imListenerList.isEmpty()) {
                continue;
            }
            list.addAll(imListenerList);
        }
        return list;
    }

    private List<ImListener> getListFromMap(String key) {
        List<ImListener> list = listenerMap.get(key);
        // A key that was never seen gets a new empty list stored in the map, so lookups also add
        // keys.
        if (list == null) {
            list = new ArrayList<>();
            listenerMap.put(key, list);
        }
        return list;
    }

    public void clear() {
        listenerMap.clear();
    }

    public List<ImListener> getList(Class imListenerType) {
        // Returns a copy, so a caller looping over it is unaffected by later register or
        // unregister calls.
        return new ArrayList<>(getListFromMap(imListenerType.getName()));
    }

    public void register(ImListener imListener) {
        try {
            // Only interfaces declared directly on the concrete class are seen, not those of its
            // superclasses. Registering the same listener twice stores it twice under each key.
            Class<?>[] listenerInterfaces = imListener.getClass().getInterfaces();
            for (Class<?> itf : listenerInterfaces) {
                if (ImListener.class.isAssignableFrom(itf)) {
                    List<ImListener> list = getListFromMap(itf.getName());
                    list.add(imListener);
                }
            }
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }

    public void unregister(ImListener imListener) {
        try {
            Class<?>[] listenerInterfaces = imListener.getClass().getInterfaces();
            for (Class<?> itf : listenerInterfaces) {
                if (ImListener.class.isAssignableFrom(itf)) {
                    List<ImListener> list = getListFromMap(itf.getName());
                    Iterator<ImListener> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ImListener listener = iterator.next();
                        // Removes every equal entry, so duplicates from repeated registration all
                        // go.
                        if (listener != null && listener.equals(imListener)) {
                            iterator.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogManager.get().e(e);
        }
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Flowable<ImListener> flowable;
        private boolean isMainThread = true;

        private Builder() {

        }

        /**
         * Must be called before subscribe, which otherwise has no flowable to read.
         */
        public Builder flowable(Class imListenerType) {
            flowable = Flowable.fromIterable(getInstance().getList(imListenerType))
                    .filter((imListener) -> {
                        Class<?>[] listenerInterfaces = imListener.getClass().getInterfaces();
                        for (Class<?> itf : listenerInterfaces) {
                            // Keeps a listener only if one of its class's direct interfaces has
                            // the same name as the requested type.
                            if (ImTextUtils.equals(imListenerType.getName(), itf.getName())) {
                                return true;
                            }
                        }
                        return false;
                    });
            return this;
        }


        public Builder ui() {
            this.isMainThread = true;
            return this;
        }

        public Builder io() {
            this.isMainThread = false;
            return this;
        }


        public void subscribe(Consumer<ImListener> subConsumer) {
            flowable.subscribe((imlistener) -> executeSubConsumer(imlistener, subConsumer));
        }

        /**
         * Each listener gets its own Observable, so an error in the consumer for one is logged by
         * message and does not stop the others.
         */
        private void executeSubConsumer(ImListener imListener, Consumer<ImListener> consumer) {
            Observable.just(imListener)
                    .observeOn(isMainThread ? AndroidManager.get().mainScheduler() : AndroidManager.get().io())
                    .subscribe(consumer, throwable -> LogManager.get().e(throwable.getMessage()));
        }

    }

    private long lastHeartBeatTime;

    public void startHeartBeatListener() {
        long currentTimestamp = IMTime.currentTimeMillis();
        // On the first call the previous time is set to now, so the first interval reported is 0.
        if (lastHeartBeatTime == 0) {
            lastHeartBeatTime = currentTimestamp;
        }
        // Example: calls at 1000 and then 6000 ms report 0 and then 5000; the long difference is
        // narrowed to int.
        long diff = currentTimestamp - lastHeartBeatTime;
        int interval = (int) diff;
        lastHeartBeatTime = currentTimestamp;
        builder().flowable(HeartBeatListener.class)
                .ui().subscribe((listener -> ((HeartBeatListener) listener).beat(interval)));
    }

}
