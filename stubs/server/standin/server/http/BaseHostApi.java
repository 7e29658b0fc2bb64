// Stand-in for the system configuration behind baseHost (McClient getServers and getServers/scope):
// names the IM file servers (v4, v5) and the OSS service, all of them these stand-ins on loopback,
// and the tenant's SMS check at login (authSmsCode, valid "1") when data.json's authSmsCode is on;
// and the users' privacy agreements (McClient setAgree, checkAgree): each user's answer per version.
package standin.server.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Ports;
import standin.server.Store;

public class BaseHostApi implements Backend.Service {
    private final Store store;
    private final Ports ports;
    /** uid -> privacy version -> "true" or "false" */
    private final Map<String, Map<String, String>> agreements = new ConcurrentHashMap<>();

    public BaseHostApi(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("sysconfig/v5/app/getServers", this::servers);
        r.put("sysconfig/v5/app/getServers/scope", this::servers);
        r.put("mam/v5/app/user/privacy/setAgree", this::setAgree);
        r.put("mam/v5/app/user/privacy/checkAgree", this::checkAgree);
    }

    private Object setAgree(Call c) {
        String version = c.require("privacyVersion");
        String agree = String.valueOf(Boolean.parseBoolean(c.require("agree")));
        agreements.computeIfAbsent(c.caller().uid, x -> new ConcurrentHashMap<>()).put(version, agree);
        return agreement(version, agree);
    }

    private Object checkAgree(Call c) {
        String version = c.require("privacyVersion");
        String agree = agreements.getOrDefault(c.caller().uid, Map.of()).get(version);
        if (agree == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no answer to privacy version " + version);
        }
        return agreement(version, agree);
    }

    /** The agreement as McClient's AgreeResult reads it. */
    private static JsonObject agreement(String version, String agree) {
        JsonObject o = new JsonObject();
        o.addProperty("agree", agree);
        o.addProperty("privacyVersion", version);
        return o;
    }

    /**
     * Each entry carries its name and value twice: as code/value (McClient's ServerInfoResult) and as
     * type/data (the ServerMessage that FileServerConfig reads).
     */
    private static JsonObject entry(String name, JsonObject value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", name);
        o.add("value", value);
        o.addProperty("type", name);
        o.add("data", value);
        return o;
    }

    private Object servers(Call c) {
        JsonArray list = new JsonArray();
        JsonObject v4 = new JsonObject();
        v4.addProperty("ip", ports.host);
        v4.addProperty("port", ports.file);
        list.add(entry("file_server_4.0", v4));
        JsonObject v5 = new JsonObject();
        v5.addProperty("ip", ports.host);
        v5.addProperty("port", ports.file5);
        v5.addProperty("enable50", true);
        list.add(entry("file_server_5.0", v5));
        JsonObject oss = new JsonObject();
        oss.addProperty("rest_url", ports.baseUrl("ossRest"));
        // no trailing slash: the app appends "/v1/oss/object/download/..." to it (and a bare host
        // is a valid Retrofit base for the part uploads)
        oss.addProperty("trans_url", "http://" + ports.host + ":" + ports.http.get("ossTrans"));
        oss.addProperty("oss_appId", "standin-oss");
        oss.addProperty("oss_appkey", "standin-oss-secret");
        oss.addProperty("oss_bucket", "im-files");
        list.add(entry("file_oss", oss));
        if (store.authSmsCode) {
            JsonObject valid = new JsonObject();
            valid.addProperty("valid", "1");
            list.add(entry("authSmsCode", valid));
        }
        return list;
    }
}
