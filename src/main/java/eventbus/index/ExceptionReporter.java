/*
 * Single-method contract for handing a Throwable to an exception reporter.
 */
package eventbus.index;

/**
 * 异常上报接口
 */
public interface ExceptionReporter {

    void reportException(Throwable throwable);
}
