// Stand-in for the app-module platform's care of the app itself (mamApi): the app's latest release
// (app/checkUpdateForUser, app/checkUpdateForApp: isLatest against the asking build; app/package?version:
// its bundle, a placeholder file standing for the APK, said at its top), the remote
// erase of a lost device's data (dataErase/*: the tasks the platform's administrators set, each
// waiting until the device reports it done or failed) and the users' feedback (app/feedback/*:
// the text and pictures kept per user). Administrators publish a release and order an erase through
// publish() and eraseDevice(); at start, data.json's release is published, and an account's eraseData
// orders the erase of the device that account next asks from.
package standin.server.mam;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class AppReleaseApi implements Backend.Service {

    /** An erase order: waiting, then "done" or the device's reason of failure. */
    public static class EraseTask {
        public final String id;
        public final String deviceId;
        public final String appKey;
        public final String uid;
        public volatile String state = "waiting";

        EraseTask(String id, String deviceId, String appKey, String uid) {
            this.id = id;
            this.deviceId = deviceId;
            this.appKey = appKey;
            this.uid = uid;
        }
    }

    /** A user's feedback: its text and the names of its pictures. */
    public static class Feedback {
        public final String content;
        public final List<String> pictures;

        Feedback(String content, List<String> pictures) {
            this.content = content;
            this.pictures = pictures;
        }
    }

    private final Store store;
    private volatile JsonObject latest;
    public final List<EraseTask> eraseTasks = new CopyOnWriteArrayList<>();
    /** uid -> feedback, oldest first */
    public final Map<String, List<Feedback>> feedback = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    AppReleaseApi(Store store) {
        this.store = store;
        latest = store.release;
    }

    public static AppReleaseApi install(Backend backend) {
        AppReleaseApi api = new AppReleaseApi(backend.store);
        backend.service("mamApi", api);
        return api;
    }

    /** Publishes a release of the app: the version, its build number, the package's URL and its notes. */
    public void publish(String version, int buildNo, String bundle, String releaseNote, boolean forceUpdate) {
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("buildNo", buildNo);
        v.addProperty("bundle", bundle);
        v.addProperty("releaseNote", releaseNote);
        v.addProperty("forceUpdate", forceUpdate);
        latest = v;
    }

    /** Orders the erase of the app's data on this device (its Android id) for the app key. */
    public EraseTask eraseDevice(String deviceId, String appKey, String uid) {
        EraseTask task = new EraseTask("erase-" + ids.incrementAndGet(), deviceId, appKey, uid);
        eraseTasks.add(task);
        return task;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("app/checkUpdateForUser", c -> checkUpdate(Integer.MIN_VALUE));
        r.put("app/checkUpdateForApp", c -> checkUpdate(buildOf(c.param("appVersion"))));
        r.put("app/package", this::bundle);
        r.put("dataErase/waitingExecute", this::waiting);
        r.put("dataErase/complete", c -> report(c, "done"));
        r.put("dataErase/error", c -> report(c, c.param("reason") == null ? "failed" : c.param("reason")));
        r.put("app/feedback/addFeedback", this::addFeedback);
        r.put("app/feedback/add", this::addFeedback);
    }

    /** isLatest when nothing is published or the asking build is not older; the latest release either way. */
    private Object checkUpdate(int askingBuild) {
        JsonObject result = new JsonObject();
        JsonObject v = latest;
        result.addProperty("isLatest", v == null || (askingBuild != Integer.MIN_VALUE && askingBuild >= v.get("buildNo").getAsInt()));
        result.add("latestVersion", v == null ? null : v.deepCopy());
        return result;
    }

    /** The published release's bundle: no APK exists here, so a placeholder file that says so at its top. */
    private Object bundle(Call c) {
        JsonObject v = latest;
        if (v == null || !v.get("version").getAsString().equals(c.require("version"))) {
            throw new ApiError(ApiError.NOT_FOUND, "no such release");
        }
        String text = "PLACEHOLDER: stands for the APK of release " + v.get("version").getAsString()
                + " (build " + v.get("buildNo").getAsInt() + "); no release file exists here.\n";
        return new Backend.Raw("application/vnd.android.package-archive", text.getBytes(StandardCharsets.UTF_8));
    }

    private static int buildOf(String appVersion) {
        try {
            return Integer.parseInt(appVersion);
        } catch (Exception e) {
            return 0;
        }
    }

    private Object waiting(Call c) {
        String deviceId = c.require("deviceId");
        String appKey = c.require("appKey");
        Store.Account a = store.accountByToken(c.token());
        if (a != null && a.eraseData) {
            a.eraseData = false;
            eraseDevice(deviceId, appKey, a.uid);
        }
        JsonArray list = new JsonArray();
        for (EraseTask t : eraseTasks) {
            if ("waiting".equals(t.state) && t.deviceId.equals(deviceId) && t.appKey.equals(appKey)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("deviceId", t.deviceId);
                o.addProperty("appKey", t.appKey);
                o.addProperty("uid", t.uid);
                list.add(o);
            }
        }
        return list;
    }

    private Object report(Call c, String state) {
        String id = c.require("id");
        for (EraseTask t : eraseTasks) {
            if (t.id.equals(id)) {
                t.state = state;
                return null;
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "no such erase task " + id);
    }

    private Object addFeedback(Call c) {
        String uid = c.caller().uid;
        Call.Part contentPart = c.part("content");
        String content = contentPart != null ? contentPart.text() : c.require("content");
        List<String> pictures = new ArrayList<>();
        for (Call.Part p : c.parts) {
            if (p.fileName != null) {
                pictures.add(p.fileName);
            }
        }
        feedback.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(new Feedback(content, pictures));
        return null;
    }
}
