// Stand-in for the operations platform's user-action reports (mopApi, the app's MopClient): one
// action as form fields topic + msgJson (actions/sendmsg), or a batch as the multipart file part
// "file": the gzipped JSON array [{"topic", "data": [action, ...]}, ...] (actions/batchmsg).
// Actions are kept per topic, in the order they arrive; a body that cannot be read is refused.
package standin.server.mam;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class MopApi implements Backend.Service {
    /** topic -> actions received */
    private final Map<String, List<JsonObject>> actions = new ConcurrentHashMap<>();
    /** how many batch requests came in */
    public volatile int batches;

    public static MopApi install(Backend backend) {
        MopApi api = new MopApi();
        backend.service("mopApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("actions/sendmsg", this::sendMsg);
        r.put("actions/batchmsg", this::batchMsg);
    }

    private void keep(String topic, JsonElement action) {
        if (topic.isEmpty() || !action.isJsonObject()) throw new ApiError(ApiError.BAD_REQUEST, "topic and action object required");
        actions.computeIfAbsent(topic, t -> new ArrayList<>()).add(action.getAsJsonObject());
    }

    private Object sendMsg(Call c) {
        try {
            keep(c.require("topic"), JsonParser.parseString(c.require("msgJson")));
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw new ApiError(ApiError.BAD_REQUEST, "msgJson is no JSON object");
        }
        return null;
    }

    private Object batchMsg(Call c) {
        Call.Part file = c.part("file");
        if (file == null) throw new ApiError(ApiError.BAD_REQUEST, "missing part file");
        String text;
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(file.content))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(ApiError.BAD_REQUEST, "file is not gzipped");
        }
        try {
            for (JsonElement group : JsonParser.parseString(text).getAsJsonArray()) {
                String topic = group.getAsJsonObject().get("topic").getAsString();
                for (JsonElement action : group.getAsJsonObject().getAsJsonArray("data")) keep(topic, action);
            }
        } catch (ApiError e) {
            throw e;
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "file is no batch of topics");
        }
        batches++;
        return null;
    }

    public List<JsonObject> actions(String topic) {
        return actions.getOrDefault(topic, new ArrayList<>());
    }
}
