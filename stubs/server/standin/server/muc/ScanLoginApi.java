// Stand-in for the user centre's scan-to-log-in: a PC asks for a QR code (a request id it shows), a
// signed-in phone scans it and confirms (or cancels) the PC's login with its own token. The phone's
// call: mucApi qrcode/mobileLogin (ScanLoginClient: requestID, cmd 1 confirm / 0 cancel, seccode =
// the phone user's password DES-encrypted under the app key, sent in the appKey header); the PC's,
// under the MAS gateway (masApi): muc/v5/app/qrcode/qrcodeRequest. A confirmed request holds a
// token of the phone's account issued for the PC.
package standin.server.muc;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.DesText;
import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class ScanLoginApi implements Backend.Service {
    public static final int NO_SUCH_QR = 40004;

    public enum State { WAITING, CONFIRMED, CANCELLED }

    /** One QR code a PC asked for. */
    public static class QrRequest {
        public final String requestID;
        public volatile State state = State.WAITING;
        /** The phone's account that confirmed it, and the token the PC is signed in with. */
        public volatile Store.Account account;
        public volatile String pcToken;

        QrRequest(String requestID) {
            this.requestID = requestID;
        }
    }

    private final Store store;
    public final Map<String, QrRequest> requests = new ConcurrentHashMap<>();

    public ScanLoginApi(Store store) {
        this.store = store;
    }

    public static ScanLoginApi install(Backend backend) {
        ScanLoginApi api = new ScanLoginApi(backend.store);
        backend.service("mucApi", r -> r.put("qrcode/mobileLogin", api::mobileLogin));
        backend.service("masApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("muc/v5/app/qrcode/qrcodeRequest", this::qrcodeRequest);
    }

    private Object qrcodeRequest(Call c) {
        QrRequest q = new QrRequest(UUID.randomUUID().toString());
        requests.put(q.requestID, q);
        JsonObject data = new JsonObject();
        data.addProperty("requestID", q.requestID);
        data.addProperty("mark", "scan-login");
        data.addProperty("tips", "scan-tip");
        return data;
    }

    /** ScanLoginClient's form: the phone's password must come as its seccode. */
    private Object mobileLogin(Call c) {
        Store.Account phone = c.caller();
        boolean confirm = "1".equals(c.require("cmd"));
        if (confirm && !DesText.decrypt(c.header("appKey"), c.require("seccode")).contains(phone.password)) {
            throw new ApiError(ApiError.LOGIN_FAILED, "wrong account or password");
        }
        return decide(c, confirm);
    }

    private Object decide(Call c, boolean confirm) {
        Store.Account phone = c.caller();
        QrRequest q = requests.get(c.require("requestID"));
        if (q == null || q.state != State.WAITING) {
            throw new ApiError(NO_SUCH_QR, "QR code unknown or already used");
        }
        if (confirm) {
            q.account = phone;
            q.pcToken = store.issueToken(phone);
            q.state = State.CONFIRMED;
        } else {
            q.state = State.CANCELLED;
        }
        return null;
    }
}
