package com.branoro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branoro.core.impl.Organization;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.main.MainHelper;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.ProcessMemoryCache;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.AppHost;
import im.sync.ImConnect;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.privario.OrgContextHolder;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.Sandbox;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * A job test's start of the app as the README's start runs it: ConnectApplication beside the
 * stand-in servers at the ports its settings name, the privacy policy accepted and the SDKs started
 * as the splash screen's Agree does, the manifest's services bound as the host binds them, and the
 * run begun at the launch screen (a screen opened next does not restart through the splash).
 * {@link #signIn} logs an account of stubs/server/data.json in as the login screen does (MucSdk keeps
 * the user and token, the application's login listener starts the IM login) and waits for IM.
 */
@RunWith(AppTestBase.Runner.class)
@Config(application = ConnectApplication.class)
public abstract class AppTestBase {
    protected StandInServers servers;
    protected ConnectApplication app;

    @Before
    public void startApp() throws Exception {
        servers = StandInServers.start(new Ports());
        app = (ConnectApplication) RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        AppHost.bindServices(app);
        app.preferences.edit().putBoolean("isAgreePrivacy", true).apply();
        ConnectApplication.isPolicyAccepted = true;
        app.initSDK();
        ProcessMemoryCache.Companion.getInstance().putInt(app, "appStatus", 0);
    }

    /** Logs the account in with its password, as the login screen does, and waits until IM is in. */
    protected void signIn(String account) throws Exception {
        MucSdk.getInstance().pwdLogin(account, servers.store.accountByName(account).password).blockingFirst();
        waitFor(() -> MIMClient.getStatus() == StatusCode.LOGIN_SUCCESS);
    }

    /** Lets the main looper run, its clock going with the time, until done holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The process's singletons go with it, so the next test's application starts afresh. */
    @After
    public void stopApp() {
        if (MainHelper.instance != null) {
            EventBus.getDefault().unregister(MainHelper.instance);
            MainHelper.instance = null;
        }
        ImConnect.getInstance().release2();
        MIMClient.clearListeners();
        MucSdk.mucAuthListeners.clear();
        servers.stop();
        OrgDatabaseHelper.getHelper(app).close();
        Organization.instance = null;
        OrgDaoFactory.userDao = null;
        OrgContextHolder.initialized = false;
    }

    /** Robolectric's runner; each test's application installs the default event bus anew. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
            Field bus = sandbox.bootstrappedClass(EventBus.class).getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            super.beforeTest(sandbox, method, bootstrapped);
        }
    }
}
