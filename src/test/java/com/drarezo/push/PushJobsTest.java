package com.drarezo.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.branoro.AppTestBase;
import com.drarezo.push.core.UnifiedPush;
import com.drarezo.push.core.UnifiedPushCommand;
import com.drarezo.push.core.UnifiedPushMsg;
import com.drarezo.push.core.UnifiedPushReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.push.PushApi;

/**
 * Job 84: Xiaomi push's register result reaches the app's Xiaomi receiver, which binds the account
 * to the registration id on the push server, and a pushed message reaches a push receiver
 * (UnifiedPushReceiver; the app registers none) through the unified dispatcher.
 */
public class PushJobsTest extends AppTestBase {
    private PushApi push;

    /** What the app's push receiver is handed. */
    static class AppReceiver extends UnifiedPushReceiver {
        final List<UnifiedPushMsg> messages = new CopyOnWriteArrayList<>();
        final List<UnifiedPushCommand> commands = new CopyOnWriteArrayList<>();

        @Override
        public void onReceiveMessage(Context context, UnifiedPushMsg msg) {
            messages.add(msg);
        }

        @Override
        public void onReceiveNotificationClick(Context context, UnifiedPushMsg msg) {
        }

        @Override
        public void onCommandResult(Context context, UnifiedPushCommand msg) {
            commands.add(msg);
        }
    }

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

    private static void await(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 500 && list.size() < size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(size, list.size());
    }

    @Test
    public void registrationBindsTheAccountAndAMessageReachesTheApp() throws Exception {
        // the IM login registers bob with the push server: no vendor client in this build, his account is the token
        waitFor(() -> push.bindings.get("bob") != null && "bob".equals(push.bindings.get("bob").token));
        Context context = RuntimeEnvironment.getApplication();
        AppReceiver receiver = new AppReceiver();
        receiver.register(context);

        xiaomiDelivers(context, PushMessageReceiver.EXTRA_COMMAND,
                new MiPushCommandMessage("register", 0, null, Collections.singletonList("mi-reg-1")));
        // the registration (2021) and the binding's result (2028), in whichever order they come
        waitFor(() -> receiver.commands.stream().anyMatch(c -> c.getType() == 2021 && "mi-reg-1".equals(c.getToken()))
                && "mi-reg-1".equals(push.bindings.get("bob").token)
                && receiver.commands.stream().anyMatch(c -> c.getType() == 2028 && c.getResultCode() == 200));
        assertEquals("mi-reg-1", MiPushClient.getRegId(context));
        PushApi.Binding bound = push.bindings.get("bob");
        assertNotNull(bound);
        assertEquals("mi-reg-1", bound.token);
        assertEquals("OTHER", bound.model);
        assertEquals("mi-reg-1", UnifiedPush.getInstance().getToken());

        xiaomiDelivers(context, PushMessageReceiver.EXTRA_MESSAGE,
                new MiPushMessage(null, "from HR", "Payslips are out", 0, Collections.singletonMap("sid", "hr")));
        await(receiver.messages, 1);
        assertEquals("Payslips are out", receiver.messages.get(0).getMsg());
        assertEquals("hr", receiver.messages.get(0).getKeyValue().get("sid"));
    }
}
