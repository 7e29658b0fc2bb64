/*
 * Holds an intercepted call until the MUC server list is ready, then proceeds with it once, either
 * at construction if the list already reports initialized or when the sticky ready event arrives.
 */
package com.drarezo.aop.checker;

import com.drarezo.log.MLog;
import com.branoro.bean.MucServerListBean;
import com.branoro.event.MucServerListOkEvent;

import org.aspectj.lang.ProceedingJoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MucChecker {
    boolean mucOk = false;
    ProceedingJoinPoint joinPoint;

    public MucChecker(ProceedingJoinPoint joinPoint) {
        this.joinPoint = joinPoint;
        // Registering a sticky subscriber can deliver an earlier ready event at once.
        EventBus.getDefault().register(this);
        mucOk = MucServerListBean.hasInit;
        check();
    }

    @Subscribe(sticky = true)
    public void onEvent(MucServerListOkEvent event) {
        mucOk = true;
        check();
    }

    public void check() {
        if (joinPoint != null && mucOk) {
            ProceedingJoinPoint point = joinPoint;
            // Cleared before proceeding so that a later event cannot run the call twice.
            joinPoint = null;
            try {
                EventBus.getDefault().unregister(this);
                point.proceed();
            } catch (Throwable e) {
                MLog.e(e);
            }
        }
    }
}
