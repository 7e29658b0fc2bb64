// Stand-in for the translation service behind translateApi (TranslateRestClient nmt_api). No
// translation can be had here: data is a TranslateResult as a JSON string (status "000000"), the
// query being its own translation.
package standin.server.http;

import com.google.gson.JsonObject;

import java.util.Map;

public class TranslateApi implements Backend.Service {
    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("nmt_api", c -> {
            c.require("to");
            JsonObject result = new JsonObject();
            result.addProperty("status", "000000");
            result.addProperty("desc", "success");
            result.addProperty("query", c.require("query"));
            result.addProperty("translation", c.require("query"));
            return result.toString();
        });
    }
}
