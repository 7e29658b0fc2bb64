/*
 * Holds one join point and runs it once the MUC server list is ready. It runs at once if
 * MucServerListBean.hasInit is already set, and otherwise when the sticky ready event arrives.
 */
package app.aspect.gate;

import com.drarezo.log.MLog;
import com.branoro.bean.MucServerListBean;
import com.branoro.event.MucServerListOkEvent;

import org.aspectj.lang.ProceedingJoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds back a join point until the MUC server list has been loaded.
 */
public class MucServerListReceiver {
    public ProceedingJoinPoint jp;
    public boolean serverListReady = false;

    public MucServerListReceiver(ProceedingJoinPoint joinPoint) {
        jp = joinPoint;
        // Registering delivers any sticky event already posted, so onEvent may run before hasInit
        // is read.
        EventBus.getDefault().register(this);
        serverListReady = MucServerListBean.hasInit;
        proceedIfReady();
    }

    public void proceedIfReady() {
        if(jp != null && serverListReady) {
            try {
                ProceedingJoinPoint point = jp;
                // Clearing jp before proceeding means a second trigger finds nothing to run, so
                // the join point runs at most once.
                jp = null;
                EventBus.getDefault().unregister(this);
                point.proceed();
            } catch (Throwable throwable) {
                MLog.e(throwable);
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(MucServerListOkEvent event){
        serverListReady = true;
        proceedIfReady();
    }
}
