/*
 * Bound service that exposes an IBinderPool: a client names an AIDL interface and receives a newly
 * created implementation object for it on every query. Clients register ICallback objects in a
 * RemoteCallbackList. The service registers with EventBus in onCreate, and each @Subscribe handler
 * forwards its event on the main thread to every registered callback except those whose process
 * name equals the event's origin. onDestroy unregisters from EventBus before killing the callback
 * list.
 */
package com.branoro.web;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.drarezo.mika.IMikaBiz;
import com.branoro.IApplication;
import com.branoro.IWrapContext;
import com.branoro.events.AidlKickedEvent;
import com.branoro.events.AidlLoginFailedEvent;
import com.branoro.events.RefreshWebEvent;
import com.branoro.map.sdk.event.AidlBroadcastEvent;
import com.branoro.map.sdk.event.LoginEvent;
import com.branoro.map.sdk.event.RefreshModuleChangeEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.event.UpdatingMapLocationEvent;
import com.branoro.web.cb.ICallback;
import com.branoro.web.events.WXPayEvent;
import com.branoro.web.impl.IApplicationImpl;
import com.branoro.web.impl.IAttachmentImpl;
import com.branoro.web.impl.IFileTransferImpl;
import com.branoro.web.impl.IIMImpl;
import com.branoro.web.impl.IMikaBizImpl;
import com.branoro.web.impl.IMapImpl;
import com.branoro.web.impl.IModuleImpl;
import com.branoro.web.impl.IMopImpl;
import com.branoro.web.impl.IOrganizationImpl;
import com.branoro.web.impl.IPluginImpl;
import com.branoro.web.impl.IServiceNoImpl;
import com.branoro.web.impl.ISettingImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebService extends Service {

    /**
     * RemoteCallbackList watches each callback's binder and drops callbacks whose process has
     * died, so the list needs no manual cleanup for crashed clients.
     */
    public RemoteCallbackList<ICallback> mCallbacks = new RemoteCallbackList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new IBinderPool.Stub() {
            public IBinder queryBinder(String key) {
                // Keys are tested in order against each interface's class name and the first match
                // builds a fresh implementation, so two queries for the same key never share an
                // object. For example, the key IMap.class.getName() fails the IModule,
                // IApplication and IAttachment tests and returns a new IMapImpl. Unmatched keys,
                // including IWallet's, go to matchBinder when the application context implements
                // IWrapContext; otherwise the result is null.
                return TextUtils.equals(key, IModule.class.getName()) ? new IModuleImpl(WebService.this) :
                        TextUtils.equals(key, IApplication.class.getName()) ? new IApplicationImpl(WebService.this) :
                                TextUtils.equals(key, IAttachment.class.getName()) ? new IAttachmentImpl() :
                                        TextUtils.equals(key, IMap.class.getName()) ? new IMapImpl() :
                                                TextUtils.equals(key, IServiceNo.class.getName()) ? new IServiceNoImpl() :
                                                        TextUtils.equals(key, IMop.class.getName()) ? new IMopImpl() :
                                                                TextUtils.equals(key, IPlugin.class.getName()) ? new IPluginImpl(WebService.this) :
                                                                        TextUtils.equals(key, IIM.class.getName()) ? new IIMImpl() :
                                                                                TextUtils.equals(key, ISetting.class.getName()) ? new ISettingImpl() :
                                                                                        TextUtils.equals(key, IMikaBiz.class.getName()) ? new IMikaBizImpl() :
                                                                                                TextUtils.equals(key, IOrganization.class.getName()) ? new IOrganizationImpl(getApplicationContext()) :
                                                                                                        TextUtils.equals(key, IFileTransfer.class.getName()) ? new IFileTransferImpl(getApplicationContext()) :
                                                                                                                getApplicationContext() instanceof IWrapContext ? ((IWrapContext) getApplicationContext()).matchBinder(key) : null;
            }

            @Override
            public void registerCallback(ICallback callback) throws RemoteException {
                // Null callbacks are ignored; RemoteCallbackList.register also refuses a callback
                // already in the list or one offered after kill().
                if (callback != null) {
                    mCallbacks.register(callback);
                }
            }

            @Override
            public void unregisterCallback(ICallback callback) throws RemoteException {
                if (callback != null) {
                    mCallbacks.unregister(callback);
                }
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering first in onDestroy limits event forwarding to the
        // service's lifetime, so no event reaches the list after kill().
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // kill() unregisters every callback and makes later register calls fail.
        mCallbacks.kill();
        super.onDestroy();
    }


    private void handleCallback(AidlBroadcastEvent event) {
        if (event == null) return;
        // beginBroadcast takes a snapshot of N callbacks and must be paired with finishBroadcast;
        // the outer catch lets that call still run when the loop throws.
        int N = mCallbacks.beginBroadcast();
        try {
            Class eventClass = event.getClass();
            for (int i = 0; i < N; i++) {
                ICallback callback = mCallbacks.getBroadcastItem(i);
                // Skips callbacks whose process produced the event, so an event is not echoed back
                // to its origin. getProcessName() is itself a remote call; a RemoteException from
                // it lands in the outer catch and ends the loop for the remaining callbacks.
                if (TextUtils.equals(event.getEventProcess(), callback.getProcessName()))
                    continue;
                try {
                    // isAssignableFrom holds when the event's runtime class is the named class or
                    // one of its superclasses; the first true test picks the callback method, so
                    // the order of these tests decides the route.
                    if (eventClass.isAssignableFrom(RefreshModuleChangeEvent.class)) {
                        callback.moduleChangeEvent((RefreshModuleChangeEvent) event);
                    } else if (eventClass.isAssignableFrom(RefreshModuleProgressEvent.class)) {
                        callback.moduleProgressEvent((RefreshModuleProgressEvent) event);
                    } else if (eventClass.isAssignableFrom(RefreshModuleFailEvent.class)) {
                        callback.moduleFailEvent((RefreshModuleFailEvent) event);
                    } else if (eventClass.isAssignableFrom(UpdatingMapLocationEvent.class)) {
                        callback.mapLocationEvent((UpdatingMapLocationEvent) event);
                    } else if (eventClass.isAssignableFrom(LoginEvent.class)) {
                        callback.loginEvent((LoginEvent) event);
                    } else if (eventClass.isAssignableFrom(AidlLoginFailedEvent.class)) {
                        callback.loginFailedEvent((AidlLoginFailedEvent) event);
                    } else if (eventClass.isAssignableFrom(RefreshWebEvent.class)) {
                        callback.refreshWebEvent((RefreshWebEvent) event);
                    } else if (event instanceof AidlKickedEvent) {
                        callback.kickedEvent((AidlKickedEvent) event);
                    } else if (event instanceof WXPayEvent) {
                        callback.wxpayEvent((WXPayEvent) event);
                    }
                } catch (RemoteException e) {
                    MLog.e(e);
                }
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        mCallbacks.finishBroadcast();
    }


    /**
     * 路由转发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleChangeEvent event) {
        handleCallback(event);
    }

    /**
     * Every handler runs on the main thread, so broadcasts never overlap; RemoteCallbackList
     * throws if beginBroadcast is called while another broadcast is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        handleCallback(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        handleCallback(event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdatingMapLocationEvent event) {
        handleCallback(event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        handleCallback(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AidlKickedEvent event) {
        handleCallback(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshWebEvent event) {
        handleCallback(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AidlLoginFailedEvent event) {
        handleCallback(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        handleCallback(event);
    }

}
