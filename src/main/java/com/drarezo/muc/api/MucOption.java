/*
 * Global SDK settings kept in public mutable fields; MucSdk.init hands it to MucCoreImpl and
 * appKey() reads it back.
 */
package com.drarezo.muc.api;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Interceptor;

/**
 * 一个sdk全局初始化参数对象
 */
public class MucOption {
    /**
     * 主机地址
     */
    public String host;
    /**
     * 应用的key
     */
    public String appKey;
    /**
     * 是否启用idm
     */
    public boolean enableIdm;
    /**
     * 拦截器
     */
    public List<Interceptor> interceptors;

    /**
     * Returns RxJava's shared single-thread scheduler, so listener work runs one task at a time.
     */
    public Scheduler getListenerScheduler(){
        return Schedulers.single();
    }
}
