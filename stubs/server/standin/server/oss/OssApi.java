// Stand-in for the OSS object storage the upload client talks to: the REST side (ossRest:
// certification, isexist, multipart init/list/complete) and the transfer side (ossTrans: part upload,
// object download). Answers in the OSS envelope {code, msg, data} with code "200" for success. Objects
// and multipart uploads are held in memory; a part's ETag is the MD5 of its bytes, and complete joins
// the listed parts in order after checking their ETags.
package standin.server.oss;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.http.Backend;
import standin.server.http.Call;

public class OssApi {

    /** The OSS app the app's settings name (BaseHostApi's getServers entry "file_oss"). */
    public static final String APP_ID = "standin-oss";
    public static final String APP_SECRET = "standin-oss-secret";
    public static final String BUCKET = "im-files";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** appid/bucket/object -> bytes */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** uploadid -> upload in progress */
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, Long> certifications = new ConcurrentHashMap<>();
    /** Number of part uploads stored so far. */
    public final AtomicInteger partsReceived = new AtomicInteger();
    /** When >= 0, part uploads beyond this count are refused (a network break); -1 = none. */
    private volatile int breakAfterParts = -1;
    /** When set, the next multipart complete fails (an error after the last part). */
    private volatile boolean breakNextComplete;

    private Map<String, Backend.Handler> transRoutes;
    /** While closed, part uploads wait (a slow line); null = open. */
    private volatile CountDownLatch gate;

    private static class Upload {
        final String key;
        final Map<Integer, byte[]> parts = new TreeMap<>();

        Upload(String key) {
            this.key = key;
        }
    }

    /** Puts both sides of the stand-in on the backend's ossRest and ossTrans ports. */
    public static OssApi install(Backend backend) {
        OssApi api = new OssApi();
        backend.service("ossRest", api::restRoutes);
        backend.service("ossTrans", routes -> api.transRoutes = routes);
        return api;
    }

    /** Refuses part uploads once n more have been stored, until breakAfterParts(-1). */
    public void breakAfterParts(int n) {
        breakAfterParts = n < 0 ? -1 : partsReceived.get() + n;
    }

    /** Refuses the next multipart complete. */
    public void breakNextComplete() {
        breakNextComplete = true;
    }

    /** Makes part uploads wait until releaseParts(). */
    public void holdParts() {
        gate = new CountDownLatch(1);
    }

    public void releaseParts() {
        CountDownLatch g = gate;
        gate = null;
        if (g != null) g.countDown();
    }

    private void restRoutes(Map<String, Backend.Handler> routes) {
        routes.put("v1/appmanager/certification/create", this::certification);
        routes.put("v1/appmanager/object/isexist", this::isExist);
        routes.put("v1/appmanager/multiupload/init", this::init);
        routes.put("v1/appmanager/multiupload/list ", this::list);
        routes.put("v1/appmanager/multiupload/list", this::list);
        routes.put("v1/appmanager/multiupload/complete", this::complete);
    }

    private Object certification(Call call) throws Exception {
        JsonObject req = body(call);
        String appId = str(req, "appId");
        String ts = str(req, "ts");
        String expected = md5((appId + ts + APP_SECRET).getBytes(StandardCharsets.UTF_8)).toUpperCase();
        if (!APP_ID.equals(appId) || !expected.equalsIgnoreCase(str(req, "signature"))) {
            return envelope("401", "bad signature", null);
        }
        String cert = UUID.randomUUID().toString();
        long expire = req.has("expire") ? req.get("expire").getAsLong() : 7200;
        certifications.put(cert, System.currentTimeMillis() + expire * 1000);
        JsonObject data = new JsonObject();
        data.addProperty("certification", cert);
        data.addProperty("expire", expire);
        return envelope("200", "success", data);
    }

    private boolean certified(String cert) {
        Long until = cert == null ? null : certifications.get(cert);
        return until != null && until > System.currentTimeMillis();
    }

    private Object isExist(Call call) throws Exception {
        JsonObject req = body(call);
        if (!certified(str(req, "certification"))) return envelope("401", "certification invalid", null);
        byte[] data = objects.get(key(str(req, "appid"), str(req, "bucket"), str(req, "object")));
        if (data == null) return envelope("404", "object not found", null);
        JsonObject result = new JsonObject();
        result.addProperty("name", str(req, "object"));
        result.addProperty("size", data.length);
        result.addProperty("createtime", String.valueOf(System.currentTimeMillis()));
        return envelope("200", "success", result);
    }

    private Object init(Call call) throws Exception {
        JsonObject req = body(call);
        if (!certified(str(req, "certification"))) return envelope("401", "certification invalid", null);
        String appid = str(req, "appid");
        String bucket = str(req, "bucket");
        String object = str(req, "object");
        if (object == null || object.isEmpty()) return envelope("400", "object missing", null);
        String uploadId = UUID.randomUUID().toString().replace("-", "");
        uploads.put(uploadId, new Upload(key(appid, bucket, object)));
        if (transRoutes != null) {
            synchronized (transRoutes) {
                transRoutes.put("v1/oss/object/uploadpart/" + key(appid, bucket, object), this::uploadPart);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("uploadid", uploadId);
        return envelope("200", "success", data);
    }

    private Object list(Call call) throws Exception {
        JsonObject req = body(call);
        if (!certified(str(req, "certification"))) return envelope("401", "certification invalid", null);
        Upload upload = uploads.get(String.valueOf(str(req, "uploadid")));
        if (upload == null) return envelope("404", "no such upload", null);
        JsonArray parts = new JsonArray();
        synchronized (upload) {
            for (Map.Entry<Integer, byte[]> e : upload.parts.entrySet()) {
                JsonObject p = new JsonObject();
                p.addProperty("partId", String.valueOf(e.getKey()));
                p.addProperty("size", e.getValue().length);
                p.addProperty("etag", md5(e.getValue()));
                parts.add(p);
            }
        }
        JsonObject data = new JsonObject();
        data.add("parts", parts);
        return envelope("200", "success", data);
    }

    private Object complete(Call call) throws Exception {
        JsonObject req = body(call);
        if (!certified(str(req, "certification"))) return envelope("401", "certification invalid", null);
        String uploadId = String.valueOf(str(req, "uploadid"));
        Upload upload = uploads.get(uploadId);
        if (upload == null) return envelope("404", "no such upload", null);
        if (breakNextComplete) {
            breakNextComplete = false;
            return envelope("500", "complete failed", null);
        }
        JsonArray listed = req.has("parts") && req.get("parts").isJsonArray() ? req.getAsJsonArray("parts") : new JsonArray();
        TreeMap<Integer, String> wanted = new TreeMap<>();
        for (JsonElement el : listed) {
            JsonObject p = el.getAsJsonObject();
            wanted.put(Integer.parseInt(str(p, "partId")), str(p, "etag"));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        synchronized (upload) {
            if (wanted.isEmpty() || !wanted.keySet().equals(upload.parts.keySet())) {
                return envelope("400", "parts " + wanted.keySet() + " do not match " + upload.parts.keySet(), null);
            }
            for (Map.Entry<Integer, String> e : wanted.entrySet()) {
                byte[] part = upload.parts.get(e.getKey());
                if (!md5(part).equalsIgnoreCase(String.valueOf(e.getValue()))) {
                    return envelope("400", "etag of part " + e.getKey() + " does not match", null);
                }
                out.write(part);
            }
        }
        objects.put(upload.key, out.toByteArray());
        uploads.remove(uploadId);
        if (transRoutes != null) {
            synchronized (transRoutes) {
                transRoutes.put("v1/oss/object/download/" + upload.key, this::download);
            }
        }
        return envelope("200", "success", null);
    }

    private Object uploadPart(Call call) throws Exception {
        if (!"PUT".equals(call.method)) return envelope("405", "PUT only", null);
        if (!certified(call.header("certification"))) return envelope("401", "certification invalid", null);
        CountDownLatch g = gate;
        if (g != null) g.await();
        Upload upload = uploads.get(String.valueOf(call.param("uploadId")));
        String object = call.path.substring("v1/oss/object/uploadpart/".length());
        if (upload == null || !upload.key.equals(object)) return envelope("404", "no such upload", null);
        int partNumber = Integer.parseInt(call.require("partNumber"));
        // counted and stored at once, so a listing made after the count sees the part
        synchronized (this) {
            if (breakAfterParts >= 0 && partsReceived.get() >= breakAfterParts) {
                throw new IllegalStateException("connection broken");
            }
            synchronized (upload) {
                upload.parts.put(partNumber, call.body);
            }
            partsReceived.incrementAndGet();
        }
        call.exchange.getResponseHeaders().set("ETag", md5(call.body));
        return new Backend.Raw("application/octet-stream", new byte[0]);
    }

    private Object download(Call call) {
        String key = call.path.substring("v1/oss/object/download/".length());
        byte[] data = objects.get(key);
        if (data == null) return envelope("404", "object not found", null);
        return new Backend.Raw("application/octet-stream", data);
    }

    public static String key(String appid, String bucket, String object) {
        return appid + "/" + bucket + "/" + object;
    }

    private static JsonObject body(Call call) {
        JsonElement el = GSON.fromJson(new String(call.body, StandardCharsets.UTF_8), JsonElement.class);
        return el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement el = o.get(name);
        return el == null || el.isJsonNull() ? null : el.getAsString();
    }

    private static Backend.Raw envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return new Backend.Raw("application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public static String md5(byte[] bytes) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest(bytes)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
