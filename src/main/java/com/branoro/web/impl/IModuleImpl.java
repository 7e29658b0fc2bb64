/*
 * Serves module (widget) data over the IModule binder interface, backed by the ModuleBean
 * singleton, the module DAOs and the URL path helpers. Calls that fetch widgets report completion
 * through IAfterGetWidgets. Lookups return a ModuleInfo or a path directly, and getWidget falls
 * back to the local database on any failure. Clicks, task-count refreshes and logins become
 * EventBus events, stored config and a chat connection in this process.
 */
package com.branoro.web.impl;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.result.Result;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.ToastUtils;
import com.branoro.bean.ConfigBean;
import com.branoro.common.sdk.util.URL;
import com.branoro.events.ModuleClickEvent;
import com.branoro.events.RefreshModuleTaskCountEvent;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.database.dao.ModuleHistoryDao;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.utils.AppUtil;
import com.branoro.web.IModule;
import com.branoro.web.cb.IAfterGetWidgets;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：获取模块信息
 */
public class IModuleImpl extends IModule.Stub {
    public Context context;

    public IModuleImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getModulePath(String identifier) throws RemoteException {
        return URL.getModulePath(identifier);
    }

    @Override
    public void getWidgets(final IAfterGetWidgets callback, boolean updateSelf) throws RemoteException {
        // doAfter runs when ModuleBean finishes and receives no result. A RemoteException from the
        // caller is printed, not thrown.
        ModuleBean.getInstance(context).getWidgets(() -> {
            if(null != callback) {
                try {
                    callback.doAfter();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }, updateSelf);
    }

    @Override
    public void getWidgetDetail(String identifier, IAfterGetWidgets callback) throws RemoteException {
        // Subscribes only for side effects: doOnTerminate calls doAfter after either success or
        // error, and the emitted result is discarded.
        ModuleBean.getInstance(context).getWidgetDetail(identifier)
                .doOnTerminate(() -> {
                    if(callback != null){
                        callback.doAfter();
                    }
                }).subscribe(moduleInfoResult -> {

                }, throwable -> MLog.e(throwable));
    }

    @Override
    public int increaseCount(ModuleInfo moduleInfo) throws RemoteException {
        // ModuleClickEvent is posted in finally, so it fires even when the count update throws. In
        // that case the SQLException reaches the caller as a RemoteException carrying only its
        // message.
        try {
            return ModuleHistoryDao.getInstance(context).increaseCount(moduleInfo);
        } catch (SQLException e) {
            throw new RemoteException(e.getMessage());
        } finally {
            EventBus.getDefault().post(new ModuleClickEvent(moduleInfo));
        }
    }

    @Override
    public ModuleInfo queryForIdentifier(String identifier) throws RemoteException {
        try {
            return ModuleDao.getInstance(context).queryForIdentifier(identifier);
        } catch (SQLException e) {
            MLog.e(e);
            // A database error is logged and returned to the caller as null.
            return null;
        }
    }

    @Override
    public boolean isExits(ModuleInfo moduleInfo) throws RemoteException {
        return ModuleBean.getInstance(context).isExits(moduleInfo);
    }

    @Override
    public void getWidgetsWithoutToken(final IAfterGetWidgets callback, boolean updateSelf) throws RemoteException {
        ModuleBean.getInstance(context).getWidgetsWithoutToken(() -> {
            if(null != callback) {
                try {
                    callback.doAfter();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }, updateSelf);
    }


    @Override
    public String getSDFile(String identifier) throws RemoteException {
        return URL.getSDFile(identifier);

    }

    @Override
    public void add(ModuleInfo moduleInfo) throws RemoteException {
        ModuleBean.getInstance(context).addFavorite(moduleInfo);
    }

    @Override
    public void refreshModule(ModuleInfo moduleInfo) throws RemoteException {
        // Only a non-null module with a task-count URL triggers the refresh event; any other input
        // is ignored without notice.
        if (moduleInfo != null && !TextUtils.isEmpty(moduleInfo.getTaskCountUrl())) {
            EventBus.getDefault().post(new RefreshModuleTaskCountEvent(moduleInfo.getIdentifier()));
        }
    }

    @Override
    public String getSDFile2(String identifier, String filePath) throws RemoteException {
        if(TextUtils.isEmpty(filePath)) {
            return getSDFile(identifier);
        }
        return "file://" + URL.getModulePath(identifier) + filePath;
    }

    @Nullable
    @Override
    public ModuleInfo getWidget(String identifier) throws RemoteException {
        try {
            // Waits at most 3000 ms for the remote result. A timeout, a request error, or an
            // expired token reported by ErrorHandler.parseResult all lead to the catch block,
            // which answers from the local database instead.
            Result<ModuleInfo> result = ModuleBean.getInstance(context).getWidget(identifier)
                    .toFuture().get(3000, TimeUnit.MILLISECONDS);
            AccessTokenExpiredException error = ErrorHandler.parseResult(result);
            if(error != null) {
                throw error;
            }
            return result.getData();
        } catch (Exception e) {
            MLog.e(e);
            return queryForIdentifier(identifier);
        }
    }

    @Override
    public void update(ModuleInfo module) throws RemoteException {
        ModuleBean.getInstance(context).update(module);
    }

    @Override
    public void pwdLogin(String service, String serviceTicket) throws RemoteException {

    }


    @Override
    public void login(String username, String password) throws RemoteException {
        // Both fields must be non-empty; otherwise only a toast is shown. The username and the H5
        // flag are stored, and the uid is refreshed before connecting. The password is only
        // checked here and not passed on.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {

            // 用户来自H5
            ConfigBean.getInstance().config("sys_last_login_page_username", username);
            ConfigBean.getInstance().config("sys_login_from_h5", true);

            MamSdk.refreshUid(username);

            // Observable.empty() completes at once on AppUtil.appPool, so doOnTerminate only
            // serves to run MIMClient.connect on that pool. Connect failures are logged and not
            // reported to the caller.
            Observable.empty()
                    .subscribeOn(AppUtil.appPool())
                    .doOnTerminate(() -> {
                        try {
                            MIMClient.connect(MIMSdkOption.builder().username(username).empId(MucSdk.empId()).accessToken(MucSdk.accessToken()).build());
                        } catch (Exception e) {
                            MLog.e(e.getMessage());
                        }
                    })
                    .subscribe();
        } else {
            ToastUtils.showShort(this.context, "username password can't be null");
        }
    }

}
