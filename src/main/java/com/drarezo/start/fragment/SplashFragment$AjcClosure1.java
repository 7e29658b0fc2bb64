/*
 * Wraps the call to SplashFragment.goTo as an AspectJ around closure. run unpacks the fragment,
 * the target and the join point from state, forwards them to goTo_aroundBody0 and returns null.
 */
package com.drarezo.start.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashFragment$AjcClosure1 extends AroundClosure {
    public SplashFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SplashFragment.goTo_aroundBody0((SplashFragment) this.state[0], (SplashFragment) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
