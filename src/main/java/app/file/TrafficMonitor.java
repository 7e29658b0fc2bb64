/*
 * Wraps a Netty GlobalTrafficShapingHandler that getHandler creates on first call, with its own
 * single-thread scheduler and a 1000 ms counter interval.
 */
package app.file;

import com.drarezo.im.api.manager.TrafficManager;

import io.netty.handler.traffic.GlobalTrafficShapingHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class TrafficMonitor implements TrafficManager {
    public GlobalTrafficShapingHandler handler;
    public ScheduledExecutorService scheduler;

    @Override
    public long cumulativeReadBytes() {
        // Until getHandler has run there is no counter, so both totals read 0 and monitor returns
        // an empty string.
        return handler != null ? handler.trafficCounter().cumulativeReadBytes() : 0;
    }

    @Override
    public long cumulativeWrittenBytes() {
        return handler != null ? handler.trafficCounter().cumulativeWrittenBytes() : 0;
    }


    @Override
    public GlobalTrafficShapingHandler getHandler() {
        if (handler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
            handler = new GlobalTrafficShapingHandler(scheduler, 1000);
        }
        return handler;

    }

    @Override
    public String monitor() {
        return handler != null ? handler.trafficCounter().toString() : "";
    }

    @Override
    public void shutdown() {
        // Stops only the scheduler; the handler field stays set, so getHandler will not build a
        // new one.
        if (scheduler != null && !scheduler.isShutdown())
            scheduler.shutdown();
    }


}
