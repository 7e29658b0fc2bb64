// Stand-in for the device management service behind mdmApi (DeviceBindFragment's MdmClient
// deviceBind/bind): binds the caller's account to the device it logged in on (the deviceId of
// its login); an account already bound to another device is refused.
package standin.server.mdm;

import java.util.Map;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class MdmApi implements Backend.Service {
    public static final int BOUND_ELSEWHERE = 21102;
    private final Store store;

    private MdmApi(Store store) {
        this.store = store;
    }

    public static MdmApi install(Backend backend) {
        MdmApi api = new MdmApi(backend.store);
        backend.service("mdmApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("deviceBind/bind", this::bind);
    }

    private Object bind(Call c) {
        Store.Account a = c.caller();
        String device = store.deviceOfToken(c.token());
        if (device == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "no device known for this login");
        }
        synchronized (a) {
            if (a.boundDevice != null && !a.boundDevice.equals(device)) {
                throw new ApiError(BOUND_ELSEWHERE, "the account is bound to another device");
            }
            a.boundDevice = device;
        }
        return true;
    }
}
