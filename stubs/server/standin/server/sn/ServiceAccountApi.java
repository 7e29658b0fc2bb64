// Stand-in for the service-account platform behind the app's service-account host (SnContext.getSnHost:
// mpmApi), as ServiceRestClient calls it: the accounts one can subscribe to (sno/getAllList), search by
// title (sno/searchByKeyword), an account's detail (sno/getDetaiById), subscribe and unsubscribe
// (sno/sub, sno/cancelSub: remembered per user), the caller's subscriptions (sno/getSubedList), an
// account's menus (sno/getMenus), the history of its pushes, newest first, none marked "sent": false (push/getHistoryByPage), and
// its welcome text (reply/get). The Mika bot's scenes (mika/v5/app/scene/list: the "scenes" of the
// accounts) and the systems behind them (mika/v5/app/scene/invoke?sceneCode=: the request is kept for
// the caller and answered with its number, e.g. {"no":"leave-1", ...its values}).
// Accounts, their menus, pushes, welcome texts and scenes are seeded from data.json "serviceAccounts".
// Pages count from 1.
package standin.server.sn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class ServiceAccountApi implements Backend.Service {
    private final Store store;
    private final List<JsonObject> sceneRequests = new ArrayList<>();

    public ServiceAccountApi(Store store) {
        this.store = store;
    }

    public static ServiceAccountApi install(Backend backend) {
        ServiceAccountApi api = new ServiceAccountApi(backend.store);
        backend.service("mpmApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("sno/getAllList", c -> page(c, all(c.caller().uid, null)));
        r.put("sno/searchByKeyword", c -> page(c, all(c.caller().uid, c.require("keywords"))));
        r.put("sno/getSubedList", c -> subscribed(c.caller().uid));
        r.put("sno/getDetaiById", c -> view(account(c), c.caller().uid));
        r.put("sno/sub", c -> subscribe(c, true));
        r.put("sno/cancelSub", c -> subscribe(c, false));
        r.put("sno/getMenus", this::menus);
        r.put("push/getHistoryByPage", this::history);
        r.put("reply/get", this::welcome);
        r.put("mika/v5/app/scene/list", this::scenes);
        r.put("mika/v5/app/scene/invoke", this::invokeScene);
    }

    private JsonObject account(Call c) {
        JsonObject sn = store.serviceAccount(c.require("sid"));
        if (sn == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such service account " + c.param("sid"));
        }
        return sn;
    }

    /** An account as the app's ServiceInfo reads it, with whether this user subscribes to it. */
    private JsonObject view(JsonObject sn, String uid) {
        JsonObject o = sn.deepCopy();
        o.remove("subscribers");
        o.remove("menus");
        o.remove("pushes");
        o.addProperty("isBlock", 0);
        o.addProperty("isDeleted", 0);
        o.addProperty("hasSubed", store.subscribers(sn.get("sid").getAsString()).contains(uid));
        return o;
    }

    private List<JsonObject> all(String uid, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sn : store.serviceAccounts()) {
            if (keyword == null || sn.get("title").getAsString().toLowerCase(Locale.ROOT)
                    .contains(keyword.toLowerCase(Locale.ROOT))) {
                out.add(view(sn, uid));
            }
        }
        return out;
    }

    private List<JsonObject> subscribed(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sn : all(uid, null)) {
            if (sn.get("hasSubed").getAsBoolean()) {
                out.add(sn);
            }
        }
        return out;
    }

    private Object subscribe(Call c, boolean on) {
        String uid = c.caller().uid;
        store.subscribe(account(c).get("sid").getAsString(), uid, on);
        return null;
    }

    private Object menus(Call c) {
        c.caller();
        JsonObject sn = account(c);
        JsonObject menu = new JsonObject();
        menu.add("sid", sn.get("sid"));
        menu.addProperty("releaseType", "1");
        menu.add("button_list", sn.has("menus") ? sn.get("menus") : new JsonArray());
        return menu;
    }

    private Object history(Call c) {
        c.caller();
        JsonObject sn = account(c);
        List<JsonObject> pushes = new ArrayList<>();
        if (sn.has("pushes")) {
            for (JsonElement e : sn.getAsJsonArray("pushes")) {
                if (!e.getAsJsonObject().has("sent") || e.getAsJsonObject().get("sent").getAsBoolean()) {
                    pushes.add(e.getAsJsonObject());
                }
            }
        }
        pushes.sort((a, b) -> b.get("pushTime").getAsString().compareTo(a.get("pushTime").getAsString()));
        return page(c, pushes);
    }

    private Object welcome(Call c) {
        c.caller();
        JsonObject sn = account(c);
        JsonObject reply = new JsonObject();
        reply.add("sid", sn.get("sid"));
        reply.addProperty("replyType", intParam(c, "replyType", 1));
        reply.add("replyText", sn.get("welcome"));
        return reply;
    }

    /** The scene list is asked with the app key alone (the app's Mika client sends no token). */
    private Object scenes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject sn : store.serviceAccounts()) {
            if (sn.has("scenes")) {
                out.addAll(sn.getAsJsonArray("scenes"));
            }
        }
        return out;
    }

    /** Keeps the request with its values for the caller and answers its number and values. */
    private Object invokeScene(Call c) {
        String uid = c.caller().uid;
        String scene = c.require("sceneCode");
        JsonObject request = new JsonObject();
        for (Map.Entry<String, List<String>> e : c.query.entrySet()) {
            if (!e.getKey().equals("accessToken")) {
                request.addProperty(e.getKey(), e.getValue().get(0));
            }
        }
        synchronized (sceneRequests) {
            request.addProperty("no", scene + "-" + (sceneRequests.size() + 1));
            request.addProperty("uid", uid);
            sceneRequests.add(request);
        }
        return request;
    }

    /** One page of the list: pageNum (from 1; less counts as 1) of pageSize items. */
    private static JsonObject page(Call c, List<JsonObject> items) {
        int pageNum = Math.max(1, intParam(c, "pageNum", 1));
        int pageSize = Math.max(1, intParam(c, "pageSize", 20));
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject o : items.subList(from, to)) {
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", items.size());
        page.addProperty("hasNextPage", to < items.size());
        page.addProperty("isLastPage", to >= items.size());
        page.add("list", list);
        return page;
    }

    private static int intParam(Call c, String name, int def) {
        String v = c.param(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
