package com.drarezo.mam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.branoro.common.sdk.util.URL;
import com.branoro.map.sdk.bean.AfterGetWidgets;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.model.ModuleInfo;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import download.manager.DownloadManager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.mam.MamApi;

/** An app module added to favorites is downloaded from the MAM server and unpacked, as ModuleCoreImpl does it. */
@RunWith(RobolectricTestRunner.class)
public class ModuleInstallTest {
    private Backend backend;
    private MamApi mam;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        mam = MamApi.install(backend);
        backend.start();
        Store.Account bob = backend.store.accountByName("bob");
        MamSdk.builder().context(app).mamApi(ports.baseUrl("mamApi")).appKey("loopback-app-key").init();
        MamSdk.refresh(bob.empId, backend.store.issueToken(bob), bob.uid, null);
        // the download service, which Android would start in its own process, runs here in this one
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(app, FileDownloadService.SeparateProcessService.class)));
        DownloadManager2.init(app, false);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void favoriteModuleIsDownloadedAndInstalled() throws Exception {
        final ModuleBean modules = ModuleBean.getInstance(RuntimeEnvironment.getApplication());
        final AtomicBoolean listed = new AtomicBoolean();
        modules.getWidgets(new AfterGetWidgets() {
            @Override
            public void doAfter() {
                listed.set(true);
            }
        }, false);
        await(listed::get);
        final ModuleInfo todo = modules.getModuleByIdentifier("app-todo");
        assertFalse(modules.isExits(todo));

        modules.addFavorite(todo);
        await(() -> modules.getModuleByIdentifier("app-todo").getState() == 3);

        File index = new File(URL.getModulePath("app-todo"), "index.html");
        assertTrue(modules.isExits(todo));
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains("data-version=\"1.0.0\""));
        assertFalse(new File(URL.getModuleZipPath("app-todo", "1.0.0")).exists());
        assertEquals("1.0.0", modules.getModuleByIdentifier("app-todo").getOldVersion());
        assertTrue(mam.favoritesOf("bob").contains("app-todo"));
    }
}
