// Stand-in for the pictures members upload: a member's head photo (the user centre behind mucApi,
// MucRestClient emp/uploadPhoto, Me > Edit > Photo) and a group's picture (IM REST behind immApi,
// ImRestClient group/portrait/updateFile, form teamId, a group's information > Group picture). Each
// picture (multipart part "file") is kept in the store and served at the URL the answer names (immApi
// picture?id=, no token, as the app's picture loader asks); a member's becomes its head photo, which the
// organization server's cards then name, and a group takes its own when the app sends that URL as the
// group's head (IM team/update_team_head).
package standin.server.http;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;

import standin.server.Ports;
import standin.server.Store;

public class PictureApi {
    private final Store store;
    private final Ports ports;

    private PictureApi(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
    }

    public static void install(Backend backend) {
        PictureApi api = new PictureApi(backend.store, backend.ports);
        backend.service("mucApi", r -> r.put("emp/uploadPhoto", api::uploadPhoto));
        backend.service("immApi", r -> {
            r.put("group/portrait/updateFile", api::uploadGroupPicture);
            r.put("picture", api::picture);
        });
    }

    /** The URL of the picture uploaded in the call's "file" part, now kept. */
    private String keep(Call c) {
        Call.Part file = c.part("file");
        if (file == null || file.content.length == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing picture");
        }
        return ports.baseUrl("immApi") + "picture?id=" + store.putFile(file.content);
    }

    private Object uploadPhoto(Call c) {
        Store.Account caller = c.caller();
        caller.headPhoto = keep(c);
        JsonObject o = new JsonObject();
        o.addProperty("empId", caller.empId);
        o.addProperty("url", caller.headPhoto);
        return o;
    }

    /** A member's upload of its group's picture; the answer's data is a JSON text whose data names the url. */
    private Object uploadGroupPicture(Call c) {
        Store.Account caller = c.caller();
        Call.Part team = c.part("teamId");
        Store.Group g = team == null ? null : store.group(team.text());
        if (g == null || !g.members.contains(caller.uid)) {
            throw new ApiError(ApiError.BAD_REQUEST, "not a member of that group");
        }
        JsonObject url = new JsonObject();
        url.addProperty("url", keep(c));
        JsonObject text = new JsonObject();
        text.add("data", url);
        return text.toString();
    }

    private Object picture(Call c) throws IOException {
        byte[] kept = store.file(c.require("id"));
        if (kept == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such picture");
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(kept));
        return new Backend.Raw(type == null ? "application/octet-stream" : type, kept);
    }
}
