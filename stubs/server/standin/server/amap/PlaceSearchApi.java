// Stand-in for the AMap web service's keyword place search (v3/place/text), which the AMap search
// SDK's PoiSearch (stubs/java/com/amap) asks at ServiceSettings' address. The seeded places
// (data.json "places", each as the service lists a place: id, name, type, typecode, address,
// location "lng,lat", province, city and district names and codes) whose name, type or address
// holds one of the keywords ("|" between them, case-blind), whose typecode begins with or type
// holds one of the types, and whose city code, district code or city name is the city asked for;
// `offset` of them a page, page `page` (from 1). Answers as the service does, outside the app's
// envelope: {status "1", info, infocode, count (all matches), pois}; without keywords and types,
// status "0" INVALID_PARAMS.
package standin.server.amap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.Store;
import standin.server.http.Backend;
import standin.server.http.Call;

public class PlaceSearchApi implements Backend.Service {
    private final Store store;

    public PlaceSearchApi(Store store) {
        this.store = store;
    }

    public static PlaceSearchApi install(Backend backend) {
        PlaceSearchApi api = new PlaceSearchApi(backend.store);
        backend.service("amap", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("v3/place/text", this::text);
    }

    private Object text(Call c) {
        String[] keywords = words(c.param("keywords"));
        String[] types = words(c.param("types"));
        String city = c.param("city") == null ? "" : c.param("city").trim();
        JsonObject answer = new JsonObject();
        if (keywords.length == 0 && types.length == 0) {
            answer.addProperty("status", "0");
            answer.addProperty("info", "INVALID_PARAMS");
            answer.addProperty("infocode", "20000");
            return Backend.Raw.json(answer);
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : store.places) {
            JsonObject p = e.getAsJsonObject();
            if ((keywords.length == 0 || holdsAny(keywords, text(p, "name"), text(p, "type"), text(p, "address")))
                    && (types.length == 0 || ofType(types, p))
                    && (city.isEmpty() || city.equals(text(p, "citycode")) || city.equals(text(p, "adcode"))
                        || text(p, "cityname").toLowerCase(Locale.ROOT).startsWith(city.toLowerCase(Locale.ROOT)))) {
                matches.add(p);
            }
        }
        int offset = number(c.param("offset"), 20);
        int page = number(c.param("page"), 1);
        JsonArray pois = new JsonArray();
        for (int i = (page - 1) * offset; i < Math.min(matches.size(), page * offset); i++) {
            pois.add(matches.get(i).deepCopy());
        }
        answer.addProperty("status", "1");
        answer.addProperty("info", "OK");
        answer.addProperty("infocode", "10000");
        answer.addProperty("count", String.valueOf(matches.size()));
        answer.add("pois", pois);
        return Backend.Raw.json(answer);
    }

    private static boolean holdsAny(String[] words, String... texts) {
        for (String w : words) {
            for (String t : texts) {
                if (t.toLowerCase(Locale.ROOT).contains(w)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean ofType(String[] types, JsonObject p) {
        for (String t : types) {
            if (text(p, "typecode").startsWith(t) || text(p, "type").toLowerCase(Locale.ROOT).contains(t)) {
                return true;
            }
        }
        return false;
    }

    private static String[] words(String s) {
        List<String> words = new ArrayList<>();
        for (String w : (s == null ? "" : s).toLowerCase(Locale.ROOT).split("\\|")) {
            if (!w.trim().isEmpty()) {
                words.add(w.trim());
            }
        }
        return words.toArray(new String[0]);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    /** A positive number given, else the service's default. */
    private static int number(String s, int otherwise) {
        try {
            int n = Integer.parseInt(s);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
