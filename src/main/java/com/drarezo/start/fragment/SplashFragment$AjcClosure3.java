/*
 * Around closure for the execution of goTo. run casts state[0] to the fragment and state[1] to the
 * join point, runs goTo_aroundBody2 with them and returns null.
 */
package com.drarezo.start.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashFragment$AjcClosure3 extends AroundClosure {
    public SplashFragment$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SplashFragment.goTo_aroundBody2((SplashFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
