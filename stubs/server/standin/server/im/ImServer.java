// Stand-in for the IM message server (the socket ImSocketClient connects to): plain TCP through
// netty with the app's framing. It signs a client in with the access token the user centre issued,
// takes messages ("talk"/"sendMsg"), keeps them for history, hands each to its receivers and back to its sender (at once
// when online, else on their next sign-in as "offMsg") until they acknowledge its tid, and keeps
// each user's cache ("user"/"setCache"); group requests ("team") go to Teams. A service account's push marked
// "sent": true (data.json) waits from the start for the account's subscribers as a service-account message (type 7/1). A client that sends JSON_ENCRYPT frames (read with the
// shared key, data.json "imKey") is answered in JSON_ENCRYPT frames too.
// "user"/"refreshOnlineStatus" tells who is connected now, from a phone or a PC (OnlineStatus).
package standin.server.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.bytes.ByteArrayEncoder;
import io.netty.util.concurrent.ScheduledFuture;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.Ports;
import standin.server.Store;

public class ImServer {
    /** Seconds between the server's heartbeat requests to a signed-in client. */
    public static final int HEARTBEAT_SECONDS = 30;

    /** One signed-in connection. */
    static final class Session {
        final Channel channel;
        final String uid;
        final String appKey;
        final String os;
        final boolean encrypted;
        String device;

        Session(Channel channel, String uid, String appKey, String os, boolean encrypted) {
            this.channel = channel;
            this.uid = uid;
            this.appKey = appKey;
            this.os = os;
            this.encrypted = encrypted;
        }

        String host() {
            InetSocketAddress a = (InetSocketAddress) channel.remoteAddress();
            return a.getAddress().getHostAddress() + ":" + a.getPort();
        }
    }

    private final Store store;
    private final Ports ports;
    final Teams teams;
    private final Map<String, List<Session>> online = new ConcurrentHashMap<>();
    private final AtomicInteger serverSq = new AtomicInteger(1_000_000);
    private NioEventLoopGroup boss;
    private NioEventLoopGroup workers;
    private Channel serverChannel;

    public ImServer(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
        this.teams = new Teams(store, (notice, to) -> new Handler().deliver(notice, to));
        for (JsonObject sn : store.serviceAccounts()) {
            for (JsonElement e : sn.has("pushes") ? sn.getAsJsonArray("pushes") : new JsonArray()) {
                JsonObject push = e.getAsJsonObject();
                if (push.has("sent") && push.get("sent").getAsBoolean()) {
                    JsonObject body = new JsonObject();
                    body.add("sid", sn.get("sid"));
                    body.add("pushId", push.get("pushId"));
                    body.add("msgType", push.get("pushType"));
                    body.add("title", sn.get("title"));
                    body.add("data", push);
                    JsonObject m = new JsonObject();
                    long micros = store.nextMicros();
                    m.addProperty("type", 7);
                    m.addProperty("subType", 1);
                    m.addProperty("sId", "service_no_" + sn.get("sid").getAsString());
                    m.addProperty("mid", Store.randomHex(16));
                    m.add("fId", sn.get("sid"));
                    m.add("fName", sn.get("title"));
                    m.addProperty("timestamp", micros / 1_000_000);
                    m.addProperty("timestamp_u", String.format(Locale.ROOT, "%06d", micros % 1_000_000));
                    m.addProperty("body", body.toString());
                    for (String uid : store.subscribers(sn.get("sid").getAsString())) {
                        store.addPending(uid, m);
                    }
                }
            }
        }
    }

    public void start() throws InterruptedException {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup();
        ServerBootstrap b = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new FrameDecoder(), new ByteArrayEncoder(), new Handler());
                    }
                });
        serverChannel = b.bind(ports.host, ports.im).sync().channel();
        ports.im = ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void stop() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        if (boss != null) {
            boss.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            workers.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }

    private List<Session> sessionsOf(String uid) {
        return online.computeIfAbsent(uid.toLowerCase(Locale.ROOT), k -> new CopyOnWriteArrayList<>());
    }

    /** The systems (os) of the user's signed-in connections; none when it is not connected. */
    List<String> connectedSystems(String uid) {
        List<String> systems = new ArrayList<>();
        for (Session s : online.getOrDefault(uid.toLowerCase(Locale.ROOT), new ArrayList<>())) {
            systems.add(s.os);
        }
        return systems;
    }

    static JsonObject reply(int sq, String sid, String cid, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("sq", sq);
        o.addProperty("sid", sid);
        o.addProperty("cid", cid);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject error(int sq, String sid, String cid, String code, String msg) {
        JsonObject o = reply(sq, sid, cid, null);
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        o.add("err", err);
        return o;
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
    }

    private static JsonObject obj(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : null;
    }

    /** A JSON frame, or a JSON_ENCRYPT one under the shared key for a client that sends those. */
    private byte[] frame(JsonObject o, boolean encrypted) {
        if (!encrypted) {
            return Frames.json(o);
        }
        try {
            return Frames.jsonEncrypted(o, store.imKey);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private class Handler extends SimpleChannelInboundHandler<Frames.Frame> {
        private Session session;
        private ScheduledFuture<?> heartbeat;
        /** Set once the client sends a JSON_ENCRYPT frame: answers go out encrypted from then on. */
        private boolean encrypted;

        private byte[] json(JsonObject o) {
            return frame(o, encrypted);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            if (heartbeat != null) {
                heartbeat.cancel(false);
            }
            if (session != null) {
                sessionsOf(session.uid).remove(session);
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Frames.Frame frame) {
            switch (frame.type) {
                case Frames.HEARTBEAT_REQ:
                    ctx.writeAndFlush(Frames.heartbeat(Frames.HEARTBEAT_RSP));
                    break;
                case Frames.NEGOTIATE_REQ:
                    ctx.writeAndFlush(Frames.negotiate(Frames.NEGOTIATE_RSP));
                    break;
                case Frames.JSON:
                    onJson(ctx, JsonParser.parseString(new String(frame.body, StandardCharsets.UTF_8)).getAsJsonObject());
                    break;
                case Frames.JSON_ENCRYPT:
                    String text = store.imKey == null ? null : Frames.decrypt(frame.body, store.imKey);
                    if (text == null) {
                        ctx.writeAndFlush(json(error(0, "", "", "400", "encrypted packet unreadable with the server's key")));
                        break;
                    }
                    encrypted = true;
                    onJson(ctx, JsonParser.parseString(text).getAsJsonObject());
                    break;
                default:
                    // Heartbeat and negotiate answers need nothing back.
                    break;
            }
        }

        private void onJson(ChannelHandlerContext ctx, JsonObject req) {
            int sq = req.has("sq") ? req.get("sq").getAsInt() : 0;
            String sid = str(req, "sid");
            String cid = str(req, "cid");
            String route = sid + "/" + cid;
            if (session == null && !"auth/login".equals(route)) {
                ctx.writeAndFlush(json(error(sq, sid, cid, "401", "not signed in")));
                return;
            }
            switch (route) {
                case "auth/login":
                    login(ctx, sq, obj(req, "data"));
                    break;
                case "talk/sendMsg":
                    sendMsg(ctx, sq, obj(obj(req, "data"), "msg"));
                    break;
                case "talk/msg":
                    acknowledge(obj(req, "data"));
                    break;
                case "user/setCache":
                    setCache(ctx, sq, obj(req, "data"));
                    break;
                case "user/refreshOnlineStatus":
                    ctx.writeAndFlush(json(reply(sq, sid, cid, OnlineStatus.of(ImServer.this, obj(req, "data")))));
                    break;
                case "sync/syncDone":
                    ctx.writeAndFlush(json(reply(sq, sid, cid, new JsonObject())));
                    break;
                default:
                    if ("team".equals(sid)) {
                        team(ctx, sq, cid, obj(req, "data"));
                        break;
                    }
                    ctx.writeAndFlush(json(error(sq, sid, cid, "404", "unsupported request " + route)));
                    break;
            }
        }

        private void login(ChannelHandlerContext ctx, int sq, JsonObject data) {
            JsonObject params = obj(data, "params");
            if (params == null) {
                params = obj(data, "login");
            }
            if (params == null) {
                params = data;
            }
            String username = str(params, "username");
            if (username == null) {
                username = str(params, "account");
            }
            Store.Account a = store.accountByToken(str(params, "accessToken"));
            if (a == null || username == null || !(username.equalsIgnoreCase(a.uid) || username.equalsIgnoreCase(a.account))) {
                ctx.writeAndFlush(json(error(sq, "auth", "login", "60004", "access token invalid for " + username)))
                        .addListener(ChannelFutureListener.CLOSE);
                return;
            }
            String os = str(params, "platform");
            if (os == null) {
                os = str(params, "os");
            }
            session = new Session(ctx.channel(), a.uid, str(params, "appKey"), os == null ? "" : os, encrypted);
            session.device = str(params, "deviceId");
            JsonArray ports = new JsonArray();
            for (Session other : sessionsOf(a.uid)) {
                // one device a system: a login from another phone ends the earlier phone's connection
                if (!session.os.isEmpty() && session.os.equalsIgnoreCase(other.os) && !Objects.equals(session.device, other.device)) {
                    sessionsOf(a.uid).remove(other);
                    other.channel.writeAndFlush(frame(error(serverSq.incrementAndGet(), "auth", "kicked", "60010",
                            "logged in on another device"), other.encrypted)).addListener(ChannelFutureListener.CLOSE);
                    continue;
                }
                JsonObject p = new JsonObject();
                p.addProperty("host", other.host());
                p.addProperty("os", other.os);
                ports.add(p);
            }
            sessionsOf(a.uid).add(session);
            JsonObject result = new JsonObject();
            result.addProperty("state", 0);
            result.addProperty("uid", a.uid);
            result.addProperty("empId", a.empId);
            result.addProperty("timestamp", System.currentTimeMillis() / 1000);
            result.add("loginPorts", ports);
            ctx.writeAndFlush(json(reply(sq, "auth", "login", result)));
            ctx.writeAndFlush(json(reply(serverSq.incrementAndGet(), "talk", "offMsg", batch(store.pendingFor(a.uid)))));
            heartbeat = ctx.executor().scheduleAtFixedRate(
                    () -> ctx.writeAndFlush(Frames.heartbeat(Frames.HEARTBEAT_REQ)),
                    HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
        }

        /** {msgs, tids} of pending deliveries; an empty object when none, which tells the client sync is done. */
        private JsonObject batch(Map<String, JsonObject> pending) {
            JsonObject data = new JsonObject();
            if (!pending.isEmpty()) {
                JsonArray msgs = new JsonArray();
                JsonArray tids = new JsonArray();
                for (Map.Entry<String, JsonObject> e : pending.entrySet()) {
                    tids.add(e.getKey());
                    msgs.add(e.getValue());
                }
                data.add("msgs", msgs);
                data.add("tids", tids);
            }
            return data;
        }

        private void sendMsg(ChannelHandlerContext ctx, int sq, JsonObject in) {
            if (in != null && (str(in, "sId") == null || str(in, "sId").isEmpty()) && session.uid.equals(str(in, "toId"))) {
                // a notice to oneself (a message marked or unmarked to-do) belongs to no chat
                JsonObject m = in.deepCopy();
                m.addProperty("mid", Store.randomHex(16));
                m.addProperty("fId", session.uid);
                JsonObject data = new JsonObject();
                data.add("msg", m);
                ctx.writeAndFlush(json(reply(sq, "talk", "sendMsg", data)));
                // the user's other devices follow the mark, in the user's own chat (SEARCH4)
                JsonObject relay = m.deepCopy();
                relay.addProperty("sId", session.uid + "|" + session.uid);
                Map<String, JsonObject> one = new java.util.LinkedHashMap<>();
                one.put(store.addPending(session.uid, relay), relay);
                for (Session s : new ArrayList<>(sessionsOf(session.uid))) {
                    if (s != session) {
                        s.channel.writeAndFlush(frame(reply(serverSq.incrementAndGet(), "talk", "msg", batch(one)), s.encrypted));
                    }
                }
                return;
            }
            if (in == null || str(in, "sId") == null || str(in, "sId").isEmpty()) {
                ctx.writeAndFlush(json(error(sq, "talk", "sendMsg", "400", "message without session id")));
                return;
            }
            String sid = Delivery.originalSid(str(in, "sId"));
            if (store.group(sid) != null && !Delivery.isParticipant(store, sid, session.uid)) {
                ctx.writeAndFlush(json(error(sq, "talk", "sendMsg", "403", "not a member of " + sid)));
                return;
            }
            JsonObject m = in.deepCopy();
            long micros = store.nextMicros();
            m.addProperty("mid", Store.randomHex(16));
            m.addProperty("fId", session.uid);
            if (str(m, "fName") == null) {
                m.addProperty("fName", store.accountByUid(session.uid).name);
            }
            if (str(m, "fApp") == null && session.appKey != null) {
                m.addProperty("fApp", session.appKey);
            }
            if (str(m, "app_key") == null && str(m, "fApp") != null) {
                m.addProperty("app_key", str(m, "fApp"));
            }
            m.addProperty("timestamp", micros / 1_000_000);
            m.addProperty("timestamp_u", String.format(Locale.ROOT, "%06d", micros % 1_000_000));
            store.addHistory(m);
            JsonObject data = new JsonObject();
            data.add("msg", m);
            ctx.writeAndFlush(json(reply(sq, "talk", "sendMsg", data)));
            deliver(m, Delivery.receivers(store, m, session.uid));
        }

        private void deliver(JsonObject m, Set<String> receivers) {
            for (String uid : receivers) {
                String tid = store.addPending(uid, m);
                Map<String, JsonObject> one = new java.util.LinkedHashMap<>();
                one.put(tid, m);
                for (Session s : new ArrayList<>(sessionsOf(uid))) {
                    s.channel.writeAndFlush(frame(reply(serverSq.incrementAndGet(), "talk", "msg", batch(one)), s.encrypted));
                }
            }
        }

        private void acknowledge(JsonObject data) {
            if (data == null || !data.has("tids") || !data.get("tids").isJsonArray()) {
                return;
            }
            List<String> tids = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("tids")) {
                tids.add(e.getAsString());
            }
            store.acknowledge(session.uid, tids);
        }

        private void team(ChannelHandlerContext ctx, int sq, String cid, JsonObject data) {
            try {
                ctx.writeAndFlush(json(reply(sq, "team", cid, teams.handle(session.uid, session.appKey, cid, data))));
            } catch (Teams.Refused e) {
                ctx.writeAndFlush(json(error(sq, "team", cid, e.code, e.getMessage())));
            }
        }

        private void setCache(ChannelHandlerContext ctx, int sq, JsonObject data) {
            JsonObject cache = store.cache(session.uid) == null ? new JsonObject() : store.cache(session.uid).deepCopy();
            if (data != null) {
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    cache.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            cache.addProperty("timestamp", System.currentTimeMillis() / 1000);
            store.putCache(session.uid, cache);
            ctx.writeAndFlush(json(reply(sq, "user", "setCache", cache)));
        }
    }
}
