// Stand-in for the app-module platform's secret-key login (mamApi), what the re-login of an expired
// token uses (MapRestClient, ModuleCoreImpl): user/pwdlogin checks the account's password (sent
// DES-encrypted under the form's appKey when encrypt=true) and hands out a token with a secret key;
// user/autologin takes a secret key once and hands out a new token with a new secret key. The data
// is the PwdLogin the app reads: accessToken, secretKey, userInfo, privileges.roles.
package standin.server.muc;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class SecretKeyLoginApi implements Backend.Service {
    private final Store store;
    /** secret key -> account */
    private final Map<String, Store.Account> secretKeys = new ConcurrentHashMap<>();

    public SecretKeyLoginApi(Store store) {
        this.store = store;
    }

    public static SecretKeyLoginApi install(Backend backend) {
        SecretKeyLoginApi api = new SecretKeyLoginApi(backend.store);
        backend.service("mamApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("user/pwdlogin", this::pwdLogin);
        r.put("user/autologin", this::autoLogin);
    }

    private Object pwdLogin(Call c) {
        Store.Account a = store.checkSentPassword(c.require("username"), c.require("password"),
                "true".equalsIgnoreCase(c.param("encrypt")), c.param("appKey"));
        if (a == null) {
            throw new ApiError(ApiError.LOGIN_FAILED, "wrong account or password");
        }
        return login(a);
    }

    private Object autoLogin(Call c) {
        Store.Account a = secretKeys.remove(c.require("secretKey"));
        if (a == null) {
            throw new ApiError(ApiError.LOGIN_FAILED, "secret key unknown or used");
        }
        return login(a);
    }

    private JsonObject login(Store.Account a) {
        String secretKey = Store.randomHex(16);
        secretKeys.put(secretKey, a);
        JsonObject user = new JsonObject();
        user.addProperty("uid", a.uid);
        user.addProperty("username", a.account);
        user.addProperty("name", a.name);
        user.addProperty("mobile", a.mobile);
        user.addProperty("email", a.email);
        JsonObject privileges = new JsonObject();
        privileges.add("roles", new JsonArray());
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", store.issueToken(a));
        data.addProperty("secretKey", secretKey);
        data.add("userInfo", user);
        data.add("privileges", privileges);
        return data;
    }
}
