package com.drarezo.im.api.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factory that names its threads after a pattern ("Pool-%d" gets the thread's number) and
 * can make them daemon threads.
 */
public class BasicThreadFactory implements ThreadFactory {
    public final String namingPattern;
    public final Boolean daemon;
    public final AtomicLong threadCounter = new AtomicLong();
    public final ThreadFactory wrapped = Executors.defaultThreadFactory();

    private BasicThreadFactory(Builder builder) {
        namingPattern = builder.namingPattern;
        daemon = builder.daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = wrapped.newThread(runnable);
        long count = threadCounter.incrementAndGet();
        if (namingPattern != null) {
            thread.setName(String.format(namingPattern, count));
        }
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }

    public static class Builder {
        public String namingPattern;
        public Boolean daemon;

        public Builder namingPattern(String pattern) {
            namingPattern = pattern;
            return this;
        }

        public Builder daemon(boolean daemon) {
            this.daemon = daemon;
            return this;
        }

        public BasicThreadFactory build() {
            return new BasicThreadFactory(this);
        }
    }
}
