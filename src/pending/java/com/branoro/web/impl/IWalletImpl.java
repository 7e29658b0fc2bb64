/*
 * Serves the IWallet binder interface by passing pay-channel, e-card URL and charge calls on to
 * the shared WalletNewBean instance. It also turns a JSON pay result into an LmPayEvent posted on
 * the default EventBus, and starts wxPay through a class looked up by reflection.
 */
package com.branoro.web.impl;

import android.content.Context;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.drarezo.log.MLog;
import com.branoro.bean.WalletNewBean;
import com.branoro.luckymoney.event.LmPayEvent;
import com.branoro.type.PayChannelType;
import com.branoro.web.IWallet;
import com.branoro.web.plugin.MideaWalletPlugin;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;

public class IWalletImpl extends IWallet.Stub {
    private Context mContext;

    public IWalletImpl(Context mContext) {
        // Stores the application context rather than the caller's, so the stub does not keep a
        // shorter-lived caller context alive.
        this.mContext = mContext.getApplicationContext();
    }

    @Override
    public void setPayChannel(PayChannelType paychannel) throws RemoteException {
        WalletNewBean.getInstance(mContext).setPayChannel(paychannel);
    }

    @Override
    public PayChannelType getPayChannel() throws RemoteException {
        return WalletNewBean.getInstance(mContext).getPayChannel();
    }

    @Override
    public String getPayEcardUrl() throws RemoteException {
        return WalletNewBean.getInstance(mContext).getPayEcardUrl();
    }

    @Override
    public void postPayEvent(String json) throws RemoteException {
        // The JSON must describe a PayResult; Gson returns null for null or empty input, and the
        // getters below need a non-null result.
        MideaWalletPlugin.PayResult result = new Gson().fromJson(json, MideaWalletPlugin.PayResult.class);
        LmPayEvent lmPayEvent = new LmPayEvent();
        lmPayEvent.setResult(result.getResult());
        lmPayEvent.setRetinfo(result.getRetinfo());
        lmPayEvent.setSuccess(result.isSuccess());
        // The message joins code and info, so result "0" with retinfo "ok" gives "[0]ok".
        lmPayEvent.setErrMsg(String.format("[%s]%s", result.getResult(), result.getRetinfo()));
        EventBus.getDefault().post(lmPayEvent);
    }

    @Override
    public void wxpay(String appid, String partnerid,
                      String prepayid, String noncestr, String timestamp,
                      String sign, String aPackage) throws RemoteException {
        try {
            // Third-party pay module is optional, so it is reached by reflection
            Class clib = Class.forName("com.drarezo.thirdpay.ThirdPayBean");
            Method method = clib.getMethod("wxPay", String.class, String.class, String.class, String.class, String.class, String.class, String.class);
            // The target is null because wxPay is static. Any failure, whether the class is
            // absent, the method is missing or the call throws, is only logged, and the remote
            // caller sees no error.
            method.invoke(null, appid, partnerid, prepayid, noncestr, timestamp, sign, aPackage);
        } catch (Exception e) {
            MLog.e("wxpay error:" + e.getMessage());
        }
    }

    @Override
    public void doWalletCharge(String json, long cardSerinum) throws RemoteException {
        WalletNewBean.getInstance(mContext).doWalletCharge(json, cardSerinum);
    }
}
