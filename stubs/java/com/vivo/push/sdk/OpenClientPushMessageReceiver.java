// Stands in for vivo push's OpenClientPushMessageReceiver (vivo push SDK, not served): the app's
// receiver of its registration id and pass-through messages. Nothing arrives from vivo here: whatever on
// this machine delivers one broadcasts it to the receiver with EXTRA_REG_ID (kept as
// PushClient.getRegId) or EXTRA_MESSAGE (an UnvarnishedMessage).
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.PushClient;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_REG_ID = "vivo_push_reg_id";
    public static final String EXTRA_MESSAGE = "vivo_push_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_REG_ID)) {
            String regId = intent.getStringExtra(EXTRA_REG_ID);
            PushClient.getInstance(context).setRegId(regId);
            onReceiveRegId(context, regId);
        }
        UnvarnishedMessage message = (UnvarnishedMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message != null) {
            onTransmissionMessage(context, message);
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }
}
