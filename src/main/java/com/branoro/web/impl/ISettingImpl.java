/*
 * Exposes lock-pattern and message-notification settings to Binder clients by delegating every
 * call to the SettingBean singleton. Nothing is cached or checked in this class, so each call
 * reads or writes whatever SettingBean holds at that moment.
 */
package com.branoro.web.impl;

import android.os.RemoteException;

import com.branoro.bean.SettingBean;
import com.branoro.web.ISetting;

public class ISettingImpl extends ISetting.Stub {

    @Override
    public boolean isLockPatternEnable() throws RemoteException {
        return SettingBean.getInstance().isLockPatternEnable();
    }

    @Override
    public void setLockPatternEnable(boolean lockPatternEnable) throws RemoteException {
            SettingBean.getInstance().setLockPatternEnable(lockPatternEnable);
    }

    @Override
    public String getLockPattern() throws RemoteException {
        return SettingBean.getInstance().getLockPattern();
    }

    @Override
    public void setLockPattern(String lockPattern) throws RemoteException {
        SettingBean.getInstance().setLockPattern(lockPattern);
    }

    @Override
    public boolean isSkipLockPattern() throws RemoteException {
        return SettingBean.getInstance().isSkipLockPattern();
    }

    @Override
    public void setSkipLockPattern(boolean skipLockPattern) throws RemoteException {
        SettingBean.getInstance().setSkipLockPattern(skipLockPattern);
    }

    @Override
    public boolean isVerifyPwdPattern5Times() throws RemoteException {
        // This getter pairs with setVerifyPwdPattern below. Both pass straight through, so their
        // meaning is defined only by SettingBean.
        return SettingBean.getInstance().isVerifyPwdPattern5Times();
    }

    @Override
    public void setVerifyPwdPattern(boolean lockPattern) throws RemoteException {
        SettingBean.getInstance().setVerifyPwdPattern(lockPattern);
    }

    @Override
    public boolean isLockPatternSet() throws RemoteException {
        return SettingBean.getInstance().isLockPatternSet();
    }

    @Override
    public void setLockPatternSet(boolean flag) throws RemoteException {
        SettingBean.getInstance().setLockPatternSet(flag);
    }

    @Override
    public boolean isNotifyMessageEnable() throws RemoteException {
        // The three message getters read SettingBean's ByCacheInfo variants, while the matching
        // setters call setMessageNotify, setMessageVoice and setMessageVibrate.
        return SettingBean.getInstance().isNotifyMessageEnableByCacheInfo();
    }

    @Override
    public void setMessageNotify(boolean notify) throws RemoteException {
        SettingBean.getInstance().setMessageNotify(notify);
    }

    @Override
    public boolean isMessageVoiceEnable() throws RemoteException {
        return SettingBean.getInstance().isMessageVoiceEnableByCacheInfo();
    }

    @Override
    public void setMessageVoice(boolean voice) throws RemoteException {
        SettingBean.getInstance().setMessageVoice(voice);
    }

    @Override
    public boolean isMessageVibrateEnable() throws RemoteException {
        return SettingBean.getInstance().isMessageVibrateEnableByCacheInfo();
    }

    @Override
    public void setMessageVibrate(boolean vibrate) throws RemoteException {
        SettingBean.getInstance().setMessageVibrate(vibrate);
    }
}
