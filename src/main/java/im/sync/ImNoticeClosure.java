/*
 * Around closure that holds the arguments from handleNotices as its state; when the aspect
 * executor runs it, run passes them by position to ImNormalNotice.handleBatch, ignores its own
 * args and returns null.
 */
package im.sync;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImNoticeClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        ImNormalNotice.handleBatch((ImNormalNotice)state[0], (Collection)state[1], (List)state[2], (Set)state[3], (List)state[4], (List)state[5], (JoinPoint)state[6]);
        return null;
    }

    public ImNoticeClosure(Object args[])
    {
        super(args);
    }
}
