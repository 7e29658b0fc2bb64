// Stand-in for the app's REST backend: one loopback HTTP server (JDK com.sun.net.httpserver) per base
// URL key of BuildConfigHelper (mucApi, mamApi, immApi, baseHost, ...), each on its own port, routing
// paths to the service standing in for that key, answering in the app's envelope {code, msg, data}.
package standin.server.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.server.Ports;
import standin.server.Store;

public class Backend {

    /** A route's work: returns the envelope's data, or a Raw body, or throws ApiError. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply sent as it is, outside the envelope (file downloads, pages). */
    public static class Raw {
        public final String contentType;
        public final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** A JSON answer as it stands, outside the app's envelope. */
        public static Raw json(JsonElement json) {
            return new Raw("application/json;charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A stand-in for the service behind one base URL key. */
    public interface Service {
        void routes(Map<String, Handler> routes);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store;
    public final Ports ports;
    private final Map<String, Map<String, Handler>> routes = new LinkedHashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService executor;

    public Backend(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
        for (String key : ports.http.keySet()) {
            routes.put(key, new LinkedHashMap<>());
        }
        service("mucApi", new MucApi(store));
        service("baseHost", new BaseHostApi(store, ports));
        service("immApi", new ImmApi(store));
        service("translateApi", new TranslateApi());
    }

    public void service(String key, Service service) {
        service.routes(routes.get(key));
    }

    public void start() throws IOException {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        for (Map.Entry<String, Integer> e : ports.http.entrySet()) {
            final String key = e.getKey();
            HttpServer server = HttpServer.create(new InetSocketAddress(ports.host, e.getValue()), 0);
            server.createContext("/", exchange -> serve(key, exchange));
            server.setExecutor(executor);
            server.start();
            servers.add(server);
            e.setValue(server.getAddress().getPort());
        }
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private void serve(String key, HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Handler handler = routes.get(key).get(path);
            if (handler == null) {
                send(exchange, 404, "application/json;charset=UTF-8",
                        envelope(ApiError.NOT_FOUND, "no such endpoint: " + key + " " + path, null));
                return;
            }
            Object result;
            try {
                result = handler.handle(new Call(exchange, path, store));
            } catch (ApiError e) {
                send(exchange, 200, "application/json;charset=UTF-8", envelope(e.code, e.getMessage(), null));
                return;
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                send(exchange, 200, raw.contentType, raw.bytes);
            } else {
                send(exchange, 200, "application/json;charset=UTF-8", envelope(0, "success", result));
            }
        } catch (Exception e) {
            send(exchange, 500, "application/json;charset=UTF-8", envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    static byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
