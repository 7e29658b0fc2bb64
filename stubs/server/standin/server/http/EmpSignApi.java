// Stand-in for the IM REST service's member signature endpoint behind immApi (RxImRestClient
// emp/updateSign, the signature screen): the signed-in member sets the signature of its own
// account (form appKey, uid, sign), which the store keeps on the account.
package standin.server.http;

import java.util.Map;

import standin.server.Store;

public class EmpSignApi implements Backend.Service {

    public static EmpSignApi install(Backend backend) {
        EmpSignApi api = new EmpSignApi();
        backend.service("immApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("emp/updateSign", this::updateSign);
    }

    private Object updateSign(Call c) {
        Store.Account caller = c.caller();
        if (!caller.uid.equals(c.require("uid"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "a member sets only its own signature");
        }
        // an empty signature is the member clearing it
        caller.signature = c.param("sign") == null ? "" : c.param("sign");
        return caller.signature;
    }
}
