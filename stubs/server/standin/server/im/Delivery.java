// Stand-in IM message server: who takes part in a session and who receives a message. A group
// session's id is its team id; a person-to-person session's id joins both uids; a cross-domain
// session id carries "{&}" and the other side's app key after it.
package standin.server.im;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import standin.server.Store;

public final class Delivery {
    private Delivery() {
    }

    public static final String CROSS_DOMAIN = "{&}";

    public static String originalSid(String sid) {
        int i = sid == null ? -1 : sid.indexOf(CROSS_DOMAIN);
        return i < 0 ? sid : sid.substring(0, i);
    }

    /** Known uids named inside a person-to-person session id, in order. */
    private static Set<String> uidsIn(Store store, String sid) {
        Set<String> uids = new LinkedHashSet<>();
        for (String part : sid.split("[^A-Za-z0-9.@-]+")) {
            Store.Account a = store.accountByUid(part);
            if (a != null) {
                uids.add(a.uid);
            }
        }
        return uids;
    }

    public static boolean isParticipant(Store store, String sid, String uid) {
        Store.Group g = store.group(originalSid(sid));
        if (g != null) {
            return g.members.contains(uid);
        }
        for (String u : uidsIn(store, originalSid(sid))) {
            if (u.equalsIgnoreCase(uid)) {
                return true;
            }
        }
        return false;
    }

    /** Everyone who should get this message: the group's members, or both parties (the sender's own devices keep its chats in step). */
    public static Set<String> receivers(Store store, JsonObject msg, String senderUid) {
        Set<String> out = new LinkedHashSet<>();
        String sid = originalSid(msg.get("sId").getAsString());
        Store.Group g = store.group(sid);
        if (g != null) {
            out.addAll(g.members);
        } else {
            if (msg.has("toId") && !msg.get("toId").isJsonNull()) {
                Store.Account to = store.accountByUid(msg.get("toId").getAsString());
                if (to != null) {
                    out.add(to.uid);
                }
            }
            out.addAll(uidsIn(store, sid));
        }
        out.add(senderUid);
        return out;
    }
}
