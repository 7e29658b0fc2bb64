package com.branoro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.core.impl.Organization;
import com.bumptech.glide.Glide;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.ImListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.core.ImSessionCore;
import com.drarezo.main.MainHelper;
import com.drarezo.me.activity.CropImageActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.MMKVExtension;
import com.drarezo.util.ProcessMemoryCache;
import com.drarezo.widget.dialog.McActionSheet;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import host.AppHost;
import im.sync.ImConnect;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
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

    /**
     * The screen's photo sheet (shown) answered as on a phone: "Choose from the album", the gallery's pick of
     * stubs/server/photos/bob.png, and OK on the app's crop screen, whose picture the screen then gets.
     */
    protected void choosePicture(FragmentActivity screen) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // the screens it started before
        }
        RecyclerView options = ((McActionSheet) screen.getSupportFragmentManager().findFragmentByTag(McActionSheet.TAG)).getDialog().findViewById(R.id.option_list);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            if ("Choose from the album".contentEquals(((TextView) option).getText())) {
                option.performClick();
            }
        }
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue(Intent.ACTION_PICK.equals(pick.intent.getAction()) && "image/*".equals(pick.intent.getType()));
        Uri picture = Uri.parse("content://media/external/images/media/1");
        shadowOf(app.getContentResolver()).registerInputStream(picture, new FileInputStream("stubs/server/photos/bob.png"));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.crop_ok).performClick();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** The process's singletons go with it, so the next test's application starts afresh. */
    @After
    public void stopApp() {
        if (MainHelper.instance != null) {
            EventBus.getDefault().unregister(MainHelper.instance);
            MainHelper.instance = null;
        }
        ImConnect.getInstance().release2();
        // the session bean is a singleton that stays, as in a process: the listeners it registered once stay too
        List<ImListener> kept = new ArrayList<>(MIMClient.getListeners());
        kept.removeIf(listener -> !listener.getClass().getName().startsWith("com.drarezo.session.bean."));
        MIMClient.clearListeners();
        kept.forEach(MIMClient::registerListener);
        MucSdk.mucAuthListeners.clear();
        // the process's screens go with it: a session list a test left open loads no more
        ImSessionCore.Holder.getInstance().loaders.clear();
        servers.stop();
        if (OrgDatabaseHelper.helper != null) {
            OrgDatabaseHelper.helper.close();
        }
        Organization.instance = null;
        OrgDaoFactory.userDao = null;
        OrgDaoFactory.departmentDao = null;
        OrgDaoFactory.customContactDao = null;
        OrgDaoFactory.contactUserMapDao = null;
        OrgContextHolder.initialized = false;
        Glide.tearDown();
    }

    /**
     * Robolectric's runner; each test's application starts as in a new process: no default event bus
     * installed (the objects of the process that stay subscribed to the last one, its singletons,
     * move to the new one; the screens a test left open go with its process), no key-value store (MMKV) opened yet.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
            Field bus = field(sandbox, EventBus.class, "defaultInstance");
            Object last = bus.get(null);
            field(sandbox, MMKV.class, "rootDir").set(null, null);
            ((Map<?, ?>) field(sandbox, MMKV.class, "instances").get(null)).clear();
            Object opened = field(sandbox, MMKVExtension.class, "map").get(null);
            opened.getClass().getMethod("evictAll").invoke(opened);
            // the file provider's roots, the last test's folders, are found afresh from this test's
            ((Map<?, ?>) field(sandbox, FileProvider.class, "sCache").get(null)).clear();
            // a thread the last test left asks for the bus only once the application has installed its own
            synchronized (sandbox.bootstrappedClass(EventBus.class)) {
                bus.set(null, null);
                super.beforeTest(sandbox, method, bootstrapped);
            }
            if (last != null) {
                Object now = bus.get(null);
                Method register = now.getClass().getMethod("register", Object.class);
                Method registered = now.getClass().getMethod("isRegistered", Object.class);
                Field subscribers = field(sandbox, EventBus.class, "typesBySubscriber");
                Class<?> activity = sandbox.bootstrappedClass(Activity.class);
                Class<?> fragment = sandbox.bootstrappedClass(Fragment.class);
                for (Object subscriber : ((Map<?, ?>) subscribers.get(last)).keySet().toArray()) {
                    boolean screen = activity.isInstance(subscriber) || fragment.isInstance(subscriber);
                    if (!screen && !(boolean) registered.invoke(now, subscriber)) {
                        register.invoke(now, subscriber);
                    }
                }
            }
        }

        private static Field field(Sandbox sandbox, Class<?> type, String name) throws NoSuchFieldException {
            Field field = sandbox.bootstrappedClass(type).getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }
    }
}
