package app.mop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.drarezo.app.MamModuleObserver;
import com.drarezo.mop.api.MopFetcher;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import app.lifecycle.McAppCallbacks;
import app.lifecycle.McAppContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.mam.MopApi;

/** User actions reach the operations platform: stored while offline, then sent as one gzipped batch, later one by one. */
@RunWith(RobolectricTestRunner.class)
public class ActionReporterTest {
    private Backend backend;
    private MopApi mop;

    @Before
    public void start() throws Exception {
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        mop = MopApi.install(backend);
        backend.start();
        final Context app = RuntimeEnvironment.getApplication();
        ActionReporter.init(new McAppContext() {
            @Override
            public boolean isAppBackground() {
                return false;
            }

            @NonNull
            @Override
            public Context getApplicationContext() {
                return app;
            }

            @Override
            public Bundle getBundle() {
                return null;
            }

            @Override
            public void registerMcAppCallbacks(@NonNull McAppCallbacks call) {
            }

            @Override
            public void unregisterMcAppCallbacks(@NonNull McAppCallbacks call) {
            }
        }, ports.baseUrl("mopApi"), "loopback-app-key");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void actionsAreBatchedThenSentSingly() throws Exception {
        ActionReporter reporter = ActionReporter.getInstance();
        reporter.onLogin();
        MamModuleObserver observer = new MamModuleObserver();
        observer.register();
        ModuleInfo todo = new ModuleInfo();
        todo.setIdentifier("app-todo");
        todo.setName("To-do");
        todo.setVersion("1.0.0");
        todo.setOldVersion("0.9.0");
        EventBus.getDefault().post(new RefreshModuleProgressEvent(3, todo));
        observer.unregister();

        reporter.setup(new MopFetcher() {
            @Override
            public String fetchDeviceId(@NonNull Context context) {
                return "device-1";
            }

            @Override
            public String fetchEmpId() {
                return "10002";
            }
        });
        await(() -> mop.batches == 1);
        JsonObject login = mop.actions("app_action").get(0);
        assertEquals("login", login.get("action_type").getAsString());
        assertEquals("10002", login.get("emp_id").getAsString());
        assertEquals("device-1" + Build.MODEL.hashCode(), login.get("device_imei").getAsString());
        assertFalse(login.has("createTimeStamp"));
        JsonObject update = mop.actions("h5_action").get(0);
        assertEquals("update", update.get("action_type").getAsString());
        assertEquals("app-todo", update.get("identifier").getAsString());

        reporter.onLogout();
        await(() -> mop.actions("app_action").size() == 2);
        assertEquals("logout", mop.actions("app_action").get(1).get("action_type").getAsString());
        assertEquals(1, mop.batches);
    }
}
