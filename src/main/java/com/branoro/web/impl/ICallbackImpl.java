/*
 * Receives event callbacks from another process over the ICallback binder interface and
 * republishes them on this process's default EventBus. Every event method hands its argument to
 * postEvent, which drops events whose fromSameProcess() is true. getProcessName lets the caller
 * identify which process answered.
 */
package com.branoro.web.impl;

import android.os.RemoteException;

import com.branoro.events.AidlKickedEvent;
import com.branoro.events.AidlLoginFailedEvent;
import com.branoro.events.RefreshWebEvent;
import com.branoro.map.sdk.event.AidlBroadcastEvent;
import com.branoro.map.sdk.event.LoginEvent;
import com.branoro.map.sdk.event.RefreshModuleChangeEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.event.UpdatingMapLocationEvent;
import com.branoro.utils.AppUtil;
import com.branoro.web.cb.ICallback;
import com.branoro.web.events.WXPayEvent;

import org.greenrobot.eventbus.EventBus;

public class ICallbackImpl extends ICallback.Stub {
    @Override
    public String getProcessName() throws RemoteException {
        return AppUtil.getProcessName();
    }

    @Override
    public void kickedEvent(AidlKickedEvent access) throws RemoteException {
        postEvent(access);
    }

    @Override
    public void loginEvent(LoginEvent login) throws RemoteException {
        postEvent(login);
    }

    @Override
    public void loginFailedEvent(AidlLoginFailedEvent loginFailed) throws RemoteException {
        postEvent(loginFailed);
    }

    @Override
    public void mapLocationEvent(UpdatingMapLocationEvent mapLocation) throws RemoteException {
        postEvent(mapLocation);
    }

    @Override
    public void moduleChangeEvent(RefreshModuleChangeEvent moduleChange) throws RemoteException {
        postEvent(moduleChange);
    }

    @Override
    public void moduleFailEvent(RefreshModuleFailEvent moduleFail) throws RemoteException {
        postEvent(moduleFail);
    }

    @Override
    public void moduleProgressEvent(RefreshModuleProgressEvent moduleProgress) throws RemoteException {
        postEvent(moduleProgress);
    }

    @Override
    public void refreshWebEvent(RefreshWebEvent refreshWeb) throws RemoteException {
        postEvent(refreshWeb);
    }

    @Override
    public void wxpayEvent(WXPayEvent wxPay) throws RemoteException {
        postEvent(wxPay);
    }


    /**
     * Events reporting fromSameProcess() are dropped. All others are posted to
     * EventBus.getDefault() from the binder thread that delivered the call, so subscribers see
     * them as ordinary local events.
     */
    private void postEvent(AidlBroadcastEvent event){
        if(!event.fromSameProcess()) {
            EventBus.getDefault().post(event);
        }
    }
}
