/*
 * Relays a service subscription fetch from a Binder client to the ServiceBean singleton and
 * forwards the resulting ServiceInfo to the client's callback.
 */
package com.branoro.web.impl;

import android.os.RemoteException;

import com.drarezo.http.result.Result;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.web.IServiceNo;
import com.branoro.web.cb.IGetServiceInfoCallBack;

public class IServiceNoImpl extends IServiceNo.Stub{


    @Override
    public void fetchSubscribe(String serviceNo, IGetServiceInfoCallBack callBack) throws RemoteException {
        ServiceBean.getInstance().fetchSubscribe(serviceNo, new ServiceBean.GetServiceInfoCallBack() {
            @Override
            public void callBack(ServiceInfo serviceInfo, Result result) {
                if (callBack != null) {
                    try {
                        // Only serviceInfo crosses the Binder; the Result passed alongside it is
                        // dropped. With a null callback the fetch still runs, but its outcome is
                        // discarded.
                        callBack.callBack(serviceInfo);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        },false);
    }
}
