// Stand-in for the app-module platform (mamApi): the signed-in user's app modules (one category of
// the seeded apps, each with its favorite mark (always for a "fixed" one), its "hidden" mark and whether
// a newer version than the user's exists; without a user, the same apps, none a favorite),
// an app's detail, its comments (paged, newest first; anonymous ones without the writer's name) and
// 1-5 ratings, the workplace banners (one per news item, running from its publishing until 2100,
// its picture the banner module com.drarezo.native.ad's icon),
// the favorites calls, the user's app cards (every app offers one; widgetCard/*: which are the
// user's, in the user's order), each app's bundle: a zip of its H5 page (index.html) made from the
// seeded app, for the version asked, and the Found tab's menus (seed workplace.found). Each module carries its
// seeded summary and an icon: app/icon, a plain square of the app's seeded "icon" colour (PNG).
// widget/getWidgetsWithLangByIds: the apps of a JSON array of widget ids or identifiers (a group's apps),
// each as app/getWidget; app/widget/snapshot: an app's seeded screenshots ("snapshots"), each a picture
// app/snapshot?identifier&index serves (a square of its colour, PNG); app/getLoginHref: the login
// screen's links (seed workplace.loginHrefs), asked without a user.
// The workplace page's tags and cards (empTags/*) are WorkplaceCards, installed beside it.
// The mail settings (sysconfig/v5/app/getEmailConfig and the rest) are EmailConfigApi, installed beside it too;
// a group's apps (groupApplication/*) are GroupAppsApi, installed beside it too.
// The caller is the user whose token the accessToken header carries.
package standin.server.mam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;
import standin.server.http.StickerApi;
import standin.server.mail.EmailConfigApi;

public class MamApi implements Backend.Service {
    private final Store store;
    private final Ports ports;
    /** uid -> favorite app keys, in the user's order */
    private final Map<String, List<String>> favorites = new ConcurrentHashMap<>();
    /** appKey -> (uid -> score) */
    private final Map<String, Map<String, Integer>> scores = new ConcurrentHashMap<>();
    /** uid -> (appKey -> version the user has) */
    public final Map<String, Map<String, String>> installed = new ConcurrentHashMap<>();
    /** uid -> widget ids of the apps that show a card, in the user's order */
    private final Map<String, List<String>> widgetCards = new ConcurrentHashMap<>();
    /** appKey -> comments, oldest first */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    private static final int COMMENT_PAGE_SIZE = 10;
    /** the banners' end: 2100-01-01 */
    private static final long BANNER_END = 4102444800000L;

    public MamApi(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
    }

    public static MamApi install(Backend backend) {
        MamApi api = new MamApi(backend.store, backend.ports);
        backend.service("mamApi", api);
        WorkplaceCards.install(backend);
        backend.service("mamApi", new GroupAppsApi(backend.store, api));
        EmailConfigApi.install(backend);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("app/getUserWidgetList", c -> widgets(c.caller().uid));
        r.put("app/getUserWidgets", c -> widgets(c.caller().uid));
        r.put("app/getWidgetListWithoutUser", c -> widgets(""));
        r.put("app/getWidget", this::widget);
        r.put("app/getWidgetByAppInfo", this::widget);
        r.put("widget/getWidgetsWithLangByIds", this::widgetsByIds);
        r.put("app/widget/snapshot", this::snapshots);
        r.put("app/snapshot", c -> new Backend.Raw("image/png", StickerApi.png(snapshot(c).get("color").getAsString(), 240)));
        r.put("app/getLoginHref", this::loginHrefs);
        r.put("app/advert/homepage", this::homePage);
        r.put("widget/comment/getCommentAndScore", this::commentAndScore);
        r.put("widget/score/add", this::addScore);
        r.put("widget/comment/add", this::addComment);
        r.put("widget/comment/list", this::commentList);
        r.put("app/getFindSetting", this::findSetting);
        r.put("custom/favorite/add", c -> favorite(c, true));
        r.put("custom/favorite/remove", c -> favorite(c, false));
        r.put("custom/favorite/sort", this::sort);
        r.put("app/bundle", this::bundle);
        r.put("app/icon", c -> new Backend.Raw("image/png", StickerApi.png(app(c.require("identifier")).get("icon").getAsString(), 96)));
        r.put("widgetCard/addWidgetCard", c -> widgetCard(c, true));
        r.put("widgetCard/removeWidgetCard", c -> widgetCard(c, false));
        r.put("widgetCard/setWidgetCard", this::setWidgetCards);
    }

    /** An app's widget id: its place among the seeded apps, from 1. */
    String widgetId(String key) {
        return String.valueOf(store.apps.indexOf(app(key)) + 1);
    }

    private JsonObject appByWidgetId(String widgetId) {
        try {
            return store.apps.get(Integer.parseInt(widgetId.trim()) - 1);
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.NOT_FOUND, "no such widget: " + widgetId);
        }
    }

    /** Whether the seeded app is marked "hidden". */
    public static boolean hidden(JsonObject app) {
        return app.has("hidden") && app.get("hidden").getAsBoolean();
    }

    private JsonObject module(JsonObject app, String uid) {
        String key = app.get("appKey").getAsString();
        JsonObject m = new JsonObject();
        m.addProperty("identifier", key);
        m.addProperty("name", app.get("name").getAsString());
        m.addProperty("version", app.get("version").getAsString());
        m.addProperty("url", app.get("url").getAsString());
        m.addProperty("summary", app.get("summary").getAsString());
        m.addProperty("icon", ports.baseUrl("mamApi") + "app/icon?identifier=" + key);
        boolean fixed = app.has("fixed") && app.get("fixed").getAsBoolean();
        boolean favorite = fixed || favorites.getOrDefault(uid, new ArrayList<>()).contains(key);
        m.addProperty("isFavorite", favorite);
        // the app's ModuleInfo.isFavorite(): displayType 1 (a seeded "fixed" app, everyone's favorite),
        // 2 (a favorite the user may remove), 3 (not one)
        m.addProperty("displayType", fixed ? 1 : favorite ? 2 : 3);
        // a seeded "hidden" app (the workplace's own apps grid) stays out of the lists
        m.addProperty("hidden", hidden(app));
        String have = installed.getOrDefault(uid, new ConcurrentHashMap<>()).get(key);
        m.addProperty("upgrade", have != null && !have.equals(app.get("version").getAsString()));
        String version = app.get("version").getAsString();
        m.addProperty("buildNo", version);
        m.addProperty("modType", 0);
        m.addProperty("widgetType", 0);
        m.addProperty("platform", 3);
        m.addProperty("bundle", "app/bundle?identifier=" + key + "&version=" + version);
        String widgetId = widgetId(key);
        m.addProperty("widgetId", Long.parseLong(widgetId));
        List<String> carded = widgetCards.getOrDefault(uid, new ArrayList<>());
        JsonObject card = new JsonObject();
        card.addProperty("seq", carded.indexOf(widgetId) + 1);
        card.addProperty("cardStatus", carded.contains(widgetId) ? 1 : 0);
        card.addProperty("showCard", true);
        m.add("widgetCard", card);
        return m;
    }

    private JsonObject app(String key) {
        for (JsonObject app : store.apps) {
            if (app.get("appKey").getAsString().equals(key)) return app;
        }
        throw new ApiError(ApiError.NOT_FOUND, "no such app: " + key);
    }

    /** The apps as the user of uid has them; "" is no user (the login screen's workplace without logging in). */
    private Object widgets(String uid) {
        JsonArray modules = new JsonArray();
        for (JsonObject app : store.apps) {
            modules.add(module(app, uid));
        }
        JsonObject category = new JsonObject();
        category.addProperty("name", "Apps");
        category.addProperty("seq", 1);
        category.add("modules", modules);
        JsonArray categories = new JsonArray();
        categories.add(category);
        JsonObject data = new JsonObject();
        data.addProperty("appName", store.tenant);
        data.add("categories", categories);
        return data;
    }

    private Object widget(Call c) {
        return module(app(c.require("identifier")), c.caller().uid);
    }

    /** The apps of the body's ids (a JSON array; each a widget id or an app's identifier), as app/getWidget. */
    private Object widgetsByIds(Call c) {
        String uid = c.caller().uid;
        JsonArray out = new JsonArray();
        for (JsonElement id : JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonArray()) {
            String s = id.getAsString();
            out.add(module(s.matches("\\d+") ? appByWidgetId(s) : app(s), uid));
        }
        return out;
    }

    private static JsonArray snapshotsOf(JsonObject app) {
        return app.has("snapshots") ? app.getAsJsonArray("snapshots") : new JsonArray();
    }

    /** An app's screenshots (seeded "snapshots": colour and summary), each a picture app/snapshot serves. */
    private Object snapshots(Call c) {
        c.caller();
        JsonObject app = app(c.require("identifier"));
        String key = app.get("appKey").getAsString();
        JsonArray seeded = snapshotsOf(app);
        JsonArray out = new JsonArray();
        for (int i = 0; i < seeded.size(); i++) {
            JsonObject s = new JsonObject();
            s.addProperty("snapshot", ports.baseUrl("mamApi") + "app/snapshot?identifier=" + key + "&index=" + i);
            s.add("summary", seeded.get(i).getAsJsonObject().get("summary"));
            out.add(s);
        }
        return out;
    }

    private JsonObject snapshot(Call c) {
        JsonArray all = snapshotsOf(app(c.require("identifier")));
        int index = Integer.parseInt(c.require("index"));
        if (index < 0 || index >= all.size()) throw new ApiError(ApiError.NOT_FOUND, "no such snapshot: " + index);
        return all.get(index).getAsJsonObject();
    }

    /** The login screen's links (seed workplace.loginHrefs), asked before any login with the app's key. */
    private Object loginHrefs(Call c) {
        c.require("appKey");
        return store.workplace.has("loginHrefs") ? store.workplace.getAsJsonArray("loginHrefs") : new JsonArray();
    }

    private Object homePage(Call c) {
        c.caller();
        JsonArray ads = new JsonArray();
        for (JsonObject n : store.news) {
            JsonObject ad = new JsonObject();
            ad.addProperty("title", n.get("title").getAsString());
            ad.addProperty("description", n.get("summary").getAsString());
            ad.addProperty("jump", false);
            ad.addProperty("startTime", String.valueOf(publishTime(n)));
            ad.addProperty("endTime", String.valueOf(BANNER_END));
            JsonObject media = new JsonObject();
            media.addProperty("type", 1);
            media.addProperty("link", "http://127.0.0.1/news/" + n.get("id").getAsString() + ".html");
            // its picture: the banner module's icon
            media.addProperty("url", ports.baseUrl("mamApi") + "app/icon?identifier=com.drarezo.native.ad");
            JsonArray medias = new JsonArray();
            medias.add(media);
            ad.add("medias", medias);
            ads.add(ad);
        }
        JsonObject data = new JsonObject();
        data.addProperty("adDisplay", ads.size() > 0);
        data.add("adList", ads);
        return data;
    }

    private Object commentAndScore(Call c) {
        c.caller();
        String key = app(c.require("identifier")).get("appKey").getAsString();
        Map<String, Integer> s = scores.getOrDefault(key, new ConcurrentHashMap<>());
        int sum = 0;
        for (int v : s.values()) sum += v;
        JsonObject data = new JsonObject();
        data.addProperty("commentNum", commentsOf(key).size());
        data.addProperty("score", s.isEmpty() ? 0 : Math.round((float) sum / s.size()));
        return data;
    }

    private Object addScore(Call c) {
        String uid = c.caller().uid;
        String key = app(c.require("identifier")).get("appKey").getAsString();
        int score = Integer.parseInt(c.require("score"));
        if (score < 1 || score > 5) throw new ApiError(ApiError.BAD_REQUEST, "score must be 1 to 5");
        scores.computeIfAbsent(key, k -> new ConcurrentHashMap<>()).put(uid, score);
        return null;
    }

    private static long publishTime(JsonObject news) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(news.get("publishTime").getAsString()).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<JsonObject> commentsOf(String key) {
        return comments.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Object addComment(Call c) {
        Store.Account a = c.caller();
        String key = app(c.require("identifier")).get("appKey").getAsString();
        boolean hidden = Boolean.parseBoolean(c.param("hiddenName"));
        JsonObject comment = new JsonObject();
        comment.addProperty("identifier", key);
        comment.addProperty("comment", c.require("content"));
        comment.addProperty("hiddenName", hidden);
        comment.addProperty("modifiedUserName", hidden ? "" : a.name);
        comment.addProperty("updateTime", System.currentTimeMillis());
        commentsOf(key).add(comment);
        return null;
    }

    private Object commentList(Call c) {
        c.caller();
        String key = app(c.require("identifier")).get("appKey").getAsString();
        int pageNum = Math.max(1, Integer.parseInt(c.require("pageNum")));
        List<JsonObject> all = new ArrayList<>(commentsOf(key));
        Collections.reverse(all);
        int total = all.size();
        int pages = (total + COMMENT_PAGE_SIZE - 1) / COMMENT_PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * COMMENT_PAGE_SIZE; i < Math.min(total, pageNum * COMMENT_PAGE_SIZE); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", COMMENT_PAGE_SIZE);
        data.addProperty("size", list.size());
        data.addProperty("pages", pages);
        data.addProperty("total", total);
        data.addProperty("isFirstPage", pageNum == 1);
        data.addProperty("isLastPage", pageNum >= pages);
        data.addProperty("hasNextPage", pageNum < pages);
        data.add("list", list);
        return data;
    }

    private Object findSetting(Call c) {
        c.caller();
        return store.workplace.has("found") ? store.workplace.getAsJsonObject("found") : new JsonObject();
    }

    private List<String> modules(Call c) {
        List<String> keys = new ArrayList<>();
        List<String> values = c.form.get("modules");
        if (values != null) {
            for (String v : values) {
                for (String k : v.split(",")) {
                    if (!k.isEmpty()) keys.add(app(k).get("appKey").getAsString());
                }
            }
        }
        return keys;
    }

    private Object favorite(Call c, boolean add) {
        String uid = c.caller().uid;
        List<String> keys = modules(c);
        List<String> mine = favorites.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (mine) {
            for (String k : keys) {
                mine.remove(k);
                if (add) mine.add(k);
            }
        }
        return true;
    }

    private Object sort(Call c) {
        String uid = c.caller().uid;
        List<String> keys = modules(c);
        List<String> mine = favorites.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (mine) {
            mine.retainAll(keys);
            List<String> ordered = new ArrayList<>(keys);
            ordered.retainAll(mine);
            mine.clear();
            mine.addAll(ordered);
        }
        return true;
    }

    private Object bundle(Call c) throws IOException {
        JsonObject app = app(c.require("identifier"));
        if (!app.get("version").getAsString().equals(c.require("version"))) {
            throw new ApiError(ApiError.NOT_FOUND, "no such version");
        }
        String html = "<!DOCTYPE html><html><head><title>" + app.get("name").getAsString()
                + "</title></head><body data-version=\"" + app.get("version").getAsString() + "\"></body></html>";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(html.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Backend.Raw("application/zip", out.toByteArray());
    }

    private List<String> widgetIds(Call c) {
        List<String> ids = new ArrayList<>();
        List<String> values = c.form.get("widgetIds");
        if (values != null) {
            for (String v : values) {
                for (String id : v.split(",")) {
                    if (!id.trim().isEmpty()) ids.add(widgetId(appByWidgetId(id).get("appKey").getAsString()));
                }
            }
        }
        return ids;
    }

    private Object widgetCard(Call c, boolean add) {
        String uid = c.caller().uid;
        List<String> ids = widgetIds(c);
        List<String> mine = widgetCards.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (mine) {
            for (String id : ids) {
                if (add && !mine.contains(id)) mine.add(id);
                if (!add) mine.remove(id);
            }
        }
        return true;
    }

    private Object setWidgetCards(Call c) {
        String uid = c.caller().uid;
        List<String> ids = widgetIds(c);
        List<String> mine = widgetCards.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (mine) {
            mine.clear();
            for (String id : ids) if (!mine.contains(id)) mine.add(id);
        }
        return true;
    }

    public List<String> favoritesOf(String uid) {
        return favorites.getOrDefault(uid, new ArrayList<>());
    }
}
