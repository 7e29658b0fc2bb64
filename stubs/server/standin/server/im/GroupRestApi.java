// Stand-in for the IM REST service's group routes behind immApi (ImRestClient), on the IM stand-in's
// groups (Teams): each member's starred groups, "Save to my groups" (group/category/add and
// group/category/delete by teamId, group/category/list: categoryTeams, the groups as TeamInfo); the
// departments' groups: group/deptGroupList (the caller's departments, their members counted with the
// departments beneath them, and the group made for each), group/createDeptGroup (form deptId: the
// caller's department's group of its members, the caller its owner; once a department) and
// group/createByDepart (form appKey, depts, name: a group of the caller and the departments' members).
// Kept in memory.
package standin.server.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class GroupRestApi implements Backend.Service {
    private final Store store;
    private final Teams teams;
    private final Map<String, Set<String>> starred = new ConcurrentHashMap<>();
    /** The group made for each department. */
    private final Map<String, String> deptGroups = new ConcurrentHashMap<>();

    GroupRestApi(Store store, Teams teams) {
        this.store = store;
        this.teams = teams;
    }

    public static void install(Backend backend, ImServer im) {
        backend.service("immApi", new GroupRestApi(backend.store, im.teams));
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("group/category/add", c -> {
            starredOf(c).add(team(c, c.require("teamId")).get("team_id").getAsString());
            return null;
        });
        r.put("group/category/delete", c -> {
            starredOf(c).remove(c.require("teamId"));
            return null;
        });
        r.put("group/category/list", this::categoryList);
        r.put("group/deptGroupList", this::deptGroupList);
        r.put("group/createDeptGroup", this::createDeptGroup);
        r.put("group/createByDepart", c -> create(c, c.require("name"), c.form.getOrDefault("depts", new ArrayList<>())));
    }

    private Set<String> starredOf(Call c) {
        return starred.computeIfAbsent(c.caller().uid, k -> new CopyOnWriteArraySet<>());
    }

    /** The group as the IM stand-in's get_team answers it. */
    private JsonObject team(Call c, String teamId) {
        JsonObject data = new JsonObject();
        data.addProperty("id", teamId);
        return handle(c, "get_team", data);
    }

    /** The IM stand-in's answer to the caller's team request; its refusal as this call's error. */
    private JsonObject handle(Call c, String cid, JsonObject data) {
        try {
            return teams.handle(c.caller().uid, c.header("appKey"), cid, data);
        } catch (Teams.Refused e) {
            throw new ApiError(Integer.parseInt(e.code), e.getMessage());
        }
    }

    private Object categoryList(Call c) {
        JsonArray list = new JsonArray();
        for (String teamId : starredOf(c)) {
            if (store.group(teamId) != null) {
                list.add(team(c, teamId));
            }
        }
        JsonObject out = new JsonObject();
        out.add("categoryTeams", list);
        return out;
    }

    /** The members of the department and of those beneath it. */
    private List<String> members(String deptId) {
        List<String> out = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            for (JsonObject d : a.departments) {
                String path = "/" + store.departmentPath(d.get("deptId").getAsString())[0] + "/";
                if (path.contains("/" + deptId + "/") && !out.contains(a.uid)) {
                    out.add(a.uid);
                }
            }
        }
        return out;
    }

    private Object deptGroupList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject d : c.caller().departments) {
            String deptId = d.get("deptId").getAsString();
            String[] path = store.departmentPath(deptId);
            String groupId = deptGroups.get(deptId);
            boolean exists = groupId != null && store.group(groupId) != null;
            JsonObject g = new JsonObject();
            g.addProperty("deptId", deptId);
            g.addProperty("deptName", store.department(deptId).get("deptName").getAsString());
            g.addProperty("deptIdPath", path[0]);
            g.addProperty("deptNamePath", path[1]);
            g.addProperty("deptMemberCount", String.valueOf(members(deptId).size()));
            g.addProperty("existGroup", exists);
            g.addProperty("groupId", exists ? groupId : null);
            list.add(g);
        }
        return list;
    }

    private Object createDeptGroup(Call c) {
        String deptId = c.require("deptId");
        if (c.caller().departments.stream().noneMatch(d -> deptId.equals(d.get("deptId").getAsString()))) {
            throw new ApiError(403, c.caller().uid + " is not in department " + deptId);
        }
        String groupId = deptGroups.get(deptId);
        if (groupId != null && store.group(groupId) != null) {
            return team(c, groupId);
        }
        JsonObject team = create(c, store.department(deptId).get("deptName").getAsString(), List.of(deptId));
        deptGroups.put(deptId, team.get("team_id").getAsString());
        return team;
    }

    /** A group the caller owns, of the caller and the departments' members, made as the IM stand-in makes one. */
    private JsonObject create(Call c, String name, List<String> deptIds) {
        JsonObject data = new JsonObject();
        JsonObject in = new JsonObject();
        in.addProperty("name", name);
        data.add("team", in);
        JsonArray accounts = new JsonArray();
        for (String deptId : deptIds) {
            members(deptId).forEach(accounts::add);
        }
        data.add("accounts", accounts);
        return handle(c, "create_team", data).getAsJsonObject("team");
    }
}
