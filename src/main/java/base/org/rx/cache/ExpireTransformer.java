package base.org.rx.cache;

import com.branoro.model.OrganizationNode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns a cached value's time of last update (a timestamp in milliseconds, or a node's
 * getTimestamp()) into a CacheState: valid while less than expireTime has passed since then. A
 * time of 0 or less means never fetched, which is never valid.
 */
public class ExpireTransformer<T> implements ObservableTransformer<T, ExpireTransformer.CacheState> {
    private final long expireTime;

    public ExpireTransformer(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public ObservableSource<CacheState> apply(Observable<T> upstream) {
        return upstream.map(value -> new CacheState(timestampOf(value), expireTime));
    }

    private static long timestampOf(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof OrganizationNode) {
            return ((OrganizationNode) value).getTimestamp();
        }
        return 0;
    }

    public static final class CacheState {
        private final boolean valid;

        CacheState(long timestamp, long expireTime) {
            this.valid = timestamp > 0 && System.currentTimeMillis() - timestamp < expireTime;
        }

        public boolean isValid() {
            return valid;
        }
    }
}
