// Stand-in for the push binding service (pushApi, the push module's PushRestClient: UnifiedPush.bind).
// POST bind, authorized "Basic base64(appKey:secret)", with the JSON {alias, lang, android: {token,
// model, channel_id, icon, cur_token}}: the account (alias) is bound to the device's push token and
// vendor (model); an empty token unbinds the account. Answers {status, msg} (status 0 = done), as
// the push service does, outside the app's envelope. No push is sent from here: on this machine a
// vendor's message reaches the app only as the Xiaomi and vivo stand-ins (stubs/java) deliver it.
package standin.server.push;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.http.Backend;
import standin.server.http.Call;

public class PushApi implements Backend.Service {
    /** A device bound to an account. */
    public static class Binding {
        public final String appKey;
        public final String token;
        public final String model;
        public final String lang;

        Binding(String appKey, String token, String model, String lang) {
            this.appKey = appKey;
            this.token = token;
            this.model = model;
            this.lang = lang;
        }
    }

    /** account -> its device */
    public final Map<String, Binding> bindings = new ConcurrentHashMap<>();

    public static PushApi install(Backend backend) {
        PushApi api = new PushApi();
        backend.service("pushApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("bind", this::bind);
    }

    private Object bind(Call c) {
        String appKey = appKey(c.header("Authorization"));
        if (appKey == null) {
            return answer(401, "Basic authorization with the app key required");
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return answer(400, "body is no JSON object");
        }
        String alias = text(request, "alias");
        JsonObject android = request.has("android") && request.get("android").isJsonObject() ? request.getAsJsonObject("android") : null;
        if (alias == null || alias.isEmpty() || android == null) {
            return answer(400, "alias and android required");
        }
        String token = text(android, "token");
        if (token == null || token.isEmpty()) {
            bindings.remove(alias);
            return answer(0, "unbound");
        }
        bindings.put(alias, new Binding(appKey, token, text(android, "model"), text(request, "lang")));
        return answer(0, "bound");
    }

    /** The app key of "Basic base64(appKey:secret)", or null. */
    private static String appKey(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon > 0 ? pair.substring(0, colon) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
    }

    private static Backend.Raw answer(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return new Backend.Raw("application/json;charset=UTF-8", new Gson().toJson(o).getBytes(StandardCharsets.UTF_8));
    }
}
