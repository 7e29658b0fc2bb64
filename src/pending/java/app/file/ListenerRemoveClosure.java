/*
 * AspectJ around-closure: run ignores its arguments, unpacks the captured aspect, list and join
 * point, hands them to ListenerAspect.createIfNotExistsInTransaction, and returns null.
 */
package app.file;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListenerRemoveClosure extends AroundClosure {
    public ListenerRemoveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ListenerAspect.createIfNotExistsInTransaction((ListenerAspect) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
