package app.im.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import im.sync.ImConnect;

/**
 * Runs the bodies of the IMTransactionSingleThread methods (handed over as join points by their
 * woven closures) on the single IM transaction thread, and makes the caller wait for the result.
 * A caller that already is on that thread runs the body directly.
 */
public class AspectExecutor {
    public static final AspectExecutor instance = new AspectExecutor();
    private static volatile Thread transactionThread;

    public static AspectExecutor aspectOf() {
        return instance;
    }

    public static AspectExecutor getInstance() {
        return instance;
    }

    public Object aroundTransaction(final ProceedingJoinPoint joinPoint) throws Throwable {
        if (Thread.currentThread() == transactionThread) {
            return joinPoint.proceed();
        }
        final Object[] result = {null};
        final Throwable[] error = {null};
        final CountDownLatch done = new CountDownLatch(1);
        ExecutorService executor = ImConnect.getTransactionExecutor();
        executor.execute(() -> {
            transactionThread = Thread.currentThread();
            try {
                result[0] = joinPoint.proceed();
            } catch (Throwable t) {
                error[0] = t;
            } finally {
                done.countDown();
            }
        });
        done.await();
        if (error[0] != null) {
            throw error[0];
        }
        return result[0];
    }

    public Object execute(ProceedingJoinPoint joinPoint) throws Throwable {
        return aroundTransaction(joinPoint);
    }
}
