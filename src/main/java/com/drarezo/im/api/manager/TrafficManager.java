/*
 * Exposes Netty traffic counters, the GlobalTrafficShapingHandler and a monitor text. Unlike the
 * other managers here, it has no static get().
 */
package com.drarezo.im.api.manager;

import io.netty.handler.traffic.GlobalTrafficShapingHandler;

public interface TrafficManager {
    long cumulativeWrittenBytes();

    long cumulativeReadBytes();

    GlobalTrafficShapingHandler getHandler();

    String monitor();

    void shutdown();
}
