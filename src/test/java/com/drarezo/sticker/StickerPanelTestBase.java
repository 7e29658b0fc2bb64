package com.drarezo.sticker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.branoro.activity.McBaseActivityTest;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.interceptor.MucRestInterceptor;
import com.drarezo.sticker.core.StickerCore;
import com.drarezo.sticker.ui.StickerAdapter;
import com.drarezo.sticker.ui.StickerFragment;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.http.StickerApi;

/**
 * What the sticker panel's tests share: the IM REST stand-in with its sticker packages, bob signed
 * in, the sticker SDK set up as the application does, and the panel shown as the chat screen shows
 * it (StickerFragment with its item listener).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public abstract class StickerPanelTestBase {
    Ports ports;
    Backend backend;
    Context context;

    @Before
    public void start() throws Exception {
        ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        StickerApi.install(backend);
        backend.start();
        context = RuntimeEnvironment.getApplication();
        McPreferences.init(context);
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst();
        // as ConnectApplication does
        StickerCore.init(ports.baseUrl("immApi"));
        StickerCore.addInterceptor(new MucRestInterceptor());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The panel in a screen, its items handed to the listener; once its package list is in. */
    StickerFragment showPanel(StickerAdapter.OnItemClickListener listener) throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StickerFragment panel = StickerFragment.newInstance(MucSdk.appKey());
        panel.setOnItemClickListener(listener);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        await(() -> panel.pager.getAdapter() != null);
        return panel;
    }

    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
