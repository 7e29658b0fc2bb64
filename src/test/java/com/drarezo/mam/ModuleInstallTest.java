package com.drarezo.mam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branoro.AppTestBase;
import com.branoro.common.sdk.util.URL;
import com.branoro.map.sdk.bean.AfterGetWidgets;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.model.ModuleInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/** An app module added to favorites is downloaded from the MAM server and unpacked, as ModuleCoreImpl does it. */
public class ModuleInstallTest extends AppTestBase {
    @Test
    public void favoriteModuleIsDownloadedAndInstalled() throws Exception {
        signIn("bob");
        final ModuleBean modules = ModuleBean.getInstance(app);
        final AtomicBoolean listed = new AtomicBoolean();
        modules.getWidgets(new AfterGetWidgets() {
            @Override
            public void doAfter() {
                listed.set(true);
            }
        }, false);
        waitFor(listed::get);
        final ModuleInfo todo = modules.getModuleByIdentifier("app-todo");
        assertFalse(modules.isExits(todo));

        modules.addFavorite(todo);
        waitFor(() -> modules.getModuleByIdentifier("app-todo").getState() == 3);

        File index = new File(URL.getModulePath("app-todo"), "index.html");
        assertTrue(modules.isExits(todo));
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains("data-version=\"1.0.0\""));
        assertFalse(new File(URL.getModuleZipPath("app-todo", "1.0.0")).exists());
        assertEquals("1.0.0", modules.getModuleByIdentifier("app-todo").getOldVersion());
        assertTrue(servers.mam.favoritesOf("bob").contains("app-todo"));
    }
}
