/*
 * AspectJ around-closure: run ignores its arguments, unboxes the second captured value to a long
 * with Conversions.longValue, and passes it with the aspect and join point to
 * ListenerAspect.clearExpiredAtInTransaction.
 */
package app.file;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeoutClosure extends AroundClosure {
    public TimeoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ListenerAspect.clearExpiredAtInTransaction((ListenerAspect) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
