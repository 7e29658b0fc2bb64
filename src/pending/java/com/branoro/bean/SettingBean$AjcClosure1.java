/*
 * AspectJ around-advice closure that, when proceeded, runs the original setSnIdMap body with the
 * arguments captured in its state array.
 */
package com.branoro.bean;

import com.drarezo.im.api.model.CacheInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SettingBean$AjcClosure1 extends AroundClosure {
    public SettingBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state slots must hold target, CacheInfo, String, boxed int and JoinPoint in that
        // order; the run argument array is ignored.
        SettingBean.setSnIdMap_aroundBody0((SettingBean) this.state[0],(CacheInfo) this.state[1],(String) this.state[2],
                Conversions.intValue(this.state[3]),(JoinPoint) this.state[4]);
        return null;
    }
}
