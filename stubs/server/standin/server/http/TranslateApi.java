// Stand-in for the translation service behind translateApi (TranslateRestClient nmt_api). No
// translation can be had here: it answers plainly with the query text unchanged.
package standin.server.http;

import java.util.Map;

public class TranslateApi implements Backend.Service {
    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("nmt_api", c -> {
            c.require("to");
            return c.require("query");
        });
    }
}
