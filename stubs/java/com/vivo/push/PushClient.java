// Stands in for vivo push's PushClient (vivo push SDK, not served). This machine has no vivo push
// service: isSupport() is false and each command answers its listener, on the main thread, with
// STATE_NOT_SUPPORTED. The registration id is the one handed to the app's
// OpenClientPushMessageReceiver (see there), if any.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {
    public static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String regId;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void turnOnPush(IPushActionListener listener) {
        notSupported(listener);
    }

    public void turnOffPush(IPushActionListener listener) {
        notSupported(listener);
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        notSupported(listener);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        notSupported(listener);
    }

    public void setTopic(String topic, IPushActionListener listener) {
        notSupported(listener);
    }

    public void delTopic(String topic, IPushActionListener listener) {
        notSupported(listener);
    }

    private void notSupported(IPushActionListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onStateChanged(STATE_NOT_SUPPORTED));
        }
    }
}
