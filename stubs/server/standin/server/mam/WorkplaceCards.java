// Stand-in for the app-module platform's workplace page (mamApi, empTags/*): the page, its tags
// and each tag's cards, seeded from data.json "workplace". Each user has their own choice and
// order of tags and, per tag, of cards, starting from the seeded ones with isShow 0; an edit
// (saveUserTags, saveCardInfo, deleteUserTag, deleteUserCard) changes only the caller's.
// The caller is the user whose token the accessToken header carries.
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

public class WorkplaceCards implements Backend.Service {
    private final JsonObject page;
    private final List<JsonObject> tags = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    /** uid -> chosen tag identifiers, in the user's order */
    private final Map<String, List<String>> userTags = new ConcurrentHashMap<>();
    /** uid -> (tag identifier -> chosen card ids, in the user's order) */
    private final Map<String, Map<String, List<String>>> userCards = new ConcurrentHashMap<>();

    public WorkplaceCards(Store store) {
        JsonObject w = store.workplace;
        page = w.has("page") ? w.getAsJsonObject("page") : new JsonObject();
        if (w.has("tags")) for (JsonElement e : w.getAsJsonArray("tags")) tags.add(e.getAsJsonObject());
        if (w.has("cards")) for (JsonElement e : w.getAsJsonArray("cards")) cards.add(e.getAsJsonObject());
    }

    public static WorkplaceCards install(Backend backend) {
        WorkplaceCards api = new WorkplaceCards(backend.store);
        backend.service("mamApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("empTags/getPageInfo", this::pageInfo);
        r.put("empTags/getUserTags", this::getUserTags);
        r.put("empTags/userGetEditTagsInfo", this::editTagsInfo);
        r.put("empTags/saveUserTags", this::saveUserTags);
        r.put("empTags/deleteUserTag", this::deleteUserTag);
        r.put("empTags/getUserTagCard", this::getUserTagCard);
        r.put("empTags/userGetEditCardsInfo", this::editCardsInfo);
        r.put("empTags/saveCardInfo", this::saveCardInfo);
        r.put("empTags/deleteUserCard", this::deleteUserCard);
    }

    private Object pageInfo(Call c) {
        c.caller();
        if (!c.require("appKey").equals(str(page, "appKey")) || !c.require("pageCode").equals(str(page, "pageCode"))) {
            throw new ApiError(ApiError.NOT_FOUND, "no such page");
        }
        return page;
    }

    private void checkConfig(String configId) {
        if (!str(page, "id").equals(configId)) throw new ApiError(ApiError.NOT_FOUND, "no such page config: " + configId);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject bodyObject(Call c) {
        return JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonArray bodyArray(Call c) {
        return JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private JsonObject tag(String tagIdentifier) {
        for (JsonObject t : tags) if (str(t, "tagIdentifier").equals(tagIdentifier)) return t;
        throw new ApiError(ApiError.NOT_FOUND, "no such tag: " + tagIdentifier);
    }

    private JsonObject card(String id) {
        for (JsonObject k : cards) if (str(k, "id").equals(id)) return k;
        throw new ApiError(ApiError.NOT_FOUND, "no such card: " + id);
    }

    private List<String> tagsOf(String uid) {
        return userTags.computeIfAbsent(uid, u -> {
            List<String> chosen = new ArrayList<>();
            for (JsonObject t : tags) if (t.get("isShow").getAsInt() == 0) chosen.add(str(t, "tagIdentifier"));
            return chosen;
        });
    }

    private List<String> cardsOf(String uid, String tagIdentifier) {
        return userCards.computeIfAbsent(uid, u -> new ConcurrentHashMap<>()).computeIfAbsent(tagIdentifier, t -> {
            List<String> chosen = new ArrayList<>();
            for (JsonObject k : cards) {
                if (str(k, "tagIdentifier").equals(t) && k.get("isShow").getAsInt() == 0) chosen.add(str(k, "id"));
            }
            return chosen;
        });
    }

    private JsonObject tagInfo(JsonObject t, int index, boolean shown) {
        JsonObject o = t.deepCopy();
        o.addProperty("configId", str(page, "id"));
        o.addProperty("tagIndex", String.valueOf(index));
        o.addProperty("isShow", shown ? 0 : 1);
        o.addProperty("auth", true);
        return o;
    }

    private JsonObject cardInfo(JsonObject k, int index, boolean shown) {
        JsonObject o = k.deepCopy();
        o.addProperty("cardIndex", index);
        o.addProperty("isShow", shown ? 0 : 1);
        o.addProperty("auth", true);
        return o;
    }

    private Object getUserTags(Call c) {
        String uid = c.caller().uid;
        checkConfig(c.require("configId"));
        JsonArray out = new JsonArray();
        List<String> chosen = tagsOf(uid);
        synchronized (chosen) {
            for (int i = 0; i < chosen.size(); i++) out.add(tagInfo(tag(chosen.get(i)), i + 1, true));
        }
        return out;
    }

    private Object editTagsInfo(Call c) {
        String uid = c.caller().uid;
        checkConfig(str(bodyObject(c), "configId"));
        JsonArray out = new JsonArray();
        List<String> chosen = tagsOf(uid);
        synchronized (chosen) {
            for (int i = 0; i < chosen.size(); i++) out.add(tagInfo(tag(chosen.get(i)), i + 1, true));
            for (JsonObject t : tags) {
                if (!chosen.contains(str(t, "tagIdentifier"))) out.add(tagInfo(t, 0, false));
            }
        }
        return out;
    }

    private Object saveUserTags(Call c) {
        String uid = c.caller().uid;
        checkConfig(c.require("configId"));
        List<String> order = new ArrayList<>();
        for (JsonElement e : bodyArray(c)) {
            String id = str(tag(str(e.getAsJsonObject(), "tagIdentifier")), "tagIdentifier");
            if (!order.contains(id)) order.add(id);
        }
        List<String> chosen = tagsOf(uid);
        synchronized (chosen) {
            chosen.clear();
            chosen.addAll(order);
        }
        return true;
    }

    private Object deleteUserTag(Call c) {
        String uid = c.caller().uid;
        String id = str(tag(c.require("tagIdentifier")), "tagIdentifier");
        List<String> chosen = tagsOf(uid);
        synchronized (chosen) {
            chosen.remove(id);
        }
        return true;
    }

    private Object getUserTagCard(Call c) {
        String uid = c.caller().uid;
        checkConfig(c.require("configId"));
        JsonObject t = tag(c.require("tagIdentifier"));
        JsonArray list = new JsonArray();
        List<String> chosen = cardsOf(uid, str(t, "tagIdentifier"));
        synchronized (chosen) {
            for (int i = 0; i < chosen.size(); i++) list.add(cardInfo(card(chosen.get(i)), i + 1, true));
        }
        JsonObject data = new JsonObject();
        data.addProperty("tagIdentifier", str(t, "tagIdentifier"));
        data.addProperty("tagType", t.get("tagType").getAsInt());
        data.add("userCardsList", list);
        return data;
    }

    private Object editCardsInfo(Call c) {
        String uid = c.caller().uid;
        JsonObject body = bodyObject(c);
        checkConfig(str(body, "configId"));
        String tagIdentifier = str(tag(str(body, "tagIdentifier")), "tagIdentifier");
        JsonArray out = new JsonArray();
        List<String> chosen = cardsOf(uid, tagIdentifier);
        synchronized (chosen) {
            for (int i = 0; i < chosen.size(); i++) out.add(cardInfo(card(chosen.get(i)), i + 1, true));
            for (JsonObject k : cards) {
                if (str(k, "tagIdentifier").equals(tagIdentifier) && !chosen.contains(str(k, "id"))) {
                    out.add(cardInfo(k, 0, false));
                }
            }
        }
        return out;
    }

    private Object saveCardInfo(Call c) {
        String uid = c.caller().uid;
        checkConfig(c.require("configId"));
        String tagIdentifier = str(tag(c.require("tagIdentifier")), "tagIdentifier");
        List<String> order = new ArrayList<>();
        for (JsonElement e : bodyArray(c)) {
            JsonObject k = card(str(e.getAsJsonObject(), "id"));
            if (!str(k, "tagIdentifier").equals(tagIdentifier)) {
                throw new ApiError(ApiError.BAD_REQUEST, "card " + str(k, "id") + " is not on tag " + tagIdentifier);
            }
            if (!order.contains(str(k, "id"))) order.add(str(k, "id"));
        }
        List<String> chosen = cardsOf(uid, tagIdentifier);
        synchronized (chosen) {
            chosen.clear();
            chosen.addAll(order);
        }
        return true;
    }

    private Object deleteUserCard(Call c) {
        String uid = c.caller().uid;
        JsonObject k = card(c.require("cardId"));
        List<String> chosen = cardsOf(uid, str(k, "tagIdentifier"));
        synchronized (chosen) {
            chosen.remove(str(k, "id"));
        }
        return true;
    }
}
