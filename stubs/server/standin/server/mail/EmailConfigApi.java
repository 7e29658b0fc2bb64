// Stand-in for the system configuration's mail settings on the app-module platform (mamApi,
// SysRestClient): getEmailConfig names the mail server stand-in (MailServer: IMAP and SMTP on
// this machine, plain) as the tenant's mail server, getMultiEmailConfig offers IMAP (the default)
// and POP3; addEmailConfig / delEmailConfig keep the mail accounts the signed-in user reports.
package standin.server.mail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.http.Call;

public class EmailConfigApi implements Backend.Service {
    private final Ports ports;
    /** uid -> the mail accounts (JSON as sent) the user reported */
    public final Map<String, List<JsonObject>> accounts = new ConcurrentHashMap<>();

    public EmailConfigApi(Ports ports) {
        this.ports = ports;
    }

    public static EmailConfigApi install(Backend backend) {
        EmailConfigApi api = new EmailConfigApi(backend.ports);
        backend.service("mamApi", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("sysconfig/v5/app/getEmailConfig", c -> config("imap", true));
        r.put("sysconfig/v5/app/getMultiEmailConfig", c -> Arrays.asList(config("imap", true), config("pop3", false)));
        r.put("emc/v5/app/addEmailConfig", this::add);
        r.put("emc/v5/app/delEmailConfig", this::delete);
    }

    private JsonObject config(String type, boolean isDefault) {
        JsonObject o = new JsonObject();
        o.addProperty("id", type);
        o.addProperty("name", type.toUpperCase());
        o.addProperty("emailType", type);
        o.addProperty("storeServer", ports.host);
        o.addProperty("storePort", String.valueOf("imap".equals(type) ? ports.imap : ports.pop3));
        o.addProperty("storeConnectionSecurity", "NONE");
        o.addProperty("transportServer", ports.host);
        o.addProperty("transportPort", String.valueOf(ports.smtp));
        o.addProperty("transportConnectionSecurity", "NONE");
        o.addProperty("authType", "PLAIN");
        o.addProperty("default", isDefault);
        return o;
    }

    private Object add(Call c) {
        Store.Account caller = c.caller();
        JsonObject info = new Gson().fromJson(new String(c.body, StandardCharsets.UTF_8), JsonObject.class);
        List<JsonObject> list = accounts.computeIfAbsent(caller.uid, k -> new ArrayList<>());
        list.removeIf(o -> o.get("emailAddr").equals(info.get("emailAddr")));
        list.add(info);
        return "success";
    }

    private Object delete(Call c) {
        Store.Account caller = c.caller();
        String address = c.require("emailAddr");
        List<JsonObject> list = accounts.get(caller.uid);
        if (list != null) {
            list.removeIf(o -> address.equals(o.get("emailAddr").getAsString()));
        }
        return "success";
    }
}
