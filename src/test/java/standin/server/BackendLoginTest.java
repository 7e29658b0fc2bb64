package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.server.http.Backend;

/** Logs in at the user centre stand-in over plain HTTP: the right password yields a token later calls carry. */
public class BackendLoginTest {
    private Backend backend;
    private Ports ports;

    @Before
    public void start() throws Exception {
        ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject call(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.baseUrl("mucApi") + path).openConnection();
        if (token != null) {
            c.setRequestProperty("accessToken", token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    @Test
    public void rightPasswordGetsTokenWrongOneIsRefused() throws Exception {
        JsonObject ok = call("emp/login", "account=bob&password=bob-pass-2&encrypt=false", null);
        assertEquals(0, ok.get("code").getAsInt());
        String token = ok.getAsJsonObject("data").get("accessToken").getAsString();
        assertEquals("10002", ok.getAsJsonObject("data").getAsJsonObject("userInfo").get("empId").getAsString());

        assertEquals(0, call("emp/get", null, token).get("code").getAsInt());
        assertEquals(60004, call("emp/get", null, "not-a-token").get("code").getAsInt());

        JsonObject refused = call("emp/login", "account=bob&password=alice-pass-1&encrypt=false", null);
        assertNotEquals(0, refused.get("code").getAsInt());
        assertTrue(refused.get("data").isJsonNull());
    }
}
