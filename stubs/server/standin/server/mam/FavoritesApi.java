// Stand-in for the module platform's favorites (WEB3), on mamApi: favorite/add keeps a favorite of the
// caller (a chat message or a forwarded share, its content as the app sends it), favorite/del removes the caller's
// favorites by id, favorite/search gives the caller's favorites page by page, newest first, filtered by subtype and
// by a keyword in their title, content or source.
package standin.server.mam;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import standin.server.http.Backend;
import standin.server.http.Call;

public class FavoritesApi implements Backend.Service {
    /** uid -> the user's favorites, oldest first */
    private final Map<String, List<JsonObject>> favorites = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public static FavoritesApi install(Backend backend) {
        FavoritesApi api = new FavoritesApi();
        backend.service("mamApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("favorite/add", this::add);
        r.put("favorite/del", this::delete);
        r.put("favorite/search", this::search);
    }

    private List<JsonObject> of(Call c) {
        return favorites.computeIfAbsent(c.caller().uid, k -> new ArrayList<>());
    }

    private Object add(Call c) {
        List<JsonObject> mine = of(c);
        JsonObject f = new JsonObject();
        String id = String.valueOf(ids.incrementAndGet());
        f.addProperty("id", id);
        f.addProperty("mip", c.param("mip"));
        f.addProperty("username", c.param("userName"));
        f.addProperty("favoriteType", Integer.parseInt(c.require("favoriteType")));
        f.addProperty("favoriteSubtype", Integer.parseInt(c.require("favoriteSubtype")));
        f.addProperty("title", c.param("title"));
        f.addProperty("content", c.require("content"));
        f.addProperty("sourceName", c.param("sourceName") == null ? "" : c.param("sourceName"));
        f.addProperty("favoriteTime", System.currentTimeMillis());
        f.addProperty("state", 0);
        synchronized (mine) {
            mine.add(f);
        }
        return id;
    }

    private Object delete(Call c) {
        List<String> ids = c.form.getOrDefault("id", new ArrayList<>());
        List<JsonObject> mine = of(c);
        synchronized (mine) {
            mine.removeIf(f -> ids.contains(f.get("id").getAsString()));
        }
        return true;
    }

    private static String text(JsonObject f, String key) {
        return f.has(key) && !f.get(key).isJsonNull() ? f.get(key).getAsString() : "";
    }

    private Object search(Call c) {
        JsonObject param = c.body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
        String keyword = param.has("keyword") ? param.get("keyword").getAsString() : null;
        Integer subtype = param.has("favoriteSubtype") ? param.get("favoriteSubtype").getAsInt() : null;
        int pageNum = param.has("pageNum") ? Math.max(1, param.get("pageNum").getAsInt()) : 1;
        int pageSize = param.has("pageSize") ? Math.max(1, param.get("pageSize").getAsInt()) : 15;
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> mine = of(c);
        synchronized (mine) {
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject f = mine.get(i);
                if (subtype != null && f.get("favoriteSubtype").getAsInt() != subtype) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !(text(f, "title") + "\n" + text(f, "content") + "\n"
                        + text(f, "sourceName")).contains(keyword)) {
                    continue;
                }
                found.add(f);
            }
        }
        int pages = (found.size() + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            list.add(found.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("pages", pages);
        page.addProperty("firstPage", 1);
        page.addProperty("prePage", Math.max(0, pageNum - 1));
        page.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        page.addProperty("lastPage", pages);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("hasNextPage", pageNum < pages);
        page.add("list", list);
        return page;
    }
}
