/*
 * AspectJ advice that changes the behaviour of the IM, search and service-number libraries. It
 * feeds service-number modes into McSessionCheckAidListener, rewires the subscribe buttons and
 * item clicks, and fills the service-number id sets. Each @Around advice here never calls proceed,
 * so the intercepted method body never runs and the advice's result replaces it. The @Before and
 * @After advices run alongside the original code. recordSnIdMode and collectSnSids share data
 * through the CacheInfo service_id map: the first writes mode letters into it and the second reads
 * back the "m" entries.
 */
package app.aspect;

import android.view.View;
import android.widget.Button;

import com.drarezo.biz.McSessionCheckAidListener;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.SessionServicePushInfo;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SessionFilterType;
import com.drarezo.log.MLog;
import com.drarezo.search.adapter.SubscriptionSearchAdapter;
import com.drarezo.search.fragment.SubscriptionResultFragment;
import com.branoro.serviceno.ServiceDetailActivity;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.wrap.R;

import app.im.service.SessionDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class AspectTracer {
    /**
     * Created once by the static initializer below and handed out by getInstance.
     */
    public static AspectTracer instance = null;
    /**
     * Holds whatever the constructor threw, so getInstance can pass it on as the cause.
     */
    public static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable t) {
            initError = t;
        }
    }

    public static void createInstance() {
        instance = new AspectTracer();
    }

    public static AspectTracer getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.drarezo.aop.SubscriptionAspect", initError);
        } else return instance;
    }

    public static boolean isBound() {
        return instance != null;
    }

    @Before("execution(* com.branoro.ConnectApplication.getServiceRecMode(..))")
    public void reportServiceRecMode(JoinPoint joinPoint) {
        // The first argument is the mode text and the second is an Integer unboxed to int. For
        // example, mode "42" with reason 1 becomes updateOutAidService("service_no_42", 1).
        String mode = (String)joinPoint.getArgs()[0];
        int reason = (Integer)joinPoint.getArgs()[1];
        McSessionCheckAidListener.updateOutAidService("service_no_" + mode, reason);
    }

    @Before("execution(* com.drarezo.im.api.MIMClient.Builder.init(..))")
    public void registerSessionListener(JoinPoint joinPoint) {
        // The target is the builder whose init is about to run, so the listener is in place before
        // init's body executes; every init call adds one more listener.
        MIMClient.Builder builder = (MIMClient.Builder) joinPoint.getTarget();
        builder.registerListener(new McSessionCheckAidListener());
    }

    @Around("execution(* com.branoro.serviceno.ServiceDetailActivity.isSubscribed(..))")
    public boolean overrideIsSubscribed(ProceedingJoinPoint joinPoint) {
        // The original method never runs, so the answer is only the first argument's isHasSubed
        // flag.
        ServiceInfo serviceInfo = (ServiceInfo)joinPoint.getArgs()[0];
        return serviceInfo.isHasSubed();
    }

    @After("execution(* com.drarezo.search.adapter.SubscriptionSearchAdapter.onBindItemHolder(..))")
    public void showSubscribedState(JoinPoint joinPoint) {
        SubscriptionSearchAdapter.ItemHolder entity = (SubscriptionSearchAdapter.ItemHolder)joinPoint.getArgs()[0];
        // Runs after the original binding, so only a button that binding left GONE is turned into
        // a visible "subscribed" label.
        if(entity.btnSubscribe.getVisibility() == View.GONE) {
            entity.btnSubscribe.setText(R.string.sn_subscribed);
            entity.btnSubscribe.setVisibility(View.VISIBLE);
        }
    }

    @Around("execution(* com.drarezo.search.fragment.SubscriptionResultFragment.OnSubscriptionItemClickListener.onSubscriptBtnClick(..))")
    public void onSubscriptionButtonClick(ProceedingJoinPoint joinPoint) {
        SubscriptionResultFragment.OnSubscriptionItemClickListener listener = (SubscriptionResultFragment.OnSubscriptionItemClickListener)joinPoint.getTarget();
        SubscriptionSearchAdapter.ItemHolder holder = (SubscriptionSearchAdapter.ItemHolder)joinPoint.getArgs()[0];
        ServiceInfo info = (ServiceInfo) joinPoint.getArgs()[1];
        // Already subscribed opens the chat with false. Otherwise the code subscribes first, and
        // the callback marks the info as subscribed, relabels the button and opens the chat with
        // true.
        if(info.isHasSubed()) {
            listener.toServiceChat(info, false);
        }
        else {
            ServiceBean.getInstance().addSubscribe(info, new Runnable() {
                @Override
                public void run() {
                    // Setting the flag makes overrideIsSubscribed report this service as
                    // subscribed from now on.
                    info.setHasSubed(true);
                    holder.btnSubscribe.setText(R.string.sn_subscribed);
                    listener.toServiceChat(info, true);
                }
            });
        }
    }

    @Around("execution(* com.drarezo.search.fragment.SubscriptionResultFragment.OnSubscriptionItemClickListener.onItemClick(..))")
    public void onSubscriptionItemClick(ProceedingJoinPoint joinPoint) {
        SubscriptionResultFragment.OnSubscriptionItemClickListener listener = (SubscriptionResultFragment.OnSubscriptionItemClickListener)joinPoint.getTarget();
        // The clicked item's ServiceInfo is the second argument, and every item click goes to the
        // detail screen.
        ServiceInfo info = (ServiceInfo)joinPoint.getArgs()[1];
        listener.toServiceDetail(info);
    }

    @After("execution(* com.branoro.serviceno.ServiceDetailActivity.refreshView(..))")
    public void bindServiceDetailView(JoinPoint joinPoint) {
        final ServiceDetailActivity activity = (ServiceDetailActivity) joinPoint.getTarget();
        Button button = (Button) activity.findViewById(R.id.subscribe_btn);
        View view = activity.findViewById(R.id.ll_option);
        // The subscribe button is reused as a chat entry whatever the subscription state, and the
        // option row is always shown.
        button.setText(R.string.service_entry);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toServiceChat();
            }
        });
        view.setVisibility(View.VISIBLE);
    }

    @Around("execution(* com.drarezo.im.api.listener.SessionUpdateListener.updateAble(..))")
    public boolean filterServicePush(ProceedingJoinPoint joinPoint) {
        IMMessage entity = (IMMessage)joinPoint.getArgs()[0];
        // The advice always returns true, so every message counts as updatable. Only MESSAGE_OTHER
        // messages with sid info also push their client flag under "service_no_" plus the sid.
        if(entity.getMessageType() == MessageType.MESSAGE_OTHER) {
            SessionServicePushInfo servicePushInfo = (SessionServicePushInfo)entity.getBodyElement();
            if(servicePushInfo != null && servicePushInfo.getSidInfo() != null) {
                SessionServicePushInfo.ServiceInfo sInfo = servicePushInfo.getSidInfo();
                McSessionCheckAidListener.updateOutAidService("service_no_" + servicePushInfo.getSid(), sInfo.getClientFlag());
            }
        }
        return true;
    }

    @Around("execution(* com.branoro.bean.SettingBean.setSnIdMap(..))")
    public void recordSnIdMode(JoinPoint joinPoint) {
        final CacheInfo cacheInfo = (CacheInfo)joinPoint.getArgs()[0];
        String serviceId = (String)joinPoint.getArgs()[1];
        int mode = (Integer)joinPoint.getArgs()[2];
        // Mode codes 0, 1 and 2 become "s", "m" and "a"; any other code leaves the map unchanged.
        // For example, ("100", 1) sets service_id["100"] = "m", replacing any earlier letter for
        // that id.
        switch (mode) {
            case 0: cacheInfo.getService_id().put(serviceId, "s"); break;
            case 1: cacheInfo.getService_id().put(serviceId, "m"); break;
            case 2: cacheInfo.getService_id().put(serviceId, "a"); break;
        }
    }

    @Around("execution(* com.drarezo.session.bean.V5SessionBean.setSnSidArray(..))")
    public void collectSnSids(ProceedingJoinPoint joinPoint) {
        final CacheInfo cacheInfo = (CacheInfo)joinPoint.getArgs()[0];
        Set<String> sdSnArray = (Set<String>) joinPoint.getArgs()[1];
        Set<String> meSnArray = (Set<String>) joinPoint.getArgs()[2];
        // Sessions of aid types 0 and 2 are both scanned, and only the sids that inSNAid accepts
        // are added; the Set drops duplicates. An SQLException skips the rest of the queries but
        // not the loop below.
        try {
            List<IMSession> sessions =   SessionDao.getSessionManager().queryByAidType(0,SessionFilterType.SERVICE_NO);
            for (IMSession imSession : sessions) {
                if(SessionDao.getSessionManager().inSNAid(imSession.getSid())){
                    sdSnArray.add(imSession.getSid());
                }
            }
            List<IMSession> sms = SessionDao.getSessionManager().queryByAidType(2,SessionFilterType.SERVICE_NO);
            for (IMSession sm : sms) {
                if(SessionDao.getSessionManager().inSNAid(sm.getSid())){
                    sdSnArray.add(sm.getSid());
                }
            }
        } catch (SQLException ex) {
            MLog.e(ex);
        }
        // meSnArray receives every id stored as "m", which is mode 1 in recordSnIdMode.
        for(Map.Entry<String, String> entry : cacheInfo.getService_id().entrySet()) {
            if("m".equals(entry.getValue())) meSnArray.add(entry.getKey());
        }
    }
}
