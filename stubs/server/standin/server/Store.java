// Stand-in for the backend's data store: accounts, tokens, departments, groups, apps, news, service
// accounts, message history and pending deliveries, uploaded files and subscriptions, all held in
// memory and seeded from stubs/server/data.json.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    /** One seeded account; password is compared after the client's encryption is undone. */
    public static class Account {
        public String account;
        public String password;
        public String uid;
        public String empId;
        public String name;
        /** The name's pinyin, as the organization server holds it for search. */
        public String py;
        public String employeeNumber;
        public String gender;
        public String email;
        public String mobile;
        /** A file under stubs/server (seeded), or the URL of the photo the member uploaded. */
        public String headPhoto;
        public String signature;
        public List<JsonObject> departments = new ArrayList<>();
        /** The tenant binds this account to one device (MDM); boundDevice is the device it is bound to. */
        public boolean deviceBind;
        public String boundDevice;
        /** The administrators order the erase of the app's data on the device this account next logs in on. */
        public boolean eraseData;
        /** The feature rights the IM server hands the app (UserAppAccess's names, "1" granted). */
        public JsonObject appAccess = new JsonObject();
    }

    public static class Group {
        public String teamId;
        public String name;
        public String owner;
        public String intro;
        public List<String> members = new ArrayList<>();
    }

    /** A token-password handed out at login: a second secret for the same account until it expires. */
    public static class TokenPwd {
        public final Account account;
        public final long expiresAt;

        TokenPwd(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    public static final long TOKEN_PWD_LIFETIME_MS = 30L * 24 * 3600 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    public final String tenant;
    /** The IM server's shared key for JSON_ENCRYPT frames (the app's AndroidManager.emk()); null when none is set. */
    public final String imKey;
    /** The tenant's platform setting: a login is checked with an SMS code (seed "authSmsCode"). */
    public final boolean authSmsCode;
    /** The app's release the administrators published (seed "release": version, buildNo, bundle, releaseNote, forceUpdate), or null. */
    public final JsonObject release;
    private final Map<String, Account> accountsByName = new LinkedHashMap<>();
    private final Map<String, Account> accountsByUid = new LinkedHashMap<>();
    private final Map<String, JsonObject> departments = new LinkedHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    public final List<JsonObject> apps = new ArrayList<>();
    public final List<JsonObject> news = new ArrayList<>();
    /** the news portal's notices (seed "notices") */
    public final List<JsonObject> notices = new ArrayList<>();
    /** the workplace page, its tags and cards (seed "workplace") */
    public final JsonObject workplace;
    /** the sticker packages and their stickers (seed "stickerPackages") */
    public final JsonArray stickerPackages;
    /** the AMap web service's places (seed "places") */
    public final JsonArray places;
    private final Map<String, JsonObject> serviceAccounts = new LinkedHashMap<>();

    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** The device (deviceId of the login) each token was issued on. */
    private final Map<String, String> tokenDevices = new ConcurrentHashMap<>();
    private final Map<String, TokenPwd> tokenPwds = new ConcurrentHashMap<>();
    /** Every message accepted, in order of arrival; the history the roaming query reads. */
    private final List<JsonObject> history = Collections.synchronizedList(new ArrayList<>());
    /** Per receiver uid: tid -> message not yet acknowledged by that receiver. */
    private final Map<String, LinkedHashMap<String, JsonObject>> pending = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> caches = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** v5 file server buckets: id -> salt of its access keys. */
    private final Map<String, String> bucketSalts = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final AtomicLong lastMicros = new AtomicLong();

    public Store(JsonObject seed) {
        Gson gson = new Gson();
        tenant = seed.has("tenant") ? seed.get("tenant").getAsString() : "";
        imKey = seed.has("imKey") ? seed.get("imKey").getAsString() : null;
        authSmsCode = seed.has("authSmsCode") && seed.get("authSmsCode").getAsBoolean();
        release = seed.has("release") && seed.get("release").isJsonObject() ? seed.getAsJsonObject("release") : null;
        for (JsonElement e : array(seed, "accounts")) {
            Account a = gson.fromJson(e, Account.class);
            accountsByName.put(a.account.toLowerCase(Locale.ROOT), a);
            accountsByUid.put(a.uid.toLowerCase(Locale.ROOT), a);
        }
        for (JsonElement e : array(seed, "departments")) {
            departments.put(e.getAsJsonObject().get("deptId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "groups")) {
            Group g = gson.fromJson(e, Group.class);
            groups.put(g.teamId, g);
        }
        for (JsonElement e : array(seed, "apps")) {
            apps.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "news")) {
            news.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "notices")) {
            notices.add(e.getAsJsonObject());
        }
        workplace = seed.has("workplace") ? seed.getAsJsonObject("workplace") : new JsonObject();
        stickerPackages = array(seed, "stickerPackages");
        places = array(seed, "places");
        for (JsonElement e : array(seed, "fileBuckets")) {
            JsonObject b = e.getAsJsonObject();
            bucketSalts.put(b.get("id").getAsString(), b.has("salt") ? b.get("salt").getAsString() : "");
        }
        for (JsonElement e : array(seed, "serviceAccounts")) {
            JsonObject sn = e.getAsJsonObject();
            String sid = sn.get("sid").getAsString();
            serviceAccounts.put(sid, sn);
            Set<String> subs = ConcurrentHashMap.newKeySet();
            for (JsonElement s : array(sn, "subscribers")) {
                subs.add(s.getAsString());
            }
            subscriptions.put(sid, subs);
        }
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    /**
     * Reads the seed from the file named by system property standin.data, else stubs/server/data.json
     * under the working directory, else the class path resource /data.json.
     */
    public static Store load() throws IOException {
        String name = System.getProperty("standin.data", "stubs/server/data.json");
        Path path = Paths.get(name);
        if (Files.exists(path)) {
            try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        try (InputStream in = Store.class.getResourceAsStream("/data.json")) {
            if (in == null) {
                throw new IOException("seed data not found: " + path.toAbsolutePath());
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- accounts and tokens ----

    public Account accountByName(String account) {
        return account == null ? null : accountsByName.get(account.toLowerCase(Locale.ROOT));
    }

    public List<Account> accounts() {
        return new ArrayList<>(accountsByName.values());
    }

    public Account accountByUid(String uid) {
        return uid == null ? null : accountsByUid.get(uid.toLowerCase(Locale.ROOT));
    }

    /** The account named by its login name or uid, if the given password (or a live token-password) is its own. */
    /**
     * The account whose password was sent in a login form: as typed when not encrypted, else
     * DES-encrypted under the form's appKey (see DesText).
     */
    public Account checkSentPassword(String name, String password, boolean encrypted, String appKey) {
        if (!encrypted) {
            return checkPassword(name, password);
        }
        for (String plain : DesText.decrypt(appKey, password)) {
            Account a = checkPassword(name, plain);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    public Account checkPassword(String name, String password) {
        Account a = accountByName(name);
        if (a == null) {
            a = accountByUid(name);
        }
        if (a == null || password == null) {
            return null;
        }
        if (password.equals(a.password)) {
            return a;
        }
        TokenPwd tp = tokenPwds.get(password);
        if (tp != null && tp.account == a && tp.expiresAt > System.currentTimeMillis()) {
            return a;
        }
        return null;
    }

    public String issueToken(Account a) {
        String token = randomHex(16);
        tokens.put(token, a);
        return token;
    }

    /** A token issued on a device: the device binding (MdmApi) binds that device. */
    public String issueToken(Account a, String deviceId) {
        String token = issueToken(a);
        if (deviceId != null) {
            tokenDevices.put(token, deviceId);
        }
        return token;
    }

    public String deviceOfToken(String token) {
        return token == null ? null : tokenDevices.get(token);
    }

    public TokenPwd issueTokenPwd(Account a, String[] secretOut) {
        String secret = randomHex(12);
        TokenPwd tp = new TokenPwd(a, System.currentTimeMillis() + TOKEN_PWD_LIFETIME_MS);
        tokenPwds.put(secret, tp);
        secretOut[0] = secret;
        return tp;
    }

    /** The account a token was issued to, or null for an unknown token. */
    public Account accountByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public void revokeToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    public JsonObject department(String deptId) {
        return departments.get(deptId);
    }

    public List<JsonObject> departments() {
        return new ArrayList<>(departments.values());
    }

    /** Names of the department and its parents, root first, joined by '/'. */
    public String[] departmentPath(String deptId) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        JsonObject d = departments.get(deptId);
        while (d != null && ids.size() < 32) {
            ids.add(0, d.get("deptId").getAsString());
            names.add(0, d.get("deptName").getAsString());
            String parent = d.has("parentId") ? d.get("parentId").getAsString() : "";
            d = departments.get(parent);
        }
        return new String[]{String.join("/", ids), String.join("/", names)};
    }

    // ---- groups ----

    public Group group(String teamId) {
        return teamId == null ? null : groups.get(teamId);
    }

    public void addGroup(Group g) {
        groups.put(g.teamId, g);
    }

    public void removeGroup(String teamId) {
        groups.remove(teamId);
    }

    public List<Group> groups() {
        return new ArrayList<>(groups.values());
    }

    /** The groups the user is a member of. */
    public List<Group> groupsOf(String uid) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(uid)) {
                out.add(g);
            }
        }
        return out;
    }

    // ---- messages ----

    /** A strictly rising time in microseconds, so messages keep their order. */
    public long nextMicros() {
        long now = System.currentTimeMillis() * 1000;
        return lastMicros.updateAndGet(last -> Math.max(last + 1, now));
    }

    public void addHistory(JsonObject msg) {
        history.add(msg);
    }

    public List<JsonObject> history() {
        synchronized (history) {
            return new ArrayList<>(history);
        }
    }

    /** Queues a message for a receiver until acknowledged; returns its delivery id (tid). */
    public String addPending(String uid, JsonObject msg) {
        String tid = randomHex(8);
        LinkedHashMap<String, JsonObject> q = pending.computeIfAbsent(uid.toLowerCase(Locale.ROOT), k -> new LinkedHashMap<>());
        synchronized (q) {
            q.put(tid, msg);
        }
        return tid;
    }

    public Map<String, JsonObject> pendingFor(String uid) {
        LinkedHashMap<String, JsonObject> q = pending.get(uid.toLowerCase(Locale.ROOT));
        if (q == null) {
            return new LinkedHashMap<>();
        }
        synchronized (q) {
            return new LinkedHashMap<>(q);
        }
    }

    public void acknowledge(String uid, Iterable<String> tids) {
        LinkedHashMap<String, JsonObject> q = pending.get(uid.toLowerCase(Locale.ROOT));
        if (q == null) {
            return;
        }
        synchronized (q) {
            for (String tid : tids) {
                q.remove(tid);
            }
        }
    }

    // ---- per-user cache (sticky sessions etc.) ----

    public JsonObject cache(String uid) {
        return caches.get(uid.toLowerCase(Locale.ROOT));
    }

    public void putCache(String uid, JsonObject cache) {
        caches.put(uid.toLowerCase(Locale.ROOT), cache);
    }

    // ---- files ----

    public String putFile(byte[] content) {
        String id = randomHex(12);
        files.put(id, content);
        return id;
    }

    public byte[] file(String id) {
        return id == null ? null : files.get(id);
    }

    /** Salt of a v5 file bucket's access keys; null for a bucket the server has not. */
    public String bucketSalt(String bucketId) {
        return bucketId == null ? null : bucketSalts.get(bucketId);
    }

    // ---- service accounts and subscriptions ----

    public JsonObject serviceAccount(String sid) {
        return serviceAccounts.get(sid);
    }

    public List<JsonObject> serviceAccounts() {
        return new ArrayList<>(serviceAccounts.values());
    }

    public boolean subscribe(String sid, String uid, boolean on) {
        Set<String> subs = subscriptions.get(sid);
        if (subs == null) {
            return false;
        }
        if (on) {
            subs.add(uid);
        } else {
            subs.remove(uid);
        }
        return true;
    }

    public Set<String> subscribers(String sid) {
        Set<String> subs = subscriptions.get(sid);
        return subs == null ? new LinkedHashSet<>() : new LinkedHashSet<>(subs);
    }
}
