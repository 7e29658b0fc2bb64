package app.core.aop;

import org.aspectj.lang.JoinPoint;

import app.im.service.AppLogger;

/**
 * Traces the SDK's woven join points: each traced execution is written to the IM log with its
 * kind and signature.
 */
public class AspectTracer {
    public static final AspectTracer instance = new AspectTracer();

    public static AspectTracer aspectOf() {
        return instance;
    }

    public void trace(JoinPoint point) {
        AppLogger.getInstance().d("trace " + point.getKind() + " " + point.getSignature().toShortString());
    }
}
