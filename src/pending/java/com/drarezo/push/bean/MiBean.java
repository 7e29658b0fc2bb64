/*
 * Wraps MiPush registration and account binding behind a lazily made singleton. init stores the
 * context and credentials, registers with MiPush and sends its logs to Logcat, tagged with the
 * package name. bindAccount only records the account and a callback. The account is actually set
 * later, when a MiRegisterEvent on the default EventBus reports success, so init and bindAccount
 * must both run before that event arrives. Unbinding removes the user accounts MiPush lists and
 * then unregisters.
 */
package com.drarezo.push.bean;

import android.content.Context;
import android.util.Log;

import com.drarezo.push.events.MiRegisterEvent;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class MiBean {

    private static MiBean instance;
    private String APP_ID;
    private String APP_KEY;
    private RegisterCallback registerCallback;
    private Context context;
    private String account;

    private MiBean() {
        // Registering in the constructor means the single instance receives MiRegisterEvent as
        // soon as getInstance first creates it.
        EventBus.getDefault().register(this);
    }

    public static MiBean getInstance() {
        if (instance == null) {
            instance = new MiBean();
        }
        return instance;
    }

    private void initPush(Context context, String appid, String appKey) {
        this.context = context;
        APP_ID = appid;
        APP_KEY = appKey;
        MiPushClient.registerPush(context, APP_ID, APP_KEY);
        Logger.setLogger(context, new LoggerInterface() {
            @Override
            public void setTag(String tag) {
            }

            @Override
            public void log(String content, Throwable t) {
                Log.d(context.getPackageName(), content, t);
            }

            @Override
            public void log(String content) {
                Log.d(context.getPackageName(), content);
            }
        });
    }

    public void bindAccount(String account, RegisterCallback callback) {
        this.registerCallback = callback;
        this.account = account;
    }

    /**
     * Removes every account that MiPush returns for this app, then unregisters push. It does
     * nothing until init has stored a context.
     */
    public void unbindAccount(String userAccount) {
        if (context != null) {
            List<String> users = MiPushClient.getAllUserAccount(context);
            for (String user : users) {
                MiPushClient.unsetUserAccount(context, user, null);
            }
            MiPushClient.unregisterPush(context);
        }
    }

    public static void init(Context context, String appId, String appKey) {
        getInstance().initPush(context, appId, appKey);
    }

    /**
     * Runs on the main thread. On success, it sets the event's id as the MiPush user account and
     * then notifies the caller, but only if bindAccount has already supplied a callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiRegisterEvent event) {
        if (event.isSuccess()) {
            if (registerCallback != null) {
                MiPushClient.setUserAccount(context, event.getResId(), null);
                registerCallback.onResult();
            }
        }
    }

    public interface RegisterCallback {
        void onResult();
    }

}
