/*
 * Lazily creates one shared pool of named daemon threads and exposes it either as an executor or
 * as an RxJava scheduler.
 */
package app.util;

import com.branoro.serviceno.util.SNThreadFactory;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SNExecutors {

    public static Executor executor;

    public static Executor getExecutor() {
        if (executor == null) {
            SNThreadFactory threadFactory = new SNThreadFactory.Builder().setNameFormat("SN-Thread-pool-%d").setDaemon(true).build();
            // The pool has one thread and a SynchronousQueue, so a task submitted while that
            // thread is busy is rejected, and the default policy throws
            // RejectedExecutionException.
            executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), threadFactory);
        }
        return executor;
    }

    public static Scheduler getScheduler() {
        return Schedulers.from(getExecutor());
    }
}
