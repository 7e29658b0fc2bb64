/*
 * AspectJ around-closure: run ignores its arguments, unpacks the captured state as the aspect, a
 * list and the join point, passes them to ListenerAspect.runCreateOrUpdateTransaction, and returns
 * null.
 */
package app.file;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListenerNotifyClosure extends AroundClosure {
    public ListenerNotifyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ListenerAspect.runCreateOrUpdateTransaction((ListenerAspect) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
