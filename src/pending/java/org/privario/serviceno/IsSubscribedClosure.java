/*
 * AspectJ around-closure whose run calls ServiceDetailActivity's isSubscribed body directly. Its
 * state array must hold the activity, the ServiceInfo and the join point in slots 0, 1 and 2. The
 * run arguments are ignored and the boolean result is boxed for AspectJ.
 */
package org.privario.serviceno;

import com.branoro.serviceno.ServiceDetailActivity;
import com.branoro.serviceno.info.ServiceInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsSubscribedClosure extends AroundClosure {
    public IsSubscribedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceDetailActivity activity = (ServiceDetailActivity) state[0];
        ServiceInfo info = (ServiceInfo) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return Conversions.booleanObject(ServiceDetailActivity.isSubscribed_aroundBody0(activity, info, joinPoint));
    }
}
