// Stand-in for the user centre behind mucApi (MucRestClient): password login issuing the access
// token later calls carry, the signed-in user's details and the single-sign-on ticket.
package standin.server.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import standin.server.Store;

public class MucApi implements Backend.Service {
    private final Store store;

    public MucApi(Store store) {
        this.store = store;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("emp/login", this::login);
        r.put("emp/get", this::userDetail);
        r.put("idm/getIDMSingleSignOnInfo", this::idm);
    }

    private Store.Account checkLogin(Call c, String account, boolean encrypted) {
        return store.checkSentPassword(account, c.require("password"), encrypted, c.param("appKey"));
    }

    private Object login(Call c) {
        String account = c.require("account");
        Store.Account a = checkLogin(c, account, "true".equalsIgnoreCase(c.param("encrypt")));
        if (a == null && store.accountByName(account) == null && store.accountByUid(account) == null) {
            throw new ApiError(ApiError.ACCOUNT_UNKNOWN, "unknown account");
        }
        if (a == null) {
            throw new ApiError(ApiError.WRONG_PASSWORD, "wrong password");
        }
        JsonObject info = new JsonObject();
        String deviceId = c.param("deviceId");
        info.addProperty("accessToken", store.issueToken(a, deviceId));
        info.add("userInfo", userInfo(a));
        if ("true".equalsIgnoreCase(c.param("createTokenPwd"))) {
            String[] secret = new String[1];
            Store.TokenPwd tp = store.issueTokenPwd(a, secret);
            JsonObject tokenPwd = new JsonObject();
            tokenPwd.addProperty("tokenPwd", secret[0]);
            tokenPwd.addProperty("createDate", Store.formatDate(System.currentTimeMillis()));
            tokenPwd.addProperty("expiredDate", Store.formatDate(tp.expiresAt));
            info.add("tokenPwdInfo", tokenPwd);
        }
        // the device binding is asked for while the account is not bound to this device
        info.addProperty("doDeviceBind", a.deviceBind && (a.boundDevice == null || !a.boundDevice.equals(deviceId)));
        info.addProperty("signUnlockEnabled", false);
        return info;
    }

    JsonObject userInfo(Store.Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", a.uid);
        u.addProperty("empId", a.empId);
        u.addProperty("name", a.name);
        u.addProperty("employeeNumber", a.employeeNumber);
        // the user centre words the sex that the organization codes ("1" male, "0" female)
        u.addProperty("gender", "1".equals(a.gender) ? "男" : "0".equals(a.gender) ? "女" : "保密");
        u.addProperty("email", a.email);
        u.addProperty("mobile", a.mobile);
        u.addProperty("headPhoto", a.headPhoto == null ? "" : a.headPhoto);
        u.addProperty("address", "");
        u.addProperty("sourceId", a.empId);
        u.addProperty("extras", "{}");
        u.addProperty("multiLang", "{}");
        JsonArray depts = new JsonArray();
        for (JsonObject d : a.departments) {
            String deptId = d.get("deptId").getAsString();
            JsonObject dept = store.department(deptId);
            String[] path = store.departmentPath(deptId);
            JsonObject o = new JsonObject();
            o.addProperty("deptId", deptId);
            o.addProperty("deptIdPath", path[0]);
            o.addProperty("deptName", dept == null ? "" : dept.get("deptName").getAsString());
            o.addProperty("deptNamePath", path[1]);
            o.addProperty("deptNumber", dept == null ? "" : dept.get("deptNumber").getAsString());
            o.addProperty("deptType", dept == null ? 0 : dept.get("deptType").getAsInt());
            o.addProperty("position", d.has("position") ? d.get("position").getAsString() : "");
            o.addProperty("positionName", d.has("positionName") ? d.get("positionName").getAsString() : "");
            o.addProperty("positionNameEn", d.has("positionName") ? d.get("positionName").getAsString() : "");
            depts.add(o);
        }
        u.add("userDeptInfoList", depts);
        return u;
    }

    private Object userDetail(Call c) {
        c.caller();
        JsonObject d = new JsonObject();
        d.addProperty("accessToken", c.token());
        JsonObject version = new JsonObject();
        version.addProperty("appKey", c.param("appKey") == null ? "" : c.param("appKey"));
        version.addProperty("platform", 2);
        version.addProperty("appVersion", c.param("appVersion") == null ? "" : c.param("appVersion"));
        d.add("appVersionInfo", version);
        return d;
    }

    /** The single-sign-on ticket: the app sends the account and its stored password (plain or encrypted). */
    private Object idm(Call c) {
        String account = c.require("account");
        Store.Account a = checkLogin(c, account, false);
        if (a == null) {
            a = checkLogin(c, account, true);
        }
        if (a == null) {
            throw new ApiError(ApiError.LOGIN_FAILED, "wrong account or password");
        }
        JsonObject o = new JsonObject();
        o.addProperty("siamSupport", 1);
        o.addProperty("siamtgt", "TGT-" + store.issueToken(a));
        o.addProperty("siamSsoBridge", "");
        return o;
    }
}
