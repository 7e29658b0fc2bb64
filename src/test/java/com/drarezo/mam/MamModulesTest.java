package com.drarezo.mam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branoro.AppTestBase;
import com.branoro.map.sdk.model.AdPage;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.MapRestClient;
import com.branoro.map.sdk.rest.result.GetWidgets;
import com.drarezo.http.result.Result;
import com.drarezo.mam.model.CommentAndScore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** The signed-in user's app modules, the app store's rating, workplace banners and favorites through MamSdk. */
public class MamModulesTest extends AppTestBase {
    private static List<ModuleInfo> modules(MapRestClient client) {
        Result<GetWidgets> r = client.getWidgetsV5().blockingFirst();
        assertTrue(r.isSuccess());
        return r.getData().categories.get(0).modules;
    }

    private static ModuleInfo find(List<ModuleInfo> modules, String key) {
        for (ModuleInfo m : modules) if (key.equals(m.identifier)) return m;
        throw new AssertionError(key);
    }

    @Test
    public void modulesUpdateStateRatingBannersAndFavorites() throws Exception {
        signIn("bob");
        servers.mam.installed.put("bob", new HashMap<>());
        servers.mam.installed.get("bob").put("app-todo", "0.9.0");
        MapRestClient client = MamSdk.restClient();
        List<ModuleInfo> modules = modules(client);
        assertEquals(5, modules.size());
        assertTrue(find(modules, "app-todo").upgrade);
        assertFalse(find(modules, "app-leave").upgrade);
        assertEquals("Leave requests", client.getWidgetDetail("app-leave").blockingFirst().getData().name);

        assertTrue(client.addScore("app-todo", false, 4).blockingFirst().isSuccess());
        Result<CommentAndScore> rating = client.getCommentAndScore("app-todo").blockingFirst();
        assertEquals(4, rating.getData().getScore());
        assertFalse(client.addScore("app-todo", false, 9).blockingFirst().isSuccess());

        Result<AdPage> home = client.getHomePage().blockingFirst();
        assertEquals(3, home.getData().adList.size());

        assertTrue(client.addFavorite(new String[]{"app-leave", "app-todo"}).blockingFirst().isSuccess());
        assertTrue(client.sort(new String[]{"app-todo", "app-leave"}).blockingFirst().isSuccess());
        assertEquals(Arrays.asList("app-todo", "app-leave"), servers.mam.favoritesOf("bob"));
        assertTrue(client.removeFavorite(new String[]{"app-todo"}).blockingFirst().isSuccess());
        modules = modules(client);
        assertFalse(find(modules, "app-todo").isFavorite);
        assertTrue(find(modules, "app-leave").isFavorite);
    }
}
