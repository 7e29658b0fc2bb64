package com.drarezo.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.branoro.activity.McBaseActivityTest;
import com.drarezo.push.core.PushConfig;
import com.drarezo.push.core.UnifiedPush;
import com.drarezo.push.core.UnifiedPushCommand;
import com.drarezo.push.core.UnifiedPushMsg;
import com.drarezo.push.core.UnifiedPushReceiver;
import com.drarezo.util.BuildConfigHelper;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.push.PushApi;

/**
 * Job 84: Xiaomi push's register result reaches the app's Xiaomi receiver, which binds the account
 * to the registration id on the push server, and a pushed message reaches the app's push receiver
 * (the one the app registers, UnifiedPushReceiver) through the unified dispatcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public class PushJobsTest {
    private Backend backend;
    private Ports ports;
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
    public void start() throws Exception {
        ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        push = PushApi.install(backend);
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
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
        Context context = RuntimeEnvironment.getApplication();
        AppReceiver app = new AppReceiver();
        app.register(context);
        PushConfig config = new PushConfig.Builder().setUrl(ports.baseUrl("pushApi")).setSecret("push-secret")
                .setAppKey(BuildConfigHelper.appKey()).build();
        UnifiedPush.getInstance().initContext(context, config);
        config.setAccount("bob");
        config.setModel("MIUI");

        xiaomiDelivers(context, PushMessageReceiver.EXTRA_COMMAND,
                new MiPushCommandMessage("register", 0, null, Collections.singletonList("mi-reg-1")));
        await(app.commands, 2);
        assertEquals(2021, app.commands.get(0).getType());
        assertEquals("mi-reg-1", app.commands.get(0).getToken());
        assertEquals(2028, app.commands.get(1).getType());
        assertEquals(200, app.commands.get(1).getResultCode());
        assertEquals("mi-reg-1", MiPushClient.getRegId(context));
        PushApi.Binding bound = push.bindings.get("bob");
        assertNotNull(bound);
        assertEquals("mi-reg-1", bound.token);
        assertEquals("MIUI", bound.model);
        assertEquals("mi-reg-1", UnifiedPush.getInstance().getToken());

        xiaomiDelivers(context, PushMessageReceiver.EXTRA_MESSAGE,
                new MiPushMessage(null, "from HR", "Payslips are out", 0, Collections.singletonMap("sid", "hr")));
        await(app.messages, 1);
        assertEquals("Payslips are out", app.messages.get(0).getMsg());
        assertEquals("hr", app.messages.get(0).getKeyValue().get("sid"));
    }
}
