/*
 * Changes service-number behaviour in the detail screen, the search results and IM session
 * handling. Several around advices never call proceed, so the woven method's own body is replaced
 * outright: isSubscribed, the two click handlers, setSnIdMap, setSnSidArray and updateAble. Client
 * flags reach McSessionCheckAidListener by two routes, from getServiceRecMode arguments and from
 * service push messages, both keyed as "service_no_" plus the sid. setSnSidArray reads the s/m/a
 * codes in a CacheInfo service_id map, the same form setSnIdMap writes.
 */
package com.drarezo.aop;

import android.view.View;
import android.widget.Button;

import com.drarezo.biz.McSessionCheckAidListener;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SessionManager;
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

import java.sql.SQLException;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class SubscriptionAspect {

    @After("execution(* com.branoro.serviceno.ServiceDetailActivity.refreshView(..))")
    public void refreshServiceDetail(JoinPoint joinPoint) {
        // Runs after refreshView, so whatever button text, click action and option visibility it
        // set are overridden: the button always reads service_entry and opens the service chat.
        final ServiceDetailActivity activity = (ServiceDetailActivity) joinPoint.getTarget();
        final Button subscribeBtn = (Button) activity.findViewById(R.id.subscribe_btn);
        final View optionLL = activity.findViewById(R.id.ll_option);
        subscribeBtn.setText(R.string.service_entry);
        subscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toServiceChat();
            }
        });

        optionLL.setVisibility(View.VISIBLE);
    }

    @After("execution(* com.drarezo.search.adapter.SubscriptionSearchAdapter.onBindItemHolder(..))")
    public void onSubSearchAdapterBindItemHolder(JoinPoint joinPoint) {
        SubscriptionSearchAdapter.ItemHolder holder = (SubscriptionSearchAdapter.ItemHolder) joinPoint.getArgs()[0];
        // A hidden subscribe button is shown with the subscribed label instead; visible buttons
        // keep what onBindItemHolder set.
        if (holder.btnSubscribe.getVisibility() == View.GONE) {
            holder.btnSubscribe.setText(R.string.sn_subscribed);
            holder.btnSubscribe.setVisibility(View.VISIBLE);
        }
    }

    @Around("execution(* com.branoro.serviceno.ServiceDetailActivity.isSubscribed(..))")
    public boolean isSubscribed(ProceedingJoinPoint pjp) {
        ServiceInfo info = (ServiceInfo) pjp.getArgs()[0];
        // The answer comes solely from the ServiceInfo flag; the activity's own check never runs.
        return info.isHasSubed();
    }

    @Around("execution(* com.drarezo.search.fragment.SubscriptionResultFragment.OnSubscriptionItemClickListener.onSubscriptBtnClick(..))")
    public void onSubscriptBtnClick(ProceedingJoinPoint joinPoint) {
        final SubscriptionResultFragment.OnSubscriptionItemClickListener listener =
                (SubscriptionResultFragment.OnSubscriptionItemClickListener) joinPoint.getTarget();
        final SubscriptionSearchAdapter.ItemHolder holder = (SubscriptionSearchAdapter.ItemHolder) joinPoint.getArgs()[0];
        final ServiceInfo serviceInfo = (ServiceInfo) joinPoint.getArgs()[1];
        // An already subscribed service goes straight to chat with false. Otherwise the
        // subscription is requested, and only its callback marks the info subscribed, relabels the
        // button and opens chat with true; if the callback never runs, nothing changes.
        if (serviceInfo.isHasSubed()) {
            listener.toServiceChat(serviceInfo, false);
        } else {
            ServiceBean.getInstance().addSubscribe(serviceInfo, new Runnable() {
                @Override
                public void run() {
                    serviceInfo.setHasSubed(true);
                    holder.btnSubscribe.setText(R.string.sn_subscribed);
                    listener.toServiceChat(serviceInfo, true);
                }
            });
        }
    }

    @Around("execution(* com.drarezo.search.fragment.SubscriptionResultFragment.OnSubscriptionItemClickListener.onItemClick(..))")
    public void onSubscriptItemClick(ProceedingJoinPoint joinPoint) {
        final SubscriptionResultFragment.OnSubscriptionItemClickListener listener =
                (SubscriptionResultFragment.OnSubscriptionItemClickListener) joinPoint.getTarget();
        // The second argument carries the ServiceInfo; the click always opens the detail screen.
        final ServiceInfo serviceInfo = (ServiceInfo) joinPoint.getArgs()[1];
        listener.toServiceDetail(serviceInfo);
    }

    @Before("execution(* com.branoro.ConnectApplication.getServiceRecMode(..))")
    public void beforeGetServiceRecMode(JoinPoint joinPoint) {
        String sid = (String) joinPoint.getArgs()[0];
        int clientFlag = (int) joinPoint.getArgs()[1];
        // Example: sid "42" with flag 1 stores flag 1 under "service_no_42" before
        // getServiceRecMode runs.
        McSessionCheckAidListener.updateServiceClientFlag("service_no_" + sid, clientFlag);
    }

    @Before("execution(* com.drarezo.im.api.MIMClient.Builder.init(..))")
    public void beforeMIMClientInit(JoinPoint joinPoint) {
        MIMClient.Builder mimClientBuilder = (MIMClient.Builder) joinPoint.getTarget();
        // The listener is registered on the builder before init executes, so init runs with it
        // already registered.
        mimClientBuilder.registerListener(new McSessionCheckAidListener());
    }

    @Around("execution(* com.branoro.bean.SettingBean.setSnIdMap(..))")
    public void setSnIdMap(JoinPoint joinPoint) {
        CacheInfo cacheInfo = (CacheInfo) joinPoint.getArgs()[0];
        String sid = (String) joinPoint.getArgs()[1];
        int flag = (int) joinPoint.getArgs()[2];
        // Flags 0, 1 and 2 store s, m and a for the sid, replacing any earlier code; any other
        // flag leaves the map unchanged. The original setter never runs, as this advice does not
        // proceed.
        switch (flag) {
            case 0:
                cacheInfo.getService_id().put(sid, "s");
                break;
            case 1:
                cacheInfo.getService_id().put(sid, "m");
                break;
            case 2:
                cacheInfo.getService_id().put(sid, "a");
                break;
        }
    }

    @Around("execution(* com.drarezo.session.bean.V5SessionBean.setSnSidArray(..))")
    public void setSnSidArray(ProceedingJoinPoint joinPoint) {
        CacheInfo cacheInfo = (CacheInfo) joinPoint.getArgs()[0];
        Set<String> snSIDs = (Set<String>) joinPoint.getArgs()[1];
        Set<String> snDrareZoSIDs = (Set<String>) joinPoint.getArgs()[2];
        try {
            // Service-number sessions of aid types 0 and 2 are collected when inSNAid accepts the
            // sid; the sets are filled in place and repeats collapse.
            for (IMSession s : SessionManager.get().queryByAidType(0, SessionFilterType.SERVICE_NO)) {
                if (SessionManager.get().inSNAid(s.getSid())) {
                    snSIDs.add(s.getSid());
                }
            }

            for (IMSession s : SessionManager.get().queryByAidType(2, SessionFilterType.SERVICE_NO)) {
                if (SessionManager.get().inSNAid(s.getSid())) {
                    snSIDs.add(s.getSid());
                }
            }
        } catch (SQLException e) {
            // A query failure is logged and skips the rest of the session scan, but the
            // cached-code pass below still runs.
            MLog.e(e);
        }

        // Sids cached as "m" (flag 1) go into the DrareZo set.
        for (Map.Entry<String, String> ret : cacheInfo.getService_id().entrySet()) {
            if ("m".equals(ret.getValue())) {
                snDrareZoSIDs.add(ret.getKey());
            }
        }
    }

    @Around("execution(* com.drarezo.im.api.listener.SessionUpdateListener.updateAble(..))")
    public boolean sessionUpdatable(ProceedingJoinPoint joinPoint) {
        IMMessage msg = (IMMessage) joinPoint.getArgs()[0];
        // Only MESSAGE_OTHER bodies are read as service push info. When sid info is present, they
        // refresh the client flag under "service_no_" plus the message sid.
        if (msg.getMessageType() == MessageType.MESSAGE_OTHER) {
            SessionServicePushInfo serviceMsg = (SessionServicePushInfo) msg.getBodyElement();
            if (serviceMsg != null && serviceMsg.getSidInfo() != null) {
                SessionServicePushInfo.ServiceInfo sidInfo = serviceMsg.getSidInfo();
                McSessionCheckAidListener.updateServiceClientFlag("service_no_" + serviceMsg.getSid(), sidInfo.getClientFlag());
            }
        }

        // Returning true without proceeding makes every message count as updatable.
        return true;
    }
}
