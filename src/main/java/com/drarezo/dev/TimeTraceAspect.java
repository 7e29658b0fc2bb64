/*
 * Times each execution of a method annotated with TimeTrace. It reads the annotation's tag and
 * collect-mode flag and measures wall-clock milliseconds around the call. The cost then goes to
 * TimeTraceUtil for aggregation, or is logged at once together with the tag and method name.
 */
package com.drarezo.dev;

import com.drarezo.log.MLog;
import com.drarezo.util.TimeTrace;
import com.drarezo.util.TimeTraceUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 方法执行时间跟踪实现
 *
 */
@Aspect
@SuppressWarnings("java:S1118")
public class TimeTraceAspect {


    @Around("execution(@com.drarezo.util.TimeTrace * *(..))")
    public Object dealPoint(ProceedingJoinPoint point) throws Throwable {
        MethodSignature methodSignature = (MethodSignature) point.getSignature();
        TimeTrace annotation = methodSignature.getMethod().getAnnotation(TimeTrace.class);
        String tag = annotation.value();
        boolean isCollectMode = annotation.isCollectMode();
        long start = System.currentTimeMillis();
        // If the traced method throws, the exception propagates from here, so no cost is recorded
        // or logged for that call.
        Object result = point.proceed();
        long cost = System.currentTimeMillis() - start;
        if (isCollectMode) {
            TimeTraceUtil.addCollect(methodSignature.getMethod(), cost);
        } else {
            MLog.v(tag + " " + TimeTraceUtil.getMethodName(methodSignature.getMethod()) + " cost " + cost + "ms");
        }
        return result;
    }

}
