/*
 * Holds one subscribe-button click as an AspectJ around closure, so that AspectTracer can run the
 * subscribe body by calling run.
 */
package com.drarezo.search.fragment;

import com.drarezo.search.adapter.SubscriptionSearchAdapter;
import com.branoro.serviceno.info.ServiceInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriptionResultFragment$OnSubscriptionItemClickListener$AjcClosure1 extends AroundClosure {
    public SubscriptionResultFragment$OnSubscriptionItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in the order the listener packs them (listener, holder, service info,
        // join point); it returns null because the body is void.
        SubscriptionResultFragment.OnSubscriptionItemClickListener.onSubscriptBtnClick_aroundBody0((SubscriptionResultFragment.OnSubscriptionItemClickListener) state[0], (SubscriptionSearchAdapter.ItemHolder) state[1], (ServiceInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
