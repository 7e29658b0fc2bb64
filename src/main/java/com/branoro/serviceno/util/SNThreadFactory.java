/*
 * Creates threads through a delegate ThreadFactory and then applies optional name, priority,
 * daemon flag and uncaught exception handler settings. Builder collects those settings, and
 * build() passes them to the constructor and then clears the builder so it can be reused. A null
 * setting keeps the value the delegate gave the thread, and a null delegate becomes
 * Executors.defaultThreadFactory().
 */
package com.branoro.serviceno.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class SNThreadFactory implements ThreadFactory {

    public static class Builder implements BaseBuilder<SNThreadFactory> {

        public ThreadFactory delegate;
        public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        public String nameFormat;
        /**
         * Boxed types let null mean not set, so an unset priority or daemon flag leaves the thread
         * as the delegate made it.
         */
        public Integer priority;
        public Boolean daemon;

        public Builder() {
        }

        /**
         * @param daemon 是否启用自定义daemon
         * @return this
         * @see Thread#setDaemon(boolean)
         */
        public Builder setDaemon(boolean daemon) {
            this.daemon = daemon;
            return this;
        }

        /**
         * @param nameFormat 线程名字符串
         * @return this
         * @see Thread#setName(String)
         */
        public Builder setNameFormat(String nameFormat) {
            this.nameFormat = nameFormat;
            return this;
        }

        /**
         * 优先级值,是否启用在于priority是否null
         *
         * @param priority 优先级
         * @return this
         * @see Thread#setPriority
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public void reset() {
            this.delegate = null;
            this.uncaughtExceptionHandler = null;
            this.nameFormat = null;
            this.priority = null;
            this.daemon = null;
        }

        /**
         * 设置线程异常处理器
         *
         * @param handler 线程异常处理器
         * @return this
         */
        public Builder setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
            this.uncaughtExceptionHandler = handler;
            return this;
        }

        /**
         * 设置线程代理创建者
         * e.g.Executors#defaultThreadFactory()
         *
         * @param delegate 线程代理创建者
         * @return this
         */
        public Builder setDelegate(ThreadFactory delegate) {
            this.delegate = delegate;
            return this;
        }

        @Override
        public SNThreadFactory build() {
            // reset() runs only after the constructor has copied every field, so the returned
            // factory keeps its settings and the builder starts empty for the next build.
            SNThreadFactory factory = new SNThreadFactory(this);
            reset();
            return factory;
        }
    }

    public interface BaseBuilder<T> {
        T build();
    }

    public final ThreadFactory delegate;
    public final String nameFormat;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    public final Boolean daemon;

    /**
     * Counts only threads that received a formatted name; it starts at zero, so the first named
     * thread gets 1.
     */
    public final AtomicLong counter;

    public SNThreadFactory(Builder builder) {
        if (builder.delegate == null) {
            delegate = Executors.defaultThreadFactory();
        } else {
            delegate = builder.delegate;
        }

        nameFormat = builder.nameFormat;
        priority = builder.priority;
        daemon = builder.daemon;
        uncaughtExceptionHandler = builder.uncaughtExceptionHandler;

        counter = new AtomicLong();
    }


    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = getDelegate().newThread(runnable);
        prepareThread(thread);
        return thread;
    }

    /**
     * With nameFormat "sn-pool-%d" the threads are named sn-pool-1, sn-pool-2 and so on; the
     * atomic increment gives concurrent newThread calls distinct numbers, and a format without a
     * placeholder gives every thread the same name. A priority outside Thread.MIN_PRIORITY to
     * Thread.MAX_PRIORITY makes setPriority throw IllegalArgumentException.
     */
    private void prepareThread(Thread thread) {
        if (getNameFormat() != null) {
            Long count = counter.incrementAndGet();
            thread.setName(String.format(getNameFormat(), count));
        }
        if (getUncaughtExceptionHandler() != null) {
            thread.setUncaughtExceptionHandler(getUncaughtExceptionHandler());
        }
        if (getPriority() != null) {
            thread.setPriority(getPriority());
        }
        if (getDaemon() != null) {
            thread.setDaemon(getDaemon());
        }
    }

    public final String getNameFormat() {
        return nameFormat;
    }

    public final Integer getPriority() {
        return priority;
    }

    public final Boolean getDaemon() {
        return daemon;
    }

    public final Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return uncaughtExceptionHandler;
    }

    public final ThreadFactory getDelegate() {
        return delegate;
    }

    /**
     * @return 按线程名格式命名过的线程总数
     */
    public long getCount() {
        return counter.get();
    }

}
