// The IM server's "user"/"refreshOnlineStatus" (sent when a 1:1 chat opens): for each user asked
// ("users", with "appkeys" beside them), whether it is signed in now from a phone (an Android or iOS
// connection) and from a PC (any other), as users[] {user_id, app, mobile_online_status, pc_online_status}.
package standin.server.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class OnlineStatus {
    private OnlineStatus() {
    }

    static JsonObject of(ImServer im, JsonObject data) {
        JsonArray users = data != null && data.has("users") ? data.getAsJsonArray("users") : new JsonArray();
        JsonArray apps = data != null && data.has("appkeys") ? data.getAsJsonArray("appkeys") : new JsonArray();
        JsonArray out = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            int mobile = 0;
            int pc = 0;
            for (String os : im.connectedSystems(users.get(i).getAsString())) {
                String system = os.toLowerCase(Locale.ROOT);
                if (system.equals("android") || system.equals("ios")) {
                    mobile = 1;
                } else {
                    pc = 1;
                }
            }
            JsonObject u = new JsonObject();
            u.add("user_id", users.get(i));
            u.add("app", i < apps.size() ? apps.get(i) : null);
            u.addProperty("mobile_online_status", mobile);
            u.addProperty("pc_online_status", pc);
            out.add(u);
        }
        JsonObject result = new JsonObject();
        result.add("users", out);
        return result;
    }
}
