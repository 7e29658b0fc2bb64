/*
 * Wraps each upstream item in a Holder that records whether the item is still fresh. Freshness
 * means the time since the item's millisecond timestamp is below the configured window. Only
 * OrganizationNode values and Long values can count as fresh; every other type is always marked
 * stale.
 */
package com.branoro.core.function;

import com.branoro.model.OrganizationNode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public final class Verify<T> implements ObservableTransformer<T, Verify.Holder<T>> {
    /**
     * The default window is 6 * 60 * 60 * 1000 = 21,600,000 ms. The product fits in an int, so it
     * does not overflow before being widened to long.
     */
    public static final long EXPIRE = 6 * 60 * 60 * 1000;//6h
    private long mExpire = EXPIRE;

    public Verify() {

    }

    /**
     * The expire value is a window in milliseconds. A value of zero or less makes every item
     * stale, because the elapsed time would have to be negative to pass.
     */
    public Verify(long expire) {
        this.mExpire = expire;
    }

    @Override
    public ObservableSource<Holder<T>> apply(Observable<T> upstream) {
        return upstream.map(new Function<T, Holder<T>>() {
            @Override
            public Holder<T> apply(T t) throws Exception {
                if (t instanceof OrganizationNode) {
                    long localTime = ((OrganizationNode) t).getTimestamp();
                    // The node's timestamp is compared with the wall clock. For example, a node
                    // stamped 5 h ago gives 18,000,000 < 21,600,000, so it is fresh. A timestamp
                    // in the future gives a negative difference, so it is also fresh.
                    boolean effect = (System.currentTimeMillis() - localTime) < mExpire;
                    return new Holder<>(t, effect);
                } else if (t instanceof Long) {
                    // A bare Long is treated as an epoch-millisecond time and checked the same way
                    // as a node timestamp.
                    boolean effect = (System.currentTimeMillis() - (long) t) < mExpire;
                    return new Holder<>(t, effect);
                } else {
                    return new Holder<>(t, false);
                }
            }
        });
    }

    /**
     * Immutable pair of the original item and its freshness flag. It can only be built inside
     * Verify.
     */
    public static final class Holder<T> {
        private T source;
        private boolean effect;

        private Holder(T source, boolean effect) {
            this.source = source;
            this.effect = effect;
        }

        public T getSource() {
            return source;
        }

        public boolean isEffect() {
            return effect;
        }
    }
}
