/*
 * Keeps one static, process-wide list of extra OkHttp interceptors: add appends in call order, and
 * get returns that same live list rather than a copy.
 */
package com.branoro.rest.interceptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class OrgExtInterceptors {
    public static final List<Interceptor> extInterceptors  = new ArrayList<>();
    public static void add(Interceptor extInterceptor) {
        extInterceptors.add(extInterceptor);
    }
    public static  List<Interceptor> get() {
        return extInterceptors;
    }

}
