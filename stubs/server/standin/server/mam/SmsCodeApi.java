// Stand-in for the user centre's SMS-code check (mucApi, zijin/muc/v5/app/emp/...): smsCode sends
// a six-digit code to the phone (kept here, as no SMS can be sent; it is printed on the console with
// the phone, and lastCode shows what the phone got), authByCode accepts the account with its password
// and that code once.
package standin.server.mam;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class SmsCodeApi implements Backend.Service {
    public static final int CODE_WRONG = 40002;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store store;
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    public SmsCodeApi(Store store) {
        this.store = store;
    }

    public static SmsCodeApi install(Backend backend) {
        SmsCodeApi api = new SmsCodeApi(backend.store);
        backend.service("mucApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("zijin/muc/v5/app/emp/smsCode", this::smsCode);
        r.put("zijin/muc/v5/app/emp/authByCode", this::authByCode);
    }

    public String lastCode(String phone) {
        return codes.get(phone);
    }

    private Store.Account byMobile(String phone) {
        for (Store.Account a : store.accounts()) {
            if (phone != null && phone.equals(a.mobile)) return a;
        }
        return null;
    }

    private Object smsCode(Call c) {
        String phone = c.require("phone");
        JsonObject answer = new JsonObject();
        if (byMobile(phone) == null) {
            answer.addProperty("code", "1");
            answer.addProperty("msg", "unknown phone");
        } else {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("SMS code " + code + " sent to " + phone);
            answer.addProperty("code", "0");
            answer.addProperty("msg", "sent");
        }
        return answer.toString();
    }

    private Object authByCode(Call c) {
        JsonObject req = new Gson().fromJson(new String(c.body, StandardCharsets.UTF_8), JsonObject.class);
        String phone = req.get("account").getAsString();
        Store.Account a = byMobile(phone);
        String code = req.has("extras") ? req.get("extras").getAsString() : null;
        if (a == null || store.checkPassword(a.account, req.get("password").getAsString()) == null) {
            throw new ApiError(ApiError.LOGIN_FAILED, "wrong account or password");
        }
        if (code == null || !code.equals(codes.get(phone))) {
            throw new ApiError(CODE_WRONG, "wrong verification code");
        }
        codes.remove(phone);
        return null;
    }
}
