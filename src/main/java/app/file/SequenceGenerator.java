/*
 * Hands out sequence numbers that climb from 2 to 32767 and then wrap back to 2, one caller at a
 * time.
 */
package app.file;

import com.drarezo.im.api.manager.SqManager;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceGenerator implements SqManager {
    public AtomicInteger sequence = new AtomicInteger(1);

    @Override
    public synchronized int generateSq() {
        sequence.compareAndSet(Short.MAX_VALUE, 1);
        return sequence.incrementAndGet();
    }
}
