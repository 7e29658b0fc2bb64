// Stand-in for the organization server's personal contacts behind contactsApi (OrgRestClient
// contacts/*): each member has its starred contacts (a group of type 1, id "star-<uid>"), which
// contacts/add fills (form fUid, fAppKey, gId, or none), contacts/remove (form fUid) takes one off and
// contacts/listContactsGroupByEmpId lists with their members; kept in memory per member. A member's own
// groups (type 2): contacts/addGroup (form uid, groupName) makes one, contacts/removeGroup (form gId)
// deletes one of the caller's.
package standin.server.org;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class ContactsApi implements Backend.Service {
    private final Store store;
    private final Map<String, Set<String>> starred = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> ownGroups = new ConcurrentHashMap<>();
    private final AtomicInteger groupIds = new AtomicInteger();

    public ContactsApi(Store store) {
        this.store = store;
    }

    public static ContactsApi install(Backend backend) {
        ContactsApi api = new ContactsApi(backend.store);
        backend.service("contactsApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("contacts/add", this::add);
        r.put("contacts/remove", this::remove);
        r.put("contacts/listContactsGroupByEmpId", this::groups);
        r.put("contacts/addGroup", this::addGroup);
        r.put("contacts/removeGroup", this::removeGroup);
    }

    private Map<String, String> ownGroupsOf(Store.Account a) {
        return ownGroups.computeIfAbsent(a.uid, k -> new ConcurrentHashMap<>());
    }

    private Object addGroup(Call c) {
        ownGroupsOf(c.caller()).put("grp-" + groupIds.incrementAndGet(), c.require("groupName"));
        return null;
    }

    private Object removeGroup(Call c) {
        if (ownGroupsOf(c.caller()).remove(c.require("gId")) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such group: " + c.param("gId"));
        }
        return null;
    }

    private Set<String> starredOf(Store.Account a) {
        return starred.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet());
    }

    private Object add(Call c) {
        Store.Account caller = c.caller();
        String fUid = c.require("fUid");
        if (store.accountByUid(fUid) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such member: " + fUid);
        }
        // with no group named, the contact goes to the caller's starred contacts
        if (c.param("gId") != null && !("star-" + caller.uid).equals(c.param("gId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "no such group: " + c.param("gId"));
        }
        starredOf(caller).add(fUid);
        return null;
    }

    private Object remove(Call c) {
        if (!starredOf(c.caller()).remove(c.require("fUid"))) {
            throw new ApiError(ApiError.NOT_FOUND, "not a contact: " + c.param("fUid"));
        }
        return null;
    }

    private Object groups(Call c) {
        Store.Account caller = c.caller();
        JsonObject group = new JsonObject();
        group.addProperty("id", "star-" + caller.uid);
        group.addProperty("name", "Starred");
        group.addProperty("type", 1);
        group.addProperty("seq", 0);
        JsonArray maps = new JsonArray();
        for (String uid : starredOf(caller)) {
            JsonObject map = new JsonObject();
            map.addProperty("uid", uid);
            map.addProperty("appKey", c.param("appKey") == null ? "" : c.param("appKey"));
            map.addProperty("groupId", "star-" + caller.uid);
            maps.add(map);
        }
        group.add("contactUserMaps", maps);
        JsonArray list = new JsonArray();
        list.add(group);
        for (Map.Entry<String, String> own : ownGroupsOf(caller).entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("id", own.getKey());
            g.addProperty("name", own.getValue());
            g.addProperty("type", 2);
            g.addProperty("seq", list.size());
            g.add("contactUserMaps", new JsonArray());
            list.add(g);
        }
        return list;
    }
}
