// Stand-in for the IM REST service behind immApi (ImRestClient): message history (roaming
// messages) of a session, read from the messages the IM socket stand-in accepted; the caller's
// feature rights (access/getUserAppAccess), data.json's appAccess of the account.
package standin.server.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.Store;
import standin.server.im.Delivery;

public class ImmApi implements Backend.Service {
    private final Store store;

    public ImmApi(Store store) {
        this.store = store;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("messages/queryRoamingMessagesWithUid", this::roaming);
        r.put("access/getUserAppAccess", c -> c.caller().appAccess);
    }

    private static int intParam(Call c, String name, int def) {
        String v = c.param(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private Object roaming(Call c) {
        Store.Account caller = c.caller();
        String sId = Delivery.originalSid(c.require("sId"));
        if (!Delivery.isParticipant(store, sId, caller.uid)) {
            throw new ApiError(403, "not a member of session " + sId);
        }
        int type = intParam(c, "type", -1);
        Set<Integer> subTypes = new HashSet<>();
        List<String> subTypeValues = new ArrayList<>();
        if (c.query.get("subType") != null) {
            subTypeValues.addAll(c.query.get("subType"));
        }
        for (String v : subTypeValues) {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    subTypes.add(Integer.parseInt(s.trim()));
                }
            }
        }
        long beginSeconds = Long.parseLong(c.param("beginTimestamp") == null ? "0" : c.param("beginTimestamp"));
        boolean desc = "desc".equalsIgnoreCase(c.param("sort"));
        int max = intParam(c, "max", intParam(c, "pageSize", 100));
        String beginId = c.param("beginId");
        String endId = c.param("endId");

        List<JsonObject> session = new ArrayList<>();
        for (JsonObject m : store.history()) {
            if (sId.equals(Delivery.originalSid(m.get("sId").getAsString()))) {
                session.add(m);
            }
        }
        int from = 0;
        int to = session.size();
        if (beginId != null && !beginId.isEmpty()) {
            from = indexOfMid(session, beginId);
            if (from < 0) {
                from = session.size();
            }
        }
        if (endId != null && !endId.isEmpty()) {
            int end = indexOfMid(session, endId);
            to = end < 0 ? 0 : end + 1;
        }
        List<JsonObject> picked = new ArrayList<>();
        for (int i = from; i < to; i++) {
            JsonObject m = session.get(i);
            if (m.get("timestamp").getAsLong() < beginSeconds) {
                continue;
            }
            if (type >= 0 && m.get("type").getAsInt() != type) {
                continue;
            }
            if (!subTypes.isEmpty() && !subTypes.contains(m.get("subType").getAsInt())) {
                continue;
            }
            picked.add(m);
        }
        if (desc) {
            Collections.reverse(picked);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : picked.subList(0, Math.min(max, picked.size()))) {
            out.add(restForm(m));
        }
        return out;
    }

    private static int indexOfMid(List<JsonObject> session, String mid) {
        for (int i = 0; i < session.size(); i++) {
            if (mid.equals(session.get(i).get("mid").getAsString())) {
                return i;
            }
        }
        return -1;
    }

    /** The REST form of a message: the body as text and timestamp_u as a number, as IMMessage holds them. */
    private static JsonObject restForm(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonElement body = o.get("body");
        if (body != null && !body.isJsonNull() && !body.isJsonPrimitive()) {
            o.addProperty("body", body.toString());
        }
        o.addProperty("timestamp_u", Long.parseLong(m.get("timestamp_u").getAsString()));
        return o;
    }
}
