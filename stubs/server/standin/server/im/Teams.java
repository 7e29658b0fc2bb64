// Stand-in IM message server: the group ("team") requests the app's group screens send over the
// IM socket (GroupManager through ImRequest): a group's information and members, its settings
// (name, introduction, join mode, member invites) that its owner or managers change, its managers
// that the owner sets, the owner's transfer of the group, its bulletins, its picture (update_team_head: the URL of one
// uploaded to IM REST, set by a member), a user's groups, a search for groups to
// join by name, and a request to join it
// (joined at once, or sent to its owner and managers for approval, as its join mode says), which its owner or
// managers agree to or decline (pass_team_apply, reject_team_apply); its owner dismisses
// it, a member leaves it, its owner or managers remove members (its members told by notices). Groups
// are data.json's "groups" and the groups the app creates (the chooser's "create group"); who manages
// them, their settings, bulletins and requests are kept in memory.
// Its owner or managers (any member when it lets members invite) add members (add_team_members): they
// join at once, its members (they among them) told (sub type 4). A face-to-face group: those who key in
// the same four-digit code near each other (create_private_group, lat and lng within 0.01) wait
// together, each told of a newcomer (sub type 20); the first to enter (apply_private_group) makes the
// group, the rest join it, its members told (sub type 4). The waiting rooms are kept in memory.
package standin.server.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

import standin.server.Store;

final class Teams {
    /** Member roles as the app reads them (Member.OWNER, ADMIN, the rest). */
    static final String OWNER = "1";
    static final String ADMIN = "2";
    static final String MEMBER = "3";

    /** A request the caller may not make, or that names nothing: answered as the request's err. */
    static final class Refused extends Exception {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What the server keeps of a group beside data.json's name, owner, introduction and members. */
    private static final class State {
        final Set<String> managers = new CopyOnWriteArraySet<>();
        final List<JsonObject> bulletins = new ArrayList<>();
        final Set<String> applicants = new CopyOnWriteArraySet<>();
        String joinMode = "noVerify";
        boolean memberInvite = true;
        String announcement = "";
        String headInfo;
        long createdAt = System.currentTimeMillis() / 1000;
        long updatedAt = createdAt;
    }

    /** A face-to-face group's waiting room: its code and place, who waits in it, the group they enter (in the store once one enters). */
    private static final class Room {
        final String code;
        final float lat;
        final float lng;
        final Set<String> waiting = new CopyOnWriteArraySet<>();
        final Store.Group group = new Store.Group();

        Room(String code, float lat, float lng) {
            this.code = code;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final Store store;
    private final Map<String, State> states = new ConcurrentHashMap<>();
    private final AtomicLong lastTeamId = new AtomicLong(20261214000000000L);
    /** Hands a notice message to the users named (as the server delivers messages). */
    private final BiConsumer<JsonObject, Set<String>> notices;

    Teams(Store store, BiConsumer<JsonObject, Set<String>> notices) {
        this.store = store;
        this.notices = notices;
    }

    /** A group notice (a message of type 2 with the given sub type, to the group as its messages are) from the user, to the users. */
    private void notice(Store.Group g, String from, int subType, JsonElement body, Set<String> to) {
        notice(g, g.teamId, from, subType, body, to);
    }

    /** The same in the session sid (the group's id, or a user's group notices, team|uid). */
    private void notice(Store.Group g, String sid, String from, int subType, JsonElement body, Set<String> to) {
        long micros = store.nextMicros();
        JsonObject m = new JsonObject();
        m.addProperty("mid", Store.randomHex(16));
        m.addProperty("type", 2);
        m.addProperty("subType", subType);
        m.addProperty("sId", sid);
        m.addProperty("fId", from);
        m.addProperty("toId", g.teamId);
        m.addProperty("body", body.toString());
        m.addProperty("timestamp", micros / 1_000_000);
        m.addProperty("timestamp_u", String.format(Locale.ROOT, "%06d", micros % 1_000_000));
        notices.accept(m, to);
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
    }

    /** The group the request names, whoever asks. */
    private Store.Group group(JsonObject data) throws Refused {
        Store.Group g = store.group(str(data, "id"));
        if (g == null) {
            throw new Refused("404", "no such group " + str(data, "id"));
        }
        return g;
    }

    private Store.Group group(JsonObject data, String uid) throws Refused {
        Store.Group g = group(data);
        if (!g.members.contains(uid)) {
            throw new Refused("403", uid + " is not a member of " + g.teamId);
        }
        return g;
    }

    private State state(Store.Group g) {
        return states.computeIfAbsent(g.teamId, k -> new State());
    }

    private String role(Store.Group g, String uid) {
        return g.owner.equals(uid) ? OWNER : state(g).managers.contains(uid) ? ADMIN : MEMBER;
    }

    private void requireOwner(Store.Group g, String uid) throws Refused {
        if (!g.owner.equals(uid)) {
            throw new Refused("403", "only the owner of " + g.teamId + " may do this");
        }
    }

    private void requireManager(Store.Group g, String uid) throws Refused {
        if (OWNER.equals(role(g, uid)) || ADMIN.equals(role(g, uid))) {
            return;
        }
        throw new Refused("403", "only the owner or a manager of " + g.teamId + " may do this");
    }

    /** Refuses unless every account is a member of the group other than its owner. */
    private static void requireMembersBesideOwner(Store.Group g, List<String> accounts, String cannot) throws Refused {
        for (String account : accounts) {
            if (!g.members.contains(account) || g.owner.equals(account)) {
                throw new Refused("400", account + cannot + g.teamId);
            }
        }
    }

    /** The answer of a request that names just the team it acted on. */
    private static JsonObject teamIdOnly(Store.Group g) {
        JsonObject out = new JsonObject();
        out.addProperty("team_id", g.teamId);
        return out;
    }

    private static List<String> strings(JsonObject data, String name) {
        List<String> out = new ArrayList<>();
        if (data != null && data.has(name) && data.get(name).isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray(name)) {
                if (!e.isJsonNull()) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    /** The group as the app's TeamInfo reads it; its members sign in with the app key of the caller. */
    private JsonObject team(Store.Group g, String appKey) {
        State s = state(g);
        JsonObject t = new JsonObject();
        t.addProperty("team_id", g.teamId);
        t.addProperty("app_key", appKey);
        t.addProperty("type", "group");
        t.addProperty("name", g.name);
        t.addProperty("intro", g.intro);
        t.addProperty("announcement", s.announcement);
        t.addProperty("join_mode", s.joinMode);
        t.addProperty("owner", g.owner);
        t.addProperty("member_num", g.members.size());
        List<String> first = g.members.subList(0, Math.min(4, g.members.size()));
        t.addProperty("headinfo", s.headInfo == null ? String.join(",", first) : s.headInfo);
        JsonArray top = new JsonArray();
        JsonArray topApps = new JsonArray();
        for (String member : first) {
            top.add(member);
            topApps.add(appKey);
        }
        t.add("topAccount", top);
        t.add("topAppkey", topApps);
        t.addProperty("created_at", s.createdAt);
        t.addProperty("updated_at", s.updatedAt);
        t.addProperty("member_updated_at", s.updatedAt);
        t.addProperty("valid", true);
        t.addProperty("enable_member_invite", s.memberInvite);
        t.addProperty("level", 1000);
        return t;
    }

    /** A member-removed notice's body: the member who is gone from the group (or whose request to join was answered). */
    private JsonObject gone(Store.Group g, String member, String appKey) {
        JsonObject body = new JsonObject();
        body.addProperty("from", member);
        body.addProperty("fApp", appKey);
        body.addProperty("team_id", g.teamId);
        body.addProperty("teamname", g.name);
        Store.Account a = store.accountByUid(member);
        body.addProperty("nick_in_team", a == null ? "" : a.name);
        return body;
    }

    /** A member-added notice's body: the members who joined the group. */
    private JsonObject joined(Store.Group g, List<String> accounts, String appKey) {
        JsonArray from = new JsonArray();
        JsonArray apps = new JsonArray();
        JsonArray nicks = new JsonArray();
        for (String account : accounts) {
            from.add(account);
            apps.add(appKey);
            Store.Account a = store.accountByUid(account);
            nicks.add(a == null ? "" : a.name);
        }
        JsonObject body = new JsonObject();
        body.addProperty("team_id", g.teamId);
        body.addProperty("teamname", g.name);
        body.add("fromArr", from);
        body.add("fAppArr", apps);
        body.add("nick_in_teamArr", nicks);
        return body;
    }

    /** The answer's data for one "team" request of the uid signed in with the app key. */
    JsonObject handle(String uid, String appKey, String cid, JsonObject data) throws Refused {
        switch (cid) {
            case "create_team": {
                // the caller owns the new group; the accounts picked (the caller among them) are its members
                JsonObject in = data == null || !data.has("team") ? new JsonObject() : data.getAsJsonObject("team");
                Store.Group g = new Store.Group();
                g.teamId = String.valueOf(lastTeamId.incrementAndGet());
                g.name = str(in, "name");
                g.owner = uid;
                g.intro = str(in, "intro") == null ? "" : str(in, "intro");
                g.members.add(uid);
                for (String account : strings(data, "accounts")) {
                    if (!g.members.contains(account)) {
                        g.members.add(account);
                    }
                }
                store.addGroup(g);
                state(g).headInfo = str(in, "headinfo");
                JsonObject out = new JsonObject();
                out.add("team", team(g, appKey));
                return out;
            }
            case "create_private_group": {
                // the caller ("from", his app key "app_key") waits with the code ("to") at his place
                // ("lat", "lng"): in the room of that code nearby, or a new one; the others waiting
                // there are told of him (sub type 20)
                String code = str(data, "to");
                String from = str(data, "from");
                float lat = data.get("lat").getAsFloat();
                float lng = data.get("lng").getAsFloat();
                Room room = null;
                synchronized (rooms) {
                    for (Room r : rooms.values()) {
                        if (r.code.equals(code) && Math.abs(r.lat - lat) <= 0.01f && Math.abs(r.lng - lng) <= 0.01f) {
                            room = r;
                        }
                    }
                    if (room == null) {
                        room = new Room(code, lat, lng);
                        room.group.teamId = String.valueOf(lastTeamId.incrementAndGet());
                        rooms.put(room.group.teamId, room);
                    }
                }
                Set<String> others = new LinkedHashSet<>(room.waiting);
                others.remove(from);
                room.waiting.add(from);
                JsonObject newcomer = new JsonObject();
                newcomer.addProperty("id", code);
                newcomer.addProperty("account", from);
                newcomer.addProperty("app_key", str(data, "app_key"));
                notice(room.group, from, 20, newcomer, others);
                JsonObject out = new JsonObject();
                out.addProperty("group_id", room.group.teamId);
                out.addProperty("id", code);
                JsonArray accounts = new JsonArray();
                JsonArray appKeys = new JsonArray();
                for (String waiting : room.waiting) {
                    accounts.add(waiting);
                    appKeys.add(appKey);
                }
                out.add("account", accounts);
                out.add("app_key", appKeys);
                return out;
            }
            case "apply_private_group": {
                // one who waits in the room ("from") enters: the first makes its group (named
                // after those waiting) and owns it, the rest join it, its members told (sub type 4)
                Room room = rooms.get(String.valueOf(str(data, "from")));
                if (room == null || !room.waiting.contains(uid)) {
                    throw new Refused("404", uid + " waits in no face-to-face group " + str(data, "from"));
                }
                Store.Group g = room.group;
                synchronized (room) {
                    if (store.group(g.teamId) == null) {
                        List<String> names = new ArrayList<>();
                        for (String waiting : room.waiting) {
                            Store.Account a = store.accountByUid(waiting);
                            names.add(a == null ? waiting : a.name);
                        }
                        g.name = String.join(", ", names);
                        g.owner = uid;
                        g.intro = "";
                        g.members.add(uid);
                        store.addGroup(g);
                    } else if (!g.members.contains(uid)) {
                        g.members.add(uid);
                        notice(g, uid, 4, joined(g, java.util.Collections.singletonList(uid), appKey), new LinkedHashSet<>(g.members));
                    }
                }
                JsonObject out = new JsonObject();
                out.add("team", team(g, appKey));
                return out;
            }
            case "get_team": {
                // anyone may see a group's card (to ask to join it); the rest is for its members
                Store.Group g = group(data);
                return team(g, appKey);
            }
            case "get_teams": {
                JsonArray list = new JsonArray();
                for (Store.Group g : store.groupsOf(uid)) {
                    list.add(team(g, appKey));
                }
                JsonObject out = new JsonObject();
                out.add("teamlist", list);
                return out;
            }
            case "get_team_memberinfo": {
                Store.Group g = group(data, str(data, "from"));
                JsonObject m = new JsonObject();
                m.addProperty("account", str(data, "from"));
                m.addProperty("accountApp", appKey);
                m.addProperty("team_id", g.teamId);
                m.addProperty("role", role(g, str(data, "from")));
                return m;
            }
            case "apply_team": {
                // the caller asks to join: a group that needs no approval takes him at once and
                // tells him (sub type 17); else its owner and managers get the request (sub type 2)
                // in their group notices
                Store.Group g = group(data);
                State s = state(g);
                if ("rejectAll".equals(s.joinMode)) {
                    throw new Refused("403", g.teamId + " takes no new members");
                }
                if (!g.members.contains(uid) && "noVerify".equals(s.joinMode)) {
                    g.members.add(uid);
                    notice(g, uid, 17, team(g, appKey), java.util.Collections.singleton(uid));
                } else if (!g.members.contains(uid) && s.applicants.add(uid)) {
                    JsonObject request = new JsonObject();
                    request.addProperty("team_id", g.teamId);
                    request.addProperty("from", uid);
                    request.addProperty("fApp", appKey);
                    request.addProperty("teamname", g.name);
                    request.addProperty("nick_in_team", str(data, "nick_in_team"));
                    request.addProperty("ps", str(data, "ps"));
                    Set<String> deciders = new LinkedHashSet<>(s.managers);
                    deciders.add(g.owner);
                    for (String decider : deciders) {
                        notice(g, "team|" + decider, uid, 2, request, java.util.Collections.singleton(decider));
                    }
                }
                return teamIdOnly(g);
            }
            case "pass_team_apply":
            case "reject_team_apply": {
                // its owner or a manager agrees to a request to join or declines it (the applicant
                // "to", his app key "toApp"): the owner and managers are told (sub
                // type 19 agreed, 3 declined); the applicant joins and is told (17), or is told in
                // his group notices (3)
                Store.Group g = group(data, uid);
                requireManager(g, uid);
                State s = state(g);
                String applicant = str(data, "to");
                if (!s.applicants.remove(applicant)) {
                    throw new Refused("404", "no request of " + applicant + " to join " + g.teamId);
                }
                JsonObject body = gone(g, applicant, str(data, "toApp"));
                body.addProperty("operator", uid);
                Set<String> deciders = new LinkedHashSet<>(s.managers);
                deciders.add(g.owner);
                if ("pass_team_apply".equals(cid)) {
                    notice(g, uid, 19, body, deciders);
                    g.members.add(applicant);
                    notice(g, uid, 17, team(g, appKey), java.util.Collections.singleton(applicant));
                } else {
                    notice(g, uid, 3, body, deciders);
                    notice(g, "team|" + applicant, uid, 3, body, java.util.Collections.singleton(applicant));
                }
                return teamIdOnly(g);
            }
            case "get_team_members": {
                Store.Group g = group(data, uid);
                JsonArray list = new JsonArray();
                for (String member : g.members) {
                    JsonObject m = new JsonObject();
                    m.addProperty("account", member);
                    m.addProperty("accountApp", appKey);
                    m.addProperty("team_id", g.teamId);
                    m.addProperty("role", role(g, member));
                    Store.Account a = store.accountByUid(member);
                    m.addProperty("nick_in_team", a == null ? "" : a.name);
                    list.add(m);
                }
                JsonObject out = new JsonObject();
                out.add("memberlist", list);
                return out;
            }
            case "update_team": {
                JsonObject changed = data == null ? null : data.getAsJsonObject("team");
                JsonObject ids = new JsonObject();
                ids.addProperty("id", str(changed, "team_id"));
                Store.Group g = group(ids, uid);
                requireManager(g, uid);
                State s = state(g);
                if (str(changed, "name") != null) {
                    g.name = str(changed, "name");
                }
                if (str(changed, "intro") != null) {
                    g.intro = str(changed, "intro");
                }
                if (str(changed, "announcement") != null) {
                    s.announcement = str(changed, "announcement");
                }
                if (str(changed, "join_mode") != null) {
                    s.joinMode = str(changed, "join_mode");
                }
                if (changed.has("enable_member_invite")) {
                    s.memberInvite = changed.get("enable_member_invite").getAsBoolean();
                }
                s.updatedAt = System.currentTimeMillis() / 1000;
                return team(g, appKey);
            }
            case "update_team_head": {
                Store.Group g = group(data, uid);
                state(g).headInfo = str(data, "headinfo");
                state(g).updatedAt = System.currentTimeMillis() / 1000;
                return team(g, appKey);
            }
            case "add_team_managers":
            case "remove_team_managers": {
                Store.Group g = group(data, uid);
                requireOwner(g, uid);
                requireMembersBesideOwner(g, strings(data, "accounts"), " cannot be a manager of ");
                for (String account : strings(data, "accounts")) {
                    if ("add_team_managers".equals(cid)) {
                        state(g).managers.add(account);
                    } else {
                        state(g).managers.remove(account);
                    }
                }
                // its members are told (sub type 7 added, 8 removed)
                JsonObject body = new JsonObject();
                body.addProperty("from", uid);
                body.addProperty("team_id", g.teamId);
                body.add("accounts", data.get("accounts"));
                notice(g, uid, "add_team_managers".equals(cid) ? 7 : 8, body, new LinkedHashSet<>(g.members));
                return teamIdOnly(g);
            }
            case "transfer_managers": {
                Store.Group g = group(data, uid);
                requireOwner(g, uid);
                String to = str(data, "to");
                if (to == null || !g.members.contains(to) || to.equals(uid)) {
                    throw new Refused("400", to + " cannot own " + g.teamId);
                }
                g.owner = to;
                state(g).managers.remove(to);
                // its members are told (sub type 6)
                JsonObject body = new JsonObject();
                body.addProperty("from", uid);
                body.addProperty("fApp", appKey);
                body.addProperty("to", to);
                body.addProperty("team_id", g.teamId);
                notice(g, uid, 6, body, new LinkedHashSet<>(g.members));
                if (data.has("leave") && data.get("leave").getAsBoolean()) {
                    g.members.remove(uid);
                }
                JsonObject out = new JsonObject();
                out.addProperty("team_id", g.teamId);
                out.addProperty("owner", to);
                return out;
            }
            case "dismiss_team": {
                // the owner dismisses the group: it goes from everyone's lists, and its members
                // (he among them) are told (sub type 11)
                Store.Group g = group(data, uid);
                requireOwner(g, uid);
                store.removeGroup(g.teamId);
                states.remove(g.teamId);
                JsonObject body = new JsonObject();
                body.addProperty("from", uid);
                body.addProperty("team_id", g.teamId);
                body.addProperty("teamname", g.name);
                notice(g, uid, 11, body, new LinkedHashSet<>(g.members));
                return teamIdOnly(g);
            }
            case "leave_team": {
                // a member leaves (the owner hands the group on first): he goes from its members,
                // who (he among them) are told (sub type 5, no targets)
                Store.Group g = group(data, uid);
                if (g.owner.equals(uid)) {
                    throw new Refused("403", "the owner of " + g.teamId + " hands it on before leaving");
                }
                Set<String> told = new LinkedHashSet<>(g.members);
                g.members.remove(uid);
                state(g).managers.remove(uid);
                notice(g, uid, 5, gone(g, uid, appKey), told);
                return teamIdOnly(g);
            }
            case "add_team_members": {
                // the owner or a manager (any member when the group lets members invite) adds
                // members: they join at once, its members (they among them) told (sub type 4)
                Store.Group g = group(data, uid);
                if (!state(g).memberInvite) {
                    requireManager(g, uid);
                }
                List<String> added = new ArrayList<>();
                for (String account : strings(data, "accounts")) {
                    if (!g.members.contains(account)) {
                        g.members.add(account);
                        added.add(account);
                    }
                }
                if (!added.isEmpty()) {
                    notice(g, uid, 4, joined(g, added, appKey), new LinkedHashSet<>(g.members));
                }
                return teamIdOnly(g);
            }
            case "remove_team_members": {
                // the owner or a manager removes members: each goes from its members, who (the
                // removed one among them) are told (sub type 5, reason 1, the removed one the target)
                Store.Group g = group(data, uid);
                requireManager(g, uid);
                requireMembersBesideOwner(g, strings(data, "accounts"), " cannot be removed from ");
                for (String account : strings(data, "accounts")) {
                    Set<String> told = new LinkedHashSet<>(g.members);
                    g.members.remove(account);
                    state(g).managers.remove(account);
                    JsonObject body = gone(g, account, appKey);
                    body.addProperty("reason", 1);
                    JsonArray targets = new JsonArray();
                    targets.add(account);
                    body.add("targets", targets);
                    notice(g, uid, 5, body, told);
                }
                return teamIdOnly(g);
            }
            case "add_team_bulletin": {
                Store.Group g = group(data, uid);
                requireManager(g, uid);
                JsonObject in = data.has("team_bulletin") && data.get("team_bulletin").isJsonObject()
                        ? data.getAsJsonObject("team_bulletin") : new JsonObject();
                long now = System.currentTimeMillis() / 1000;
                JsonObject b = new JsonObject();
                b.addProperty("bulletin_id", in.has("bulletin_id") ? in.get("bulletin_id").getAsInt() : (int) (now % 10000));
                b.addProperty("team_id", g.teamId);
                b.addProperty("account", uid);
                b.addProperty("content", str(in, "content") == null ? "" : str(in, "content"));
                b.addProperty("status", "N");
                b.addProperty("created_at", now);
                b.addProperty("updated_at", now);
                State s = state(g);
                synchronized (s.bulletins) {
                    s.bulletins.add(0, b);
                }
                s.announcement = b.get("content").getAsString();
                return b;
            }
            case "search_own_teams": {
                // the caller's groups by name ("second") and by a member's name ("first")
                String key = data.get("value").getAsString().toLowerCase(Locale.ROOT);
                JsonArray byName = new JsonArray();
                JsonArray byMember = new JsonArray();
                for (Store.Group g : store.groups()) {
                    if (!g.members.contains(uid)) {
                        continue;
                    }
                    if (g.name.toLowerCase(Locale.ROOT).contains(key)) {
                        byName.add(g.teamId);
                        continue;
                    }
                    for (String member : g.members) {
                        Store.Account a = store.accountByUid(member);
                        if (a != null && a.name.toLowerCase(Locale.ROOT).contains(key)) {
                            byMember.add(g.teamId);
                            break;
                        }
                    }
                }
                JsonObject found = new JsonObject();
                found.add("first", byMember);
                found.add("second", byName);
                return found;
            }
            case "search_teams": {
                // groups to join (the search's group tab): any group whose name holds the keyword,
                // case-blind; offset is the page, from 1, of limit groups
                String key = str(data, "keyword") == null ? "" : str(data, "keyword").toLowerCase(Locale.ROOT);
                int limit = data.has("limit") ? Math.max(1, data.get("limit").getAsInt()) : 20;
                int skip = (Math.max(1, data.has("offset") ? data.get("offset").getAsInt() : 1) - 1) * limit;
                JsonArray list = new JsonArray();
                for (Store.Group g : store.groups()) {
                    if (g.name == null || !g.name.toLowerCase(Locale.ROOT).contains(key)) {
                        continue;
                    }
                    if (skip > 0) {
                        skip--;
                    } else if (list.size() < limit) {
                        list.add(team(g, appKey));
                    }
                }
                JsonObject out = new JsonObject();
                out.add("teamlist", list);
                return out;
            }
            case "get_team_bulletin_list": {
                Store.Group g = group(data, uid);
                State s = state(g);
                int size = data.has("pagesize") ? Math.max(1, data.get("pagesize").getAsInt()) : 10;
                int page = data.has("pageno") ? Math.max(1, data.get("pageno").getAsInt()) : 1;
                JsonArray list = new JsonArray();
                synchronized (s.bulletins) {
                    // the bulletins since the last empty one, which took the group's bulletin away
                    List<JsonObject> shown = new ArrayList<>();
                    for (JsonObject b : s.bulletins) {
                        if (!b.get("content").getAsString().isEmpty()) {
                            shown.add(b);
                        } else {
                            break;
                        }
                    }
                    for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
                        list.add(shown.get(i).deepCopy());
                    }
                }
                JsonObject out = new JsonObject();
                out.add("bulletinlist", list);
                return out;
            }
            default:
                throw new Refused("404", "unsupported request team/" + cid);
        }
    }
}
