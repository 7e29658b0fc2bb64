// Stand-in for the organization server's member card settings (WEB3), on contactsApi:
// emp/checkUserDetailAccess tells the signed-in member which fields of another member's card to show, in order
// (mobile, department, employee number, account), that empty fields stay hidden, and how long the phone may keep it.
package standin.server.org;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import standin.server.http.Backend;
import standin.server.http.Call;

public class VCardApi implements Backend.Service {
    private static final String[][] FIELDS = {
            {"FD_Mobile", "Mobile"}, {"FD_Dept", "Department"}, {"FD_EmpNo", "Employee no."}, {"FD_Account", "Account"}};

    public static VCardApi install(Backend backend) {
        VCardApi api = new VCardApi();
        backend.service("contactsApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("emp/checkUserDetailAccess", this::checkUserDetailAccess);
    }

    private Object checkUserDetailAccess(Call c) {
        c.caller();
        JsonArray fields = new JsonArray();
        for (int i = 0; i < FIELDS.length; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("fieldCode", FIELDS[i][0]);
            f.addProperty("fieldName", FIELDS[i][1]);
            f.addProperty("fieldCategory", 0);
            f.addProperty("sequence", i + 1);
            fields.add(f);
        }
        JsonObject access = new JsonObject();
        access.addProperty("FD_Account", 1);
        access.addProperty("FD_Mobile", 1);
        JsonObject info = new JsonObject();
        info.add("fieldList", fields);
        info.addProperty("displayNull", false);
        info.addProperty("cacheInterval", 600);
        info.add("fieldAccess", access);
        info.addProperty("accessUid", c.require("accessEmpId"));
        return info;
    }
}
