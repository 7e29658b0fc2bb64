package com.branoro.web.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.branoro.AppTestBase;
import com.drarezo.web.CordovaFragment;
import com.drarezo.web.McCordovaActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.robolectric.Robolectric;

/** An H5 page keeps its data offline: it saves rows under their keys, reads them by id or by field, deletes them, and fills the cache from its server. */
public class OfflinePluginTest extends AppTestBase {
    private static final Pattern CALLBACK = Pattern.compile("cordova\\.callbackFromNative\\(\"(.*?)\",(true|false),\\d+,\\[(.*)\\],(true|false)\\);");

    private WebView web;

    /** Calls the Offline plugin as the page's script does and answers whether it succeeded, with its message. */
    private Object[] call(String action, String callbackId, JSONObject param) throws Exception {
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative");
        bridge.exec("Offline", action, callbackId, new JSONArray().put(param).toString());
        shadowOf(Looper.getMainLooper()).idle();
        return answer(callbackId);
    }

    private Object[] answer(String callbackId) throws Exception {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        Matcher m = CALLBACK.matcher(js == null ? "" : js);
        if (!m.matches() || !m.group(1).equals(callbackId)) {
            return null;
        }
        return new Object[]{Boolean.parseBoolean(m.group(2)), new JSONTokener(m.group(3)).nextValue()};
    }

    private static JSONObject row(String code, String name) throws Exception {
        return new JSONObject().put("code", code).put("name", name);
    }

    private static List<String> names(Object rows) throws Exception {
        List<String> names = new ArrayList<>();
        JSONArray array = (JSONArray) rows;
        for (int i = 0; i < array.length(); i++) {
            names.add(array.getJSONObject(i).getLong("id") + ":" + new JSONObject(array.getJSONObject(i).getString("data")).getString("name"));
        }
        return names;
    }

    private void openPage() throws Exception {
        signIn("alice");
        McCordovaActivity screen = Robolectric.buildActivity(McCordovaActivity.class,
                new Intent(app, McCordovaActivity.class).putExtra("url", "https://h5.example/index.html")).setup().get();
        web = ((CordovaFragment) screen.getSupportFragmentManager().findFragmentById(com.zendetro.izijin.R.id.framelayout)).getWebView();
    }

    /** The page's fetchData from the server's /stock, waited for until it answers. */
    private Object[] fetch(HttpServer server, String id) throws Exception {
        JSONObject fetch = new JSONObject().put("dbName", "parts").put("key", "code").put("type", "stock").put("token", "t-42")
                .put("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/stock").put("data", "{\"page\":1}");
        Object[] fetched = call("fetchData", id, fetch);
        long end = System.currentTimeMillis() + 10000;
        while (fetched == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            fetched = answer(id);
        }
        return fetched;
    }

    @Test
    public void pageSavesQueriesDeletesAndFetchesItsOfflineData() throws Exception {
        openPage();

        JSONObject save = new JSONObject().put("dbName", "parts").put("key", "code").put("type", "stock")
                .put("data", new JSONArray().put(row("a1", "Pump")).put(row("a2", "Valve")));
        Object[] saved = call("saveData", "Off1", save);
        assertEquals(true, saved[0]);
        assertEquals("ok", saved[1]);
        // the same key again replaces the row's data, it adds no row
        call("saveData", "Off2", save.put("data", new JSONArray().put(row("a1", "Big pump"))));

        JSONObject all = new JSONObject().put("dbName", "parts").put("type", "stock");
        assertEquals(List.of("1:Big pump", "2:Valve"), names(call("queryDataById", "Off3", all)[1]));
        JSONObject byField = new JSONObject().put("dbName", "parts").put("type", "stock").put("query", new JSONObject().put("name", "alv"));
        assertEquals(List.of("2:Valve"), names(call("queryDataByCondition", "Off4", byField)[1]));
        JSONObject noField = new JSONObject().put("dbName", "parts").put("type", "stock").put("query", new JSONObject());
        assertEquals(List.of("1:Big pump", "2:Valve"), names(call("queryDataByCondition", "Off4a", noField)[1]));

        Object[] refused = call("deleteDataById", "Off5", new JSONObject().put("dbName", "parts").put("type", "stock").put("ids", new JSONArray()));
        assertEquals(false, refused[0]);
        assertEquals("param ids is empty", refused[1]);
        assertEquals("ok", call("deleteDataById", "Off6", new JSONObject().put("dbName", "parts").put("type", "stock").put("ids", new JSONArray().put("1")))[1]);
        JSONObject byIds = new JSONObject().put("dbName", "parts").put("type", "stock").put("ids", new JSONArray().put("1").put("2"));
        assertEquals(List.of("2:Valve"), names(call("queryDataById", "Off7", byIds)[1]));

        List<String> requests = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stock", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                requests.add(exchange.getRequestHeaders().getFirst("token") + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] body = "{\"blocks\":{\"resultBlock\":{\"data\":[{\"code\":\"a3\",\"name\":\"Gear\"}]}}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Object[] fetched = fetch(server, "Off8");
            assertEquals("ok", fetched[1]);
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("t-42 {\"page\":1}"), requests);
        assertEquals(List.of("2:Valve", "3:Gear"), names(call("queryDataById", "Off9", all)[1]));
    }

    @Test
    public void fetchTheServerRefusesAnswersThePageWithAnError() throws Exception {
        openPage();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stock", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            Object[] fetched = fetch(server, "Off1");
            assertEquals(false, fetched[0]);
            assertEquals("error", fetched[1]);
        } finally {
            server.stop(0);
        }
    }
}
