package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.branoro.AppTestBase;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.network.ImSocketClient;
import com.drarezo.im.rest.ImRestHelper;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.manager.NonTraceManager;
import com.drarezo.im.api.model.ElementRichText;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.session.widget.QuoteTextKt;
import com.drarezo.im.api.type.MessageType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.im.service.MessageDao;
import app.im.service.MessageSender;
import app.im.service.SessionTypeResolver;

import im.sync.ImConnect;
import standin.server.im.Frames;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The IM SDK, as the app's start joins it, against the stand-in IM server: signing in with the user
 * centre's token and keeping the connection.
 */
public class ImJobsTest extends AppTestBase {
    private String tokenOf(String account) {
        return servers.store.issueToken(servers.store.accountByName(account));
    }

    private static class StatusWaiter implements StatusListener {
        final CountDownLatch loggedIn = new CountDownLatch(1);
        volatile StatusCode last;

        @Override
        public void change(StatusCode status) {
            last = status;
            if (status == StatusCode.LOGIN_SUCCESS) {
                loggedIn.countDown();
            }
        }

        @Override
        public void remove() {
        }
    }

    @Test
    public void logsInWithTokenAndKeepsTheConnection() throws Exception {
        signIn("alice");
        assertEquals(StatusCode.LOGIN_SUCCESS, MIMClient.getStatus());
        assertEquals("alice", MIMClient.getUsername());
        Thread.sleep(500);
        assertTrue(ImSocketClient.getInstance().isConnected());
    }

    @Test
    public void refusedTokenEndsInLoginFailedWithoutReconnecting() throws Exception {
        StatusWaiter waiter = new StatusWaiter();
        MIMClient.registerListener(waiter);

        MIMClient.connect(MIMSdkOption.builder().username("alice").accessToken("not-a-token").empId("10001").build());

        long deadline = System.currentTimeMillis() + 20000;
        while (waiter.last != StatusCode.LOGIN_FAILED && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(StatusCode.LOGIN_FAILED, waiter.last);
        assertTrue(waiter.last.isInvalidToken());
        assertEquals(null, ImConnect.getInstance().getReconnectOption());
    }

    /** The other side: a plain socket client speaking the IM frames, signed in as one account. */
    public static class RawImClient implements AutoCloseable {
        final Socket socket;
        final DataInputStream in;
        int sq = 1;

        public RawImClient(int port, String account, String token) throws Exception {
            this(port, account, token, null, null);
        }

        /** Signed in from a device of that system (os) and id. */
        public RawImClient(int port, String account, String token, String os, String deviceId) throws Exception {
            socket = new Socket("127.0.0.1", port);
            socket.setSoTimeout(20000);
            in = new DataInputStream(socket.getInputStream());
            JsonObject login = new JsonObject();
            login.addProperty("account", account);
            login.addProperty("accessToken", token);
            login.addProperty("os", os);
            login.addProperty("deviceId", deviceId);
            JsonObject data = new JsonObject();
            data.add("login", login);
            send("auth", "login", data);
            assertTrue(next("login").has("data"));
        }

        public void send(String sid, String cid, JsonObject data) throws Exception {
            JsonObject o = new JsonObject();
            o.addProperty("sq", sq++);
            o.addProperty("sid", sid);
            o.addProperty("cid", cid);
            o.add("data", data);
            socket.getOutputStream().write(Frames.json(o));
            socket.getOutputStream().flush();
        }

        /**
         * The next JSON frame with this cid; heartbeats and other frames are skipped. The app's main
         * looper runs while it waits, as it does on a phone, so a send that goes on there is not held.
         */
        public JsonObject next(String cid) throws Exception {
            while (true) {
                waitFor(() -> {
                    try {
                        return in.available() > 0;
                    } catch (java.io.IOException e) {
                        return true;
                    }
                });
                byte type = in.readByte();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                in.readShort();
                if (type != Frames.JSON) {
                    continue;
                }
                JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (o.has("cid") && cid.equals(o.get("cid").getAsString())) {
                    return o;
                }
            }
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    /** Messages the SDK hands to its MessageListeners as received. */
    private static List<IMMessage> receivedMessages() {
        List<IMMessage> received = new CopyOnWriteArrayList<>();
        MessageListener listener = (MessageListener) Proxy.newProxyInstance(MessageListener.class.getClassLoader(),
                new Class<?>[]{MessageListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("received")) {
                        received.addAll((List<IMMessage>) args[0]);
                    }
                    if (method.getReturnType() == boolean.class) {
                        return false;
                    }
                    return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == args[0] : null;
                });
        MIMClient.registerListener(listener);
        return received;
    }

    private static IMMessage text(String sid, String to, String body) {
        IMMessage message = new IMMessage();
        message.setSId(sid);
        message.setFId("alice");
        message.setToId(to);
        message.setfApp("app");
        message.setApp_key("app");
        message.setBody(body);
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        return message;
    }

    @Test
    public void sendsTextToContactAndReceivesTheReply() throws Exception {
        List<IMMessage> received = receivedMessages();
        try (RawImClient bob = new RawImClient(servers.ports.im, "bob", tokenOf("bob"))) {
            signIn("alice");
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");

            assertTrue(MessageSender.getInstance().sendMsg(text(sid, "bob", "hello bob")));

            JsonObject delivered = bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals("hello bob", delivered.get("body").getAsString());
            assertEquals("alice", delivered.get("fId").getAsString());

            JsonObject reply = new JsonObject();
            reply.addProperty("sId", sid);
            reply.addProperty("toId", "alice");
            reply.addProperty("body", "hi alice");
            reply.addProperty("type", 1);
            reply.addProperty("subType", 1);
            JsonObject send = new JsonObject();
            send.add("msg", reply);
            bob.send("talk", "sendMsg", send);

            waitFor(() -> received.stream().anyMatch(m -> "hi alice".equals(m.getBody())));
            IMMessage got = received.stream().filter(m -> "hi alice".equals(m.getBody())).findFirst().orElse(null);
            assertNotNull(got);
            assertEquals("bob", got.getFId());
            assertEquals(sid, got.getSId());
        }
    }

    @Test
    public void sendsTextInGroupAndReceivesMembersMessage() throws Exception {
        List<IMMessage> received = receivedMessages();
        String teamId = "20261213000000001";
        try (RawImClient bob = new RawImClient(servers.ports.im, "bob", tokenOf("bob"))) {
            signIn("alice");

            assertTrue(MessageSender.getInstance().sendMsg(text(teamId, teamId, "hello team")));
            JsonObject delivered = bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
            assertEquals("hello team", delivered.get("body").getAsString());
            assertEquals(teamId, delivered.get("sId").getAsString());

            JsonObject reply = new JsonObject();
            reply.addProperty("sId", teamId);
            reply.addProperty("body", "hi team");
            reply.addProperty("type", 1);
            reply.addProperty("subType", 1);
            JsonObject send = new JsonObject();
            send.add("msg", reply);
            bob.send("talk", "sendMsg", send);

            waitFor(() -> received.stream().anyMatch(m -> "hi team".equals(m.getBody())));
            assertTrue(received.stream().anyMatch(m -> "hi team".equals(m.getBody()) && teamId.equals(m.getSId())));
        }
    }

    @Test
    public void lostConnectionReconnectsAndSignsInAgain() throws Exception {
        signIn("alice");

        StatusWaiter again = new StatusWaiter();
        MIMClient.registerListener(again);
        servers.im.stop();
        long deadline = System.currentTimeMillis() + 10000;
        while (ImSocketClient.getInstance().isConnected() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        servers.im.start();

        assertTrue(again.loggedIn.await(30, TimeUnit.SECONDS));
        assertTrue(ImSocketClient.getInstance().isConnected());
    }

    @Test
    public void historyOfAChatComesFromTheImRestServer() throws Exception {
        try (RawImClient bob = new RawImClient(servers.ports.im, "bob", tokenOf("bob"))) {
            signIn("alice");
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            assertTrue(MessageSender.getInstance().sendMsg(text(sid, "bob", "first")));
            assertTrue(MessageSender.getInstance().sendMsg(text(sid, "bob", "second")));

            List<IMMessage> history = ImRestHelper.getInstance().getRoamingMessage(sid, 0, 20);

            assertEquals(2, history.size());
            assertEquals("first", history.get(0).getBody());
            assertEquals("second", history.get(1).getBody());
        }
    }

    private static JsonObject firstMessage(JsonObject frame) {
        return frame.getAsJsonObject("data").getAsJsonArray("msgs").get(0).getAsJsonObject();
    }

    @Test
    public void readingAReceivedMessageSendsAReadReceiptToItsSender() throws Exception {
        List<IMMessage> received = receivedMessages();
        try (RawImClient bob = new RawImClient(servers.ports.im, "bob", tokenOf("bob"))) {
            signIn("alice");
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            JsonObject msg = new JsonObject();
            msg.addProperty("sId", sid);
            msg.addProperty("toId", "alice");
            msg.addProperty("body", "please read");
            msg.addProperty("type", 1);
            msg.addProperty("subType", 1);
            JsonArray at = new JsonArray();
            at.add("alice");
            msg.add("atIds", at);
            JsonObject send = new JsonObject();
            send.add("msg", msg);
            bob.send("talk", "sendMsg", send);
            bob.next("msg"); // his own message, synced back to him
            waitFor(() -> received.stream().anyMatch(m -> "please read".equals(m.getBody())));
            IMMessage got = received.stream().filter(m -> "please read".equals(m.getBody())).findFirst().get();

            MessageSender.getInstance().hasRead(got, "Alice Archer", "app");

            JsonObject receipt = firstMessage(bob.next("msg"));
            assertEquals(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue(), receipt.get("type").getAsInt());
            assertEquals(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_READ.getValue(), receipt.get("subType").getAsInt());
            assertTrue(receipt.get("body").toString().contains(got.getMid()));
        }
    }

    @Test
    public void recallingASentMessageTellsTheReceiver() throws Exception {
        try (RawImClient bob = new RawImClient(servers.ports.im, "bob", tokenOf("bob"))) {
            signIn("alice");
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            IMMessage sent = text(sid, "bob", "oops");
            assertTrue(MessageSender.getInstance().sendMsg(sent));
            String mid = firstMessage(bob.next("msg")).get("mid").getAsString();
            IMMessage stored = MessageDao.getInstance().queryByMid(mid);
            assertNotNull(stored);

            assertTrue(MessageSender.getInstance().recall(stored, "Alice Archer"));

            JsonObject notice = firstMessage(bob.next("msg"));
            assertEquals(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL.getValue(), notice.get("subType").getAsInt());
            assertTrue(notice.get("body").toString().contains(mid));
        }
    }

    @Test
    public void burnAfterReadingStartsTheCountdownWhenTheReceiverOpensIt() throws Exception {
        try (RawImClient bob = new RawImClient(servers.ports.im, "bob", tokenOf("bob"))) {
            signIn("alice");
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            IMMessage secret = text(sid, "bob", "burn me");
            secret.setSubType(MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT.getValue());
            assertTrue(MessageSender.getInstance().sendMsg(secret));
            JsonObject delivered = firstMessage(bob.next("msg"));
            assertEquals(MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT.getValue(), delivered.get("subType").getAsInt());
            String mid = delivered.get("mid").getAsString();
            NonTraceManager nonTrace = MIMClient.getManager(NonTraceManager.class);
            assertEquals(-1, nonTrace.remainingTime(mid));

            opens(bob, sid, mid);

            waitFor(() -> nonTrace.remainingTime(mid) >= 0);
            int left = nonTrace.remainingTime(mid);
            assertTrue("seconds left: " + left, left > 20 && left <= 30);
        }
    }

    /** bob tells alice that he has opened her burn-after-reading message (its read notice). */
    public static void opens(RawImClient bob, String sid, String mid) throws Exception {
        JsonObject opened = new JsonObject();
        opened.addProperty("sId", sid);
        opened.addProperty("toId", "alice");
        opened.addProperty("type", MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
        opened.addProperty("subType", MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE.getValue());
        opened.addProperty("body", "{\"mids\":[\"" + mid + "\"]}");
        JsonObject send = new JsonObject();
        send.add("msg", opened);
        bob.send("talk", "sendMsg", send);
    }

    /** The quote element QuoteTextLayout.generateMsgBody puts before the reply. */
    private static ElementRichText quoteOf(IMMessage msg) {
        ElementRichText quote = new ElementRichText();
        quote.setFId(msg.getFId());
        quote.setFName(msg.getFName());
        quote.setAppkey(msg.getfApp());
        quote.setMid(msg.getMid());
        quote.setType("text");
        quote.setQuote("text");
        quote.setQuoteText(msg.getBody());
        quote.setText(msg.getBody() + "\n-------------------------\n");
        return quote;
    }

    @Test
    public void aQuoteReceivedShowsTheQuotedMessageAndTheReply() throws Exception {
        List<IMMessage> received = receivedMessages();
        try (RawImClient bob = new RawImClient(servers.ports.im, "bob", tokenOf("bob"))) {
            signIn("alice");
            String sid = SessionTypeResolver.getInstance().getChatSid("alice", "bob");
            JsonObject msg = new JsonObject();
            msg.addProperty("sId", sid);
            msg.addProperty("toId", "alice");
            msg.addProperty("body", "lunch at noon?");
            msg.addProperty("type", MessageType.MESSAGE_CHAT.getTypeValue());
            msg.addProperty("subType", MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
            JsonObject send = new JsonObject();
            send.add("msg", msg);
            bob.send("talk", "sendMsg", send);
            waitFor(() -> !received.isEmpty());
            IMMessage asked = received.get(0);
            ElementRichText reply = new ElementRichText();
            reply.setType("text");
            reply.setText("Reply yes");

            // Bob quotes it: the quote reaches Alice's chat view as quote and reply.
            msg.addProperty("subType", MessageType.SubType.MESSAGE_CHAT_RICHTEXT.getValue());
            msg.add("body", IMMessage.getGson().toJsonTree(Arrays.asList(quoteOf(asked), reply)));
            bob.send("talk", "sendMsg", send);
            waitFor(() -> received.size() > 1);
            List<ElementRichText> shown = QuoteTextKt.groupByQuote(app, received.get(1).getBodyElement(), 2, false);
            assertEquals(asked.getMid(), shown.get(0).getMid());
            assertEquals("lunch at noon?", shown.get(0).getShowText());
            assertEquals("Reply yes", shown.get(1).getText());
        }
    }
}
