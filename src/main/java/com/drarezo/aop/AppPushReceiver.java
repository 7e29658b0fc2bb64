package com.drarezo.aop;

import android.content.Context;
import android.content.Intent;

import com.drarezo.log.MLog;
import com.drarezo.notification.V5NotificationHelper;
import com.drarezo.push.core.UnifiedPushCommand;
import com.drarezo.push.core.UnifiedPushMsg;
import com.drarezo.push.core.UnifiedPushReceiver;
import com.zendetro.izijin.R;

/**
 * The app's push receiver, registered by {@link PushAspect#init}: a notification click opens the
 * app's launcher screen, a pass-through message is shown as a notification, a command result is
 * logged.
 */
public class AppPushReceiver extends UnifiedPushReceiver {
    @Override
    public void onReceiveNotificationClick(Context context, UnifiedPushMsg msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceiveMessage(Context context, UnifiedPushMsg msg) {
        if (msg != null && msg.getMsg() != null) {
            V5NotificationHelper.getInstance(context).notify(context.getString(R.string.app_name), msg.getMsg());
        }
    }

    @Override
    public void onCommandResult(Context context, UnifiedPushCommand msg) {
        if (msg != null) {
            MLog.i("push command result", msg.getType(), msg.getResultCode(), msg.getToken(), msg.getError());
        }
    }
}
