// Stand-in for the group apps of the app-module platform (mamApi groupApplication/*): the apps a
// group's owner or managers put on its page, chosen among the seeded apps (widget ids and app keys
// as MamApi gives them); the apps not put there, but for "hidden" ones, are offered. Only the group's members may ask or
// save (code 60001 otherwise). Kept in memory.
package standin.server.mam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class GroupAppsApi implements Backend.Service {
    private final Store store;
    private final MamApi mam;
    /** group id -> the app keys on its page, in order */
    private final Map<String, List<String>> added = new ConcurrentHashMap<>();

    GroupAppsApi(Store store, MamApi mam) {
        this.store = store;
        this.mam = mam;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("groupApplication/getAdminApps", this::adminApps);
        r.put("groupApplication/save", this::save);
    }

    private Store.Group group(Call c, String groupId) {
        Store.Group g = store.group(groupId);
        if (g == null || !g.members.contains(c.caller().uid)) {
            throw new ApiError(60001, "not a member of the group " + groupId);
        }
        return g;
    }

    private JsonObject info(JsonObject app, boolean isAdded) {
        String key = app.get("appKey").getAsString();
        JsonObject i = new JsonObject();
        i.addProperty("id", key);
        i.addProperty("widgetId", mam.widgetId(key));
        i.addProperty("identifier", key);
        i.addProperty("isAdded", isAdded);
        return i;
    }

    private Object adminApps(Call c) {
        Store.Group g = group(c, c.require("groupId"));
        List<String> keys = added.getOrDefault(g.teamId, new ArrayList<>());
        JsonArray on = new JsonArray();
        JsonArray off = new JsonArray();
        for (String key : keys) {
            for (JsonObject app : store.apps) {
                if (app.get("appKey").getAsString().equals(key)) on.add(info(app, true));
            }
        }
        for (JsonObject app : store.apps) {
            if (!keys.contains(app.get("appKey").getAsString()) && !MamApi.hidden(app)) off.add(info(app, false));
        }
        JsonObject out = new JsonObject();
        out.add("addedUserWidgets", on);
        out.add("notAddedUserWidgets", off);
        return out;
    }

    private Object save(Call c) {
        JsonObject request = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
        Store.Group g = group(c, request.get("groupId").getAsString());
        List<String> keys = new ArrayList<>();
        for (JsonElement rel : request.getAsJsonArray("rels")) {
            keys.add(rel.getAsJsonObject().get("identifier").getAsString());
        }
        added.put(g.teamId, keys);
        return true;
    }
}
