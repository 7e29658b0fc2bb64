package com.drarezo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branoro.AppTestBase;
import com.branoro.web.impl.IFileTransferImpl;
import com.drarezo.plugin.IPluginCallback;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The pages' file transfer uploads a file to the page's address, and tells how each upload stands. */
public class FileTransferPluginTest extends AppTestBase {
    private HttpServer server;
    private final List<String> received = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            received.add(exchange.getRequestHeaders().getFirst("accessToken") + "\n" + body.toString("UTF-8"));
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static class Answers extends IPluginCallback.Stub {
        final List<String> successes = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onSuccess(String data) {
            successes.add(data);
        }

        @Override
        public void onError(String data) {
            errors.add(data);
        }
    }

    @Test
    public void fileIsUploadedAndItsStateTold() throws Exception {
        File file = new File(app.getCacheDir(), "report.txt");
        Files.write(file.toPath(), "quarterly numbers".getBytes(StandardCharsets.UTF_8));
        String missing = new File(file.getParent(), "gone.txt").getPath();
        IFileTransferImpl transfer = new IFileTransferImpl(app);
        Answers answers = new Answers();
        Map<Object, Object> files = new HashMap<>();
        files.put(file.getPath(), "file");
        files.put(missing, "file");
        Map<Object, Object> params = new HashMap<>();
        params.put("folder", "reports");

        transfer.upload("http://127.0.0.1:" + server.getAddress().getPort() + "/upload", files, params, answers);
        long end = System.currentTimeMillis() + 10000;
        while (answers.successes.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, answers.errors.size());
        assertEquals(missing, new JSONObject(answers.errors.get(0)).getString("file"));
        assertEquals(1, answers.successes.size());
        JSONObject done = new JSONObject(answers.successes.get(0));
        assertEquals(file.getPath(), done.getString("file"));
        assertEquals("{\"code\":0}", done.getString("callback"));
        assertTrue(received.get(0).contains("name=\"folder\"\r\n\r\nreports"));
        assertTrue(received.get(0).contains("filename=\"report.txt\""));
        assertTrue(received.get(0).contains("quarterly numbers"));

        Answers states = new Answers();
        transfer.query(states);
        JSONArray all = new JSONArray(states.successes.get(0));
        Map<String, String> byFile = new HashMap<>();
        for (int i = 0; i < all.length(); i++) {
            byFile.put(all.getJSONObject(i).getString("file"), all.getJSONObject(i).getString("state"));
        }
        assertEquals("finish", byFile.get(file.getPath()));
        assertEquals("error", byFile.get(missing));
    }
}
