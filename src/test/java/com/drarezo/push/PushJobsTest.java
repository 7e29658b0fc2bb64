package com.drarezo.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.branoro.AppTestBase;
import com.drarezo.push.core.UnifiedPush;
import com.drarezo.push.core.UnifiedPushDispatcher;
import com.drarezo.start.activity.SplashActivity;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.push.PushApi;

/**
 * Xiaomi push's register result reaches the app's Xiaomi receiver, which binds the account
 * to the registration id on the push server; through the unified dispatcher a pushed message reaches the
 * app's push receiver, which shows it as a notification, and a notification's click opens the launcher screen.
 */
public class PushJobsTest extends AppTestBase {
    private PushApi push;

    @Before
    public void signInBob() throws Exception {
        push = PushApi.install(servers.backend);
        signIn("bob");
    }

    /** What the Xiaomi push service does on this machine: a broadcast to the app's Xiaomi receiver. */
    private static void xiaomiDelivers(Context context, String extra, java.io.Serializable value) {
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(context.getPackageName());
        intent.putExtra(extra, value);
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE_TYPE, PushMessageReceiver.TYPE_PASS_THROUGH);
        context.sendBroadcast(intent);
    }

    @Test
    public void registrationBindsTheAccountAndAMessageReachesTheApp() throws Exception {
        // the IM login registers bob with the push server: no vendor client in this build, his account is the token
        waitFor(() -> push.bindings.get("bob") != null && "bob".equals(push.bindings.get("bob").token));
        Context context = RuntimeEnvironment.getApplication();

        xiaomiDelivers(context, PushMessageReceiver.EXTRA_COMMAND,
                new MiPushCommandMessage("register", 0, null, Collections.singletonList("mi-reg-1")));
        waitFor(() -> "mi-reg-1".equals(push.bindings.get("bob").token));
        assertEquals("mi-reg-1", MiPushClient.getRegId(context));
        PushApi.Binding bound = push.bindings.get("bob");
        assertNotNull(bound);
        assertEquals("mi-reg-1", bound.token);
        assertEquals("OTHER", bound.model);
        assertEquals("mi-reg-1", UnifiedPush.getInstance().getToken());

        xiaomiDelivers(context, PushMessageReceiver.EXTRA_MESSAGE,
                new MiPushMessage(null, "from HR", "Payslips are out", 0, Collections.singletonMap("sid", "hr")));
        // the app's receiver shows it as a notification, and a notification's click opens the launcher screen
        waitFor(() -> shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .anyMatch(n -> "Payslips are out".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        UnifiedPushDispatcher.INSTANCE.dispatchNotificationClick(context, 1, "from HR", "Payslips are out", null, null);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
