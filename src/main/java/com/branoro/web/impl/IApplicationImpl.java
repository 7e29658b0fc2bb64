/*
 * Serves the IApplication binder interface, so another process can ask the host app for its app
 * key, login state, tokens, cookies, language, version data, avatars and organization user data.
 * Most methods read from the ConnectApplication held in context or call a static SDK or DAO, and
 * return the result over the binder. logout and postUpdateAppEvent instead start work or post
 * EventBus events in this process.
 */
package com.branoro.web.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drarezo.hybird.CookieExtBean;
import com.drarezo.im.api.MIMClient;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.util.LocaleHelper;
import com.branoro.ConnectApplication;
import com.branoro.IApplication;
import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.CommonApplication;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.event.LogoutEvent;
import com.branoro.map.sdk.event.UpdateAppEvent;
import com.branoro.map.sdk.model.VersionInfo;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IApplicationImpl extends IApplication.Stub {
    /**
     * Set to the application context in the constructor. Several methods cast it to
     * ConnectApplication, so the application class must be of that type or those calls throw
     * ClassCastException.
     */
    public Context context;

    public IApplicationImpl(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getAppkey() throws RemoteException {
        return ((ConnectApplication) context).getBaseAppKey();
    }

    @Override
    public String getLastUid() throws RemoteException {
        return ((ConnectApplication) context).getLastUid();
    }

    @Override
    public String getUserPassword() throws RemoteException {
        return MucSdk.getInstance().lastPassword();
    }

    @Override
    public String getAccessToken() throws RemoteException {
        return MucSdk.accessToken();
    }

    @Override
    public boolean isMapLogin() throws RemoteException {
        return MucSdk.curUserInfo() != null;
    }

    /**
     * Logs out asynchronously, and the binder call returns before logout finishes. LogoutEvent is
     * posted in doFinally, so it fires whether logout completes or fails; failures are only logged
     * through MLog.e.
     */
    @Override
    public void logout() throws RemoteException {
        ((ConnectApplication) context)
            .logout()
            .doFinally(() -> EventBus.getDefault().post(new LogoutEvent()))
            .subscribe(s -> {}, MLog::e);
    }

    @Override
    public void restartMainProgressWebService() throws RemoteException {
        MLog.d("IApplicationImpl restartMainProgressWebService");
    }

    @Override
    public void doWebFinish() throws RemoteException {
    }


    @Override
    public String getDownloadUrl(String o) throws RemoteException {
        return URL.getDownloadUrl(o);
    }

    @Override
    public int getAppBuild() throws RemoteException {
        return URL.APP_BUILD;
    }


    @Override
    public String getAppVersion() throws RemoteException {
        return URL.APP_VERSION;
    }

    @Override
    public String getExtraToken() throws RemoteException {
        return MucSdk.getInstance().idmToken();
    }

    @Override
    public LoginInfo getCurrentUser5() throws RemoteException {
        return MucSdk.getInstance().getLoginInfo();
    }

    @Override
    public void refreshIdmToken() throws RemoteException {
        MucSdk.getInstance().refreshIdmToken();
    }

    @Override
    public Map getCookies() throws RemoteException {
        return CookieExtBean.getCookies();
    }

    @Override
    public String getLanguage() throws RemoteException {
        return LocaleHelper.getLanguage(this.context);
    }

    @Override
    public String getMapUid() throws RemoteException {
        return MucSdk.uid();
    }

    @Override
    public List<String> fetchAvatars(List<String> list) throws RemoteException {
        // Builds paths only for non-empty uids, and a uid whose head-file lookup throws is
        // skipped. The result can therefore be shorter than the input, and its indices need not
        // match it: for ["a", "", "b"] with "b" failing, only a's path is returned.
        List<String> avatars = new ArrayList<>();
        for (String s : list) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            try {
                File f = GlideUtil.getContactHeadFile(ConnectApplication.getInstance().getBaseContext(), s, MucSdk.appKey());
                avatars.add(f.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return avatars;
    }

    @Override
    public VersionInfo getVersionInfo() throws RemoteException {
        return MamSdk.appVersion();
    }


    @Override
    public void postUpdateAppEvent() throws RemoteException {
        EventBus.getDefault().post(new UpdateAppEvent());
    }

    @SuppressLint("WrongConstant")
    @Override
    public String getAppName() throws RemoteException {
        // Stays empty if the package lookup throws NameNotFoundException, so the caller gets ""
        // rather than an error.
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    @Override
    public String getAvatar(String s, String key) throws RemoteException {
        // Searches the local user DAO by uid under the given key; when no user is found the caller
        // gets "" instead of null.
        BaseOrganizationUser userByUid = OrgDaoFactory.getUserDao(context).searchUserByUid(s, key);
        return userByUid != null ? userByUid.getPhoto() : "";
    }

    @Override
    public String getOrgUserExtras5(String s) throws RemoteException {
        // Remains "" when neither lookup finds the user, or when any step throws, because the
        // catch block discards the exception.
        String useExt = "";
        try {
            BaseOrganizationUser bo = OrgDaoFactory.getUserDao(context).searchUserByEmpId(s, MIMClient.getAppKey(), null, OrgRequestHeaderBuilder.max());
            // The local DAO is tried first. Only on a miss does the code call
            // Organization.getUser5, and blockingFirst holds the binder thread until that call
            // emits its first value.
            if (bo == null) {
                bo = Organization.getInstance(CommonApplication.getApp()).getUser5(OrgRequestHeaderBuilder.max().setExpireTime(21600000L), s, MIMClient.getAppKey(), null).blockingFirst();
            }
            if (bo != null) {
                useExt = bo.getExtras();
            }
        } catch (Exception e) {

        }
        return useExt;
    }
}
