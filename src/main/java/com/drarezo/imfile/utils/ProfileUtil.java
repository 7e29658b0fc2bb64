/*
 * Issues sequence numbers from one shared counter that starts at 1.
 */
package com.drarezo.imfile.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class ProfileUtil {

    public static AtomicInteger sq = new AtomicInteger(1);


    /**
     * 获取seq
     */
    public static synchronized int incrementAndGet7f() {
        //达到 0x7FFF 时重置为 1
        sq.compareAndSet(0xFFFF >> 1, 1);
        // The reset runs before the increment, which keeps results between 2 and 32767; the call
        // after 32767 returns 2.
        return sq.incrementAndGet();
    }
}
