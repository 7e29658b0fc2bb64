// Stand-in for the organization server behind contactsApi (OrgRestClient): the department tree,
// a department's members (all, or a page at a time), the path down to a member's department and its members, one member's card, the member search (by name, pinyin, account, mail or
// mobile), the department search (by name), the members' head photos and the caller's contact access rules (the whole tree), from
// the departments and accounts of data.json, and a member's status (emp/getExtInfo: the signature
// emp/updateSign kept, with its head photo), and the full-sync packages (pb/orgs, pb/emps: a zip of one file of
// length-delimited PbOrganizationDept.Dept / PbOrganizationUser.User messages, each with the values of its JSON
// route). Calls must carry a token the user centre issued.
package standin.server.org;

import com.branoro.model.pb.PbOrganizationDept;
import com.branoro.model.pb.PbOrganizationUser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class OrgApi implements Backend.Service {
    private final Store store;
    private final Ports ports;

    public OrgApi(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
    }

    public static OrgApi install(Backend backend) {
        OrgApi api = new OrgApi(backend.store, backend.ports);
        backend.service("contactsApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("organization/depts", this::depts);
        r.put("organization/empsByDept", this::empsByDept);
        r.put("organization/pageEmpsByDept", this::pageEmpsByDept);
        r.put("organization/deptsForInit", this::deptsForInit);
        r.put("organization/empsForInit", this::empsForInit);
        r.put("organization/emp", this::emp);
        r.put("organization/getEmps", this::getEmps);
        r.put("organization/search", this::search);
        r.put("organization/dept/search", this::searchDept);
        r.put("organization/photo", this::photo);
        r.put("emp/getExtInfo", this::extInfo);
        r.put("access/getUserAccessList", this::accessList);
        r.put("pb/orgs", this::pbOrgs);
        r.put("pb/emps", this::pbEmps);
    }

    /** The departments' full-sync package (OrganizationCoreImpl.downloadDeptZip): each department as dept() gives it. */
    private Object pbOrgs(Call c) throws IOException {
        c.caller();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (JsonObject d : store.departments()) {
            pb(PbOrganizationDept.Dept.newBuilder(), dept(d)).writeDelimitedTo(file);
        }
        return zip("orgs", file);
    }

    /** The members' package (downloadEmpZip): each member its main position as member() gives it, the others in otherPositions. */
    private Object pbEmps(Call c) throws IOException {
        c.caller();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (Store.Account a : store.accounts()) {
            if (a.departments.isEmpty()) {
                continue;
            }
            PbOrganizationUser.User.Builder user = PbOrganizationUser.User.newBuilder();
            for (int i = 1; i < a.departments.size(); i++) {
                user.addOtherPositions((PbOrganizationUser.UserDept) pb(PbOrganizationUser.UserDept.newBuilder(), member(a, i)));
            }
            pb(user, member(a, 0)).writeDelimitedTo(file);
        }
        return zip("emps", file);
    }

    /** The builder's message with o's values, each in the field of its name (but for the field's default). */
    private static Message pb(Message.Builder b, JsonObject o) {
        for (Descriptors.FieldDescriptor f : b.getDescriptorForType().getFields()) {
            JsonElement v = o.get(f.getName());
            if (v == null || f.isRepeated()) {
                continue;
            }
            Object value;
            switch (f.getJavaType()) {
                case LONG: value = v.getAsLong(); break;
                case INT: value = v.getAsInt(); break;
                case BOOLEAN: value = v.getAsBoolean(); break;
                default: value = v.getAsString();
            }
            if (!value.equals(f.getDefaultValue())) {
                b.setField(f, value);
            }
        }
        return b.build();
    }

    /** A zip of one file, name. */
    private static Backend.Raw zip(String name, ByteArrayOutputStream file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            file.writeTo(zip);
            zip.closeEntry();
        }
        return new Backend.Raw("application/zip", bytes.toByteArray());
    }

    /** What the caller may see of the contacts: every top department, with all below it. */
    private Object accessList(Call c) {
        c.caller();
        JsonArray list = new JsonArray();
        for (JsonObject d : store.departments()) {
            if (parentOf(d).isEmpty()) {
                String[] path = store.departmentPath(d.get("deptId").getAsString());
                JsonObject rule = new JsonObject();
                rule.addProperty("code", "CONTACT_DEPART_INCLUDE");
                rule.addProperty("deptIdPath", path[0]);
                rule.addProperty("deptNamePath", path[1]);
                list.add(rule);
            }
        }
        return list;
    }

    /** The departments under deptId; the top ones when none is given. */
    private Object depts(Call c) {
        c.caller();
        String parent = c.param("deptId") == null ? "" : c.param("deptId");
        JsonArray list = new JsonArray();
        for (JsonObject d : store.departments()) {
            if (parent.equals(parentOf(d))) {
                list.add(dept(d));
            }
        }
        return list;
    }

    private Object empsByDept(Call c) {
        c.caller();
        return members(c.require("deptId")::equals);
    }

    /** Each member's place in each department that inDept accepts. */
    private JsonArray members(Predicate<String> inDept) {
        JsonArray list = new JsonArray();
        for (Store.Account a : store.accounts()) {
            for (int i = 0; i < a.departments.size(); i++) {
                if (inDept.test(a.departments.get(i).get("deptId").getAsString())) {
                    list.add(member(a, i));
                }
            }
        }
        return list;
    }

    /** A department's members, a page from offset on; offset then names the next page, 0 after the last. */
    private Object pageEmpsByDept(Call c) {
        JsonArray all = (JsonArray) empsByDept(c);
        int from = Math.min(all.size(), Integer.parseInt(c.param("offset") == null ? "0" : c.param("offset")));
        int to = Math.min(all.size(), from + 20);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("offset", to < all.size() ? to : 0);
        page.addProperty("total", all.size());
        return page;
    }

    /** The departments from the top down to deptId (where the tree opens for a member). */
    private Object deptsForInit(Call c) {
        c.caller();
        JsonArray list = new JsonArray();
        for (String id : store.departmentPath(c.require("deptId"))[0].split("/")) {
            if (!id.isEmpty()) {
                list.add(dept(store.department(id)));
            }
        }
        return list;
    }

    /** The members of the departments from the top down to deptId. */
    private Object empsForInit(Call c) {
        c.caller();
        return members(List.of(store.departmentPath(c.require("deptId"))[0].split("/"))::contains);
    }

    /** One member (by uid, or by employee id), in the department asked for or the main one. */
    private Object emp(Call c) {
        c.caller();
        String uid = c.param("targetUid");
        String empId = c.param("targetEmpId");
        Store.Account a = uid != null ? store.accountByUid(uid) : null;
        if (a == null && empId != null) {
            for (Store.Account x : store.accounts()) {
                if (empId.equals(x.empId)) {
                    a = x;
                }
            }
        }
        if (a == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such member");
        }
        String deptId = c.param("deptId");
        for (int i = 0; i < a.departments.size(); i++) {
            if (deptId == null || deptId.isEmpty() || deptId.equals(a.departments.get(i).get("deptId").getAsString())) {
                return member(a, i);
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "no such member in " + deptId);
    }

    /** CONTACTS: members by uids (targetUids) or employee ids (targetEmpIds), comma separated, in their main department. */
    private Object getEmps(Call c) {
        c.caller();
        List<String> uids = List.of(String.valueOf(c.param("targetUids")).split(","));
        List<String> empIds = List.of(String.valueOf(c.param("targetEmpIds")).split(","));
        JsonArray list = new JsonArray();
        for (Store.Account a : store.accounts()) {
            if (uids.contains(a.uid) || empIds.contains(a.empId)) {
                list.add(member(a, 0));
            }
        }
        return list;
    }

    /** Members whose name, pinyin, account, mail or mobile holds the keyword, a page at a time. */
    private Object search(Call c) {
        c.caller();
        String keyword = c.require("search").toLowerCase(Locale.ROOT);
        int pageNum = Math.max(1, Integer.parseInt(c.param("pageNum") == null ? "1" : c.param("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(c.param("pageSize") == null ? "20" : c.param("pageSize")));
        List<JsonObject> found = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            for (String field : new String[]{a.name, a.py, a.uid, a.email, a.mobile}) {
                if (field != null && field.toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(member(a, 0));
                    break;
                }
            }
        }
        int from = Math.min(found.size(), (pageNum - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        JsonArray list = new JsonArray();
        found.subList(from, to).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("offset", to < found.size() ? to : 0);
        page.addProperty("total", found.size());
        return page;
    }

    /** Departments whose name holds the keyword, a page at a time (SEARCH4: the global search). */
    private Object searchDept(Call c) {
        c.caller();
        String keyword = c.require("search").toLowerCase(Locale.ROOT);
        int pageNum = Math.max(1, Integer.parseInt(c.param("pageNum") == null ? "1" : c.param("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(c.param("pageSize") == null ? "20" : c.param("pageSize")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.departments()) {
            if (d.get("deptName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(dept(d));
            }
        }
        int from = Math.min(found.size(), (pageNum - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        JsonArray list = new JsonArray();
        found.subList(from, to).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", found.size());
        return page;
    }

    private Object photo(Call c) throws IOException {
        Store.Account a = store.accountByUid(c.require("uid"));
        Path file = a == null || a.headPhoto == null ? null : dataDir().resolve(a.headPhoto);
        if (file == null || !Files.isRegularFile(file)) {
            throw new ApiError(ApiError.NOT_FOUND, "no photo");
        }
        return new Backend.Raw("image/png", Files.readAllBytes(file));
    }

    /** A member's status (uidToGet): its signature and head photo. */
    private Object extInfo(Call c) {
        c.caller();
        Store.Account a = store.accountByUid(c.require("uidToGet"));
        if (a == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such member");
        }
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("appKey", c.param("appKey"));
        o.addProperty("sign", a.signature == null ? "" : a.signature);
        o.addProperty("headPhoto", photoUrl(a));
        return o;
    }

    /** The member's head photo: a seeded file (organization/photo) or the URL of the one it uploaded. */
    private String photoUrl(Store.Account a) {
        if (a.headPhoto == null) {
            return "";
        }
        return a.headPhoto.startsWith("http") ? a.headPhoto : ports.baseUrl("contactsApi") + "organization/photo?uid=" + a.uid;
    }

    private static Path dataDir() {
        Path data = Paths.get(System.getProperty("standin.data", "stubs/server/data.json")).toAbsolutePath();
        return data.getParent();
    }

    private static String parentOf(JsonObject d) {
        return d.has("parentId") ? d.get("parentId").getAsString() : "";
    }

    private JsonObject dept(JsonObject d) {
        String id = d.get("deptId").getAsString();
        String[] path = store.departmentPath(id);
        int members = 0;
        for (Store.Account a : store.accounts()) {
            for (JsonObject ad : a.departments) {
                if (id.equals(ad.get("deptId").getAsString())) {
                    members++;
                }
            }
        }
        boolean subs = false;
        for (JsonObject x : store.departments()) {
            subs |= id.equals(parentOf(x));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("departmentName", d.get("deptName").getAsString());
        o.addProperty("displayName", d.get("deptName").getAsString());
        o.addProperty("departmentNumber", d.get("deptNumber").getAsString());
        o.addProperty("displayId", d.get("deptNumber").getAsString());
        o.addProperty("parentId", parentOf(d));
        o.addProperty("isRoot", parentOf(d).isEmpty() ? "1" : "0");
        o.addProperty("deptIdPath", path[0]);
        o.addProperty("departmentPathName", path[1]);
        o.addProperty("empCount", members);
        o.addProperty("hasSubs", subs ? 1 : 0);
        return o;
    }

    /** The member's record in its i-th department (the first is its main position). */
    private JsonObject member(Store.Account a, int i) {
        JsonObject ad = a.departments.get(i);
        String deptId = ad.get("deptId").getAsString();
        JsonObject d = store.department(deptId);
        String[] path = store.departmentPath(deptId);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.empId);
        o.addProperty("uid", a.uid);
        o.addProperty("cn", a.name);
        o.addProperty("en", a.name);
        o.addProperty("py", a.py == null ? "" : a.py);
        o.addProperty("employeeNumber", a.employeeNumber);
        o.addProperty("gender", a.gender);
        o.addProperty("mail", a.email);
        o.addProperty("mobile", a.mobile);
        o.addProperty("photo", photoUrl(a));
        o.addProperty("departmentId", deptId);
        o.addProperty("departmentName", d == null ? "" : d.get("deptName").getAsString());
        o.addProperty("departmentNumber", d == null ? "" : d.get("deptNumber").getAsString());
        o.addProperty("departmentIdPath", path[0]);
        o.addProperty("departmentPathName", path[1]);
        o.addProperty("position", ad.has("position") ? ad.get("position").getAsString() : "");
        o.addProperty("positionName", ad.has("positionName") ? ad.get("positionName").getAsString() : "");
        o.addProperty("mainPosition", i == 0);
        o.addProperty("displayId", a.employeeNumber.replaceAll("\\D", ""));
        return o;
    }
}
