/*
 * Maps each item of an RxJava stream to a TimedValue that pairs the item with a freshness flag.
 * Items that carry a millisecond timestamp, either an OrganizationNode or a bare Long, are fresh
 * while the time since that timestamp is below ttlMs. Items of any other type are marked stale.
 * ttlMs is read for every item, so changing it after apply affects later items.
 */
package app.cache;

import com.branoro.model.OrganizationNode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public final class CacheTimeoutTransformer<T> implements ObservableTransformer<T, CacheTimeoutTransformer.TimedValue<T>> {
    /**
     * Six hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
     */
    public static final long DEFAULT_TTL_MS = 6L * 60L * 60L * 1000L;
    public long ttlMs = DEFAULT_TTL_MS;

    public CacheTimeoutTransformer(long ttlMs) {
        this.ttlMs = ttlMs;
    }

    public CacheTimeoutTransformer() {

    }

    @Override
    public ObservableSource<TimedValue<T>> apply(Observable<T> upstream) {
        return upstream.map(new Function<T, TimedValue<T>>() {
            @Override
            public TimedValue<T> apply(T t) throws Exception {
                if (t instanceof OrganizationNode) {
                    long timestamp = ((OrganizationNode) t).getTimestamp();
                    // The comparison is strict. With the default TTL, a node stamped exactly
                    // 21,600,000 ms ago is already stale, and a future timestamp gives a negative
                    // age, so it counts as fresh.
                    boolean fresh = System.currentTimeMillis() - timestamp < ttlOf(CacheTimeoutTransformer.this);

                    return new TimedValue<>(t, fresh);
                } else if (t instanceof Long) {
                    // A Long item is itself taken as the timestamp in milliseconds and is checked
                    // against the same clock and TTL.
                    boolean fresh = System.currentTimeMillis() - ((Long) t) < ttlOf(CacheTimeoutTransformer.this);

                    return new TimedValue<>(t, fresh);
                }

                // Items of other types have no timestamp, so they are reported as stale.
                return new TimedValue<>(t, false);
            }
        });
    }

    public static long ttlOf(CacheTimeoutTransformer transformer) {
        return transformer.ttlMs;
    }

    public static final class TimedValue<T> {
        public T value;
        public boolean fresh;

        public TimedValue(T value, boolean fresh) {
            this.value = value;
            this.fresh = fresh;
        }

        public T getValue() {
            return value;
        }

        public boolean isFresh() {
            return fresh;
        }
    }
}
