/*
 * Keeps a stored "common" version code equal to the highest app version seen, and reports
 * connection teardown to the shared status manager. Callers get one lazily created instance
 * through getInstance. onInit does the version bookkeeping through SettingManagerProvider.
 * disconnect writes StatusCode.DISCONNECT into ConnectStatusManager. The login and connect
 * callbacks take no action.
 */
package com.drarezo.im.core;

import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.ImLifecycleListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.AppLogger;
import app.im.service.DeviceInfo;
import app.im.service.SettingManagerProvider;
import im.sync.ConnectStatusManager;

public class ImLifecycle implements ImLifecycleListener {
  /**
   * Public as well as static, so code outside this class can assign it directly; getInstance only
   * creates an instance while it is null.
   */
  public static ImLifecycle instance;

  /**
   * The first call creates the instance and later calls return that same object.
   */
  public static ImLifecycle getInstance() {
    if (instance == null){
      instance = new ImLifecycle();
    }
    return instance;
  }

  /**
   * Compares the running version with the stored one and saves only when the running one is newer.
   * For example, stored "120" and current 125 saves "125", while stored "130" and current 125
   * leaves "130".
   */
  @Override public void onInit() {
    try {
      //(公共配置)使用高版本覆盖低版本
      long currentVersionCode = DeviceInfo.getInstance().longVersionCode();
      String localVersionCode = SettingManagerProvider.getInstance().getLocalCommon("common_version_code");
      boolean isSaveLocalVersion = false;
      // A missing or empty stored value counts as never saved, so the current version is written.
      if (ImTextUtils.isEmpty(localVersionCode)){
        isSaveLocalVersion = true;
      }else {
        // Compares as numbers, not strings, so "99" < 100 holds. Equal versions skip the save, and
        // a non-numeric stored value throws NumberFormatException into the catch below.
        if (currentVersionCode > Long.valueOf(localVersionCode)){
          isSaveLocalVersion = true;
        }
      }
      if (isSaveLocalVersion){
        SettingManagerProvider.getInstance().saveLocalCommon("common_version_code",String.valueOf(currentVersionCode));
      }
    }catch (Exception e){
      // Logs and swallows every failure here, so a bad stored value never stops initialisation.
      AppLogger.getInstance().e(e);
    }
  }

  @Override public void onLoginSuccess() {

  }

  @Override public void onConnect(MIMSdkOption option) {

  }

  @Override public void onConnectSuccess() {

  }

  @Override public void onCloseConnect() {

  }

  @Override
  public void remove() {
    im.listeners.LifecycleRemovalDefaults.remove(this);
  }

  @Override
  public void disconnect() {
    // Only records the status; nothing in this method closes a connection itself.
    ConnectStatusManager.getInstance().setStatus(StatusCode.DISCONNECT);
  }

}
