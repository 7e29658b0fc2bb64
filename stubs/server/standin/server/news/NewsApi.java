// Stand-in for the news portal (the app's R.string.base_url): the news, ad and recommended lists
// (mxPortal: by language, recommended flag and delivery, newest first, with a keyword search over
// title and text), an item's detail (each read counted), the notices (pre.do alias
// mip.news.noticelist: a category's notices, top ones first, or one notice, each read counted),
// the SSO token the portal hands out for a user centre access token (proxy alias
// mas.token.getSsoToken), and each item's comments: read and added by the user whose SSO token
// the query's *_sso_token parameter carries, newest first, kept. Seeded from data.json "news"
// (with each item's "comments") and "notices". The portal answers in its own shapes
// ({success, msg, data}, or a bare list), the SSO token in the app's envelope. One portal: the
// category a list names is not looked at.
package standin.server.news;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class NewsApi implements Backend.Service {
    private static final String API = "restful/news/";
    private final Store store;
    private final Gson gson = new Gson();
    private final Map<String, Store.Account> ssoTokens = new ConcurrentHashMap<>();
    /** item id -> its comments, newest first */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** item or notice id -> reads */
    private final Map<String, AtomicInteger> reads = new ConcurrentHashMap<>();
    private final AtomicLong commentIds = new AtomicLong();

    public NewsApi(Store store) {
        this.store = store;
        for (JsonObject item : store.news) {
            List<JsonObject> list = new CopyOnWriteArrayList<>();
            if (item.has("comments")) {
                for (JsonElement e : item.getAsJsonArray("comments")) {
                    JsonObject seed = e.getAsJsonObject();
                    list.add(0, comment(id(item), store.accountByUid(seed.get("uid").getAsString()),
                            seed.get("text").getAsString(), millis(seed.get("time").getAsString())));
                }
            }
            comments.put(id(item), list);
        }
    }

    public static NewsApi install(Backend backend) {
        NewsApi api = new NewsApi(backend.store);
        backend.service("news", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put(API + "mip-cms/rest/content/mxPortal", this::portal);
        r.put(API + "mip-cms/rest/content/details", this::details);
        r.put(API + "mip/sys/comment/sysComment/findByModuleId", this::comments);
        r.put(API + "mip/sys/comment/sysComment/saveSysComment", this::addComment);
        r.put("pre.do", this::preDo);
        r.put("proxy", this::proxy);
    }

    /** The comments of an item as the portal keeps them, newest first. */
    public List<JsonObject> comments(String itemId) {
        return comments.get(itemId);
    }

    private Object portal(Call c) {
        String lang = c.param("fdLangType");
        String recommended = c.param("fdIsNews");
        String delivery = c.param("delivery");
        String keyword = c.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : store.news) {
            if ((lang == null || lang.equals(text(item, "lang")))
                    && (recommended == null || recommended.equals(text(item, "isNews")))
                    && (delivery == null || delivery.equals(text(item, "delivery")))
                    && (keyword == null || contains(text(item, "title"), keyword) || contains(text(item, "content"), keyword))) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject i) -> millis(text(i, "publishTime"))).reversed());
        int page = number(c.param("page"), 1);
        int pageSize = number(c.param("pageSize"), 10);
        JsonArray list = new JsonArray();
        for (JsonObject item : page(found, page, pageSize)) {
            JsonObject e = new JsonObject();
            String id = id(item);
            e.addProperty("fdId", id);
            e.addProperty("fdRelId", id);
            e.addProperty("fdRelNews", id);
            e.addProperty("fdLangType", text(item, "lang"));
            e.addProperty("fdTitle", text(item, "title"));
            e.addProperty("categoryName", text(item, "category"));
            e.addProperty("fdCoverPath", text(item, "cover"));
            e.addProperty("path", text(item, "cover"));
            e.addProperty("fdContentClicks", reads(id));
            e.addProperty("fdContentPublicTime", millis(text(item, "publishTime")));
            e.addProperty("docCreateTime", millis(text(item, "publishTime")));
            e.addProperty("authorName", text(item, "author"));
            list.add(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("pageSize", pageSize);
        data.addProperty("rowCount", found.size());
        data.add("list", list);
        return answer(true, null, data);
    }

    private Object details(Call c) {
        JsonObject item = find(store.news, c.param("fdId"));
        if (item == null) {
            return answer(false, "no such item", null);
        }
        String id = id(item);
        reads.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
        JsonObject data = new JsonObject();
        data.addProperty("fdId", id);
        data.addProperty("fdRelNews", id);
        data.addProperty("fdTitle", text(item, "title"));
        data.addProperty("fdContentMain", text(item, "content"));
        data.addProperty("authorName", text(item, "author"));
        data.addProperty("fdLangType", text(item, "lang"));
        data.addProperty("fdContentClicks", reads(id));
        data.addProperty("docCreateTime", millis(text(item, "publishTime")));
        data.addProperty("fdContentPublicTime", millis(text(item, "publishTime")));
        return answer(true, null, data);
    }

    private Object comments(Call c) {
        Store.Account user = ssoUser(c);
        JsonObject body = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
        List<JsonObject> all = user == null ? null : comments.get(text(body.getAsJsonObject("dto"), "fdModuleId"));
        if (all == null) {
            return answer(false, user == null ? "not signed in" : "no such item", null);
        }
        int page = number(text(body, "page"), 1);
        int pageSize = number(text(body, "pageSize"), 10);
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("pageSize", pageSize);
        data.addProperty("rowCount", all.size());
        data.add("list", gson.toJsonTree(page(all, page, pageSize)));
        return answer(true, null, data);
    }

    private Object addComment(Call c) {
        Store.Account user = ssoUser(c);
        JsonObject body = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
        String module = text(body, "fdModuleId");
        String reply = text(body, "fdReply");
        List<JsonObject> list = module == null ? null : comments.get(module);
        if (user == null || list == null || reply == null || reply.trim().isEmpty()) {
            return answer(false, user == null ? "not signed in" : "nothing to add", false);
        }
        JsonObject comment = comment(module, user, reply, System.currentTimeMillis());
        comment.addProperty("fdAnonymous", number(text(body, "fdAnonymous"), 0));
        list.add(0, comment);
        return answer(true, null, true);
    }

    private Object preDo(Call c) {
        if (!"mip.news.noticelist".equals(c.param("alias"))) {
            throw new ApiError(ApiError.NOT_FOUND, "no such alias: " + c.param("alias"));
        }
        JsonArray out = new JsonArray();
        if (c.param("s_bean") != null) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject n : store.notices) {
                if (String.valueOf(c.param("fdId")).equals(text(n, "category"))) {
                    found.add(n);
                }
            }
            found.sort(Comparator.comparing((JsonObject n) -> !n.has("top") || !n.get("top").getAsBoolean())
                    .thenComparing(Comparator.comparingLong((JsonObject n) -> millis(text(n, "publishTime"))).reversed()));
            int page = number(c.param("pageno"), 1);
            int row = (page - 1) * number(c.param("rowsize"), 10);
            for (JsonObject n : page(found, page, number(c.param("rowsize"), 10))) {
                JsonObject e = new JsonObject();
                e.addProperty("fdId", id(n));
                e.addProperty("title", text(n, "title"));
                e.addProperty("createTime", text(n, "publishTime"));
                e.addProperty("isTop", n.has("top") && n.get("top").getAsBoolean() ? "1" : "0");
                e.addProperty("RN", String.valueOf(++row));
                e.addProperty("selectcount", String.valueOf(reads(id(n))));
                out.add(e);
            }
        } else {
            JsonObject n = find(store.notices, c.param("fdId"));
            if (n != null) {
                reads.computeIfAbsent(id(n), k -> new AtomicInteger()).incrementAndGet();
                JsonObject e = new JsonObject();
                e.addProperty("fdId", id(n));
                e.addProperty("docSubject", text(n, "title"));
                e.addProperty("docContent", text(n, "content"));
                e.addProperty("docCreator", text(n, "author"));
                e.addProperty("docPublishTime", text(n, "publishTime").substring(0, 16));
                e.addProperty("docHits", String.valueOf(reads(id(n))));
                out.add(e);
            }
        }
        return Backend.Raw.json(out);
    }

    private Object proxy(Call c) {
        if (!"mas.token.getSsoToken".equals(c.param("alias"))) {
            throw new ApiError(ApiError.NOT_FOUND, "no such alias: " + c.param("alias"));
        }
        Store.Account user = store.accountByToken(c.param("token"));
        if (user == null) {
            throw new ApiError(ApiError.TOKEN_EXPIRED, "access token invalid or expired");
        }
        String sso = Store.randomHex(16);
        ssoTokens.put(sso, user);
        JsonObject data = new JsonObject();
        data.addProperty("result", 0);
        data.addProperty("msg", sso);
        return data;
    }

    private Store.Account ssoUser(Call c) {
        for (Map.Entry<String, List<String>> e : c.query.entrySet()) {
            if (e.getKey().endsWith("_sso_token") && !e.getValue().isEmpty()) {
                return ssoTokens.get(e.getValue().get(0));
            }
        }
        return null;
    }

    private JsonObject comment(String module, Store.Account user, String text, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("fdId", "c" + commentIds.incrementAndGet());
        c.addProperty("fdModuleId", module);
        c.addProperty("fdReply", text);
        c.addProperty("fdUid", user.uid);
        c.addProperty("docCreatorId", user.uid);
        c.addProperty("docCreatorName", user.name);
        c.addProperty("docCreateTime", time);
        c.addProperty("fdAnonymous", 0);
        return c;
    }

    private Backend.Raw answer(boolean success, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return Backend.Raw.json(o);
    }

    private int reads(String id) {
        AtomicInteger n = reads.get(id);
        return n == null ? 0 : n.get();
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject i : items) {
            if (id(i).equals(id)) {
                return i;
            }
        }
        return null;
    }

    private static String id(JsonObject item) {
        return item.get("id").getAsString();
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean contains(String text, String word) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static long millis(String time) {
        try {
            return time == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
