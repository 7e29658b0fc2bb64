// Stand-in for the lucky-money server (the app's R.string.base_lm_url). A packet is packed by its
// sender (the accessToken sent must be the sender's) and becomes paid when the sender reports the
// wallet's result "0" for it (redpackPayResult). A member who opens a paid packet and may (the
// chat's peer of a one-to-one packet, the chosen members of a Direct one, anyone but the sender
// in a group) takes the next share, until all are taken or its day is over; opening an unpaid
// packet is refused (code 4001). Lucky packets are split at random (at least 0.01 each), the
// others equally. A member's records are the packets it sent and the shares it took. Held in
// memory; answers in the app's envelope.
package standin.server.lm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.Store;
import standin.server.http.ApiError;
import standin.server.http.Backend;
import standin.server.http.Call;

public class LuckyMoneyApi implements Backend.Service {
    public static final int NOT_PAID = 4001;
    public static final int NO_SUCH_PACKET = 4004;
    private static final long DAY_MS = 24L * 3600 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One share taken. */
    public static class Share {
        public String jid;
        public BigDecimal amount;
        public long openTime;
        public String message;
    }

    /** One packet: what its sender packed, whether it is paid, the shares taken. */
    public static class Packet {
        public int rid;
        public String jid;
        public int type;
        public String message;
        public int quantity;
        public BigDecimal total;
        public String peer;
        public List<String> members = new ArrayList<>();
        public long created;
        public long paidAt;
        public String payResult;
        public List<BigDecimal> amounts;
        public final List<Share> shares = Collections.synchronizedList(new ArrayList<>());
    }

    private final Store store;
    private final AtomicInteger rids = new AtomicInteger(1000);
    public final Map<Integer, Packet> packets = new ConcurrentHashMap<>();

    public LuckyMoneyApi(Store store) {
        this.store = store;
    }

    public static LuckyMoneyApi install(Backend backend) {
        LuckyMoneyApi api = new LuckyMoneyApi(backend.store);
        backend.service("luckyMoney", api);
        return api;
    }

    @Override
    public void routes(Map<String, Backend.Handler> r) {
        r.put("redEnvelope/pack", this::pack);
        r.put("redEnvelope/redpackPayResult", this::payResult);
        r.put("redEnvelope/get", this::open);
        r.put("redEnvelope/saveMessage", this::saveMessage);
        r.put("redEnvelope/sentList", this::sent);
        r.put("redEnvelope/receivedList", this::received);
    }

    private Object pack(Call c) {
        Store.Account sender = store.accountByToken(c.param("accessToken"));
        if (sender == null || !sender.uid.equalsIgnoreCase(c.require("jid"))) {
            throw new ApiError(ApiError.TOKEN_EXPIRED, "access token invalid or not the sender's");
        }
        Packet p = new Packet();
        p.jid = sender.uid;
        p.type = number(c.require("type"));
        p.quantity = number(c.require("quantity"));
        p.message = c.param("message");
        p.peer = c.param("received_id") == null ? "" : c.param("received_id");
        if (c.param("received_ids") != null && !c.param("received_ids").isEmpty()) {
            p.members.addAll(Arrays.asList(c.param("received_ids").split(",")));
        }
        long cents;
        try {
            cents = new BigDecimal(c.require("total_amount")).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "the total must be in yuan with at most two decimals");
        }
        if (p.type < 1 || p.type > 3 || p.quantity < 1 || cents < p.quantity || (p.type == 3 && p.members.isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "not a packet that can be made");
        }
        p.total = BigDecimal.valueOf(cents, 2);
        p.amounts = p.type == 1 ? randomSplit(cents, p.quantity) : equalSplit(cents, p.quantity);
        p.created = System.currentTimeMillis();
        p.rid = rids.incrementAndGet();
        packets.put(p.rid, p);
        return data(p, null);
    }

    private Object payResult(Call c) {
        Packet p = packet(c);
        if (!p.jid.equalsIgnoreCase(c.require("uid"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "only the sender pays for a packet");
        }
        p.payResult = c.param("payResult");
        if ("0".equals(p.payResult) && p.paidAt == 0) {
            p.paidAt = System.currentTimeMillis();
        }
        return null;
    }

    /** A member opens a packet: takes the next share if it may, and sees the shares taken. */
    private Object open(Call c) {
        Packet p = packet(c);
        String jid = c.require("jid");
        synchronized (p.shares) {
            if (p.paidAt == 0 && !p.jid.equalsIgnoreCase(jid)) {
                throw new ApiError(NOT_PAID, "the packet is not paid");
            }
            boolean may = p.type == 3 ? p.members.contains(jid) : p.peer.isEmpty() ? !p.jid.equalsIgnoreCase(jid) : p.peer.equals(jid);
            if (p.paidAt != 0 && may && share(p, jid) == null && p.shares.size() < p.quantity
                    && System.currentTimeMillis() < p.created + DAY_MS) {
                Share s = new Share();
                s.jid = jid;
                s.amount = p.amounts.get(p.shares.size());
                s.openTime = System.currentTimeMillis();
                p.shares.add(s);
            }
            JsonObject data = data(p, jid);
            int page = Math.max(1, number(c.param("dtlPageIndex")));
            int size = Math.max(1, number(c.param("dtlPageSize")));
            List<Share> newest = new ArrayList<>(p.shares);
            Collections.reverse(newest);
            Share best = null;
            for (Share s : p.shares) {
                if (best == null || s.amount.compareTo(best.amount) > 0) {
                    best = s;
                }
            }
            JsonArray list = new JsonArray();
            for (Share s : newest.subList(Math.min(newest.size(), (page - 1) * size), Math.min(newest.size(), page * size))) {
                JsonObject d = new JsonObject();
                d.addProperty("jid", s.jid);
                d.addProperty("amount", s.amount);
                d.addProperty("openTime", Store.formatDate(s.openTime));
                d.addProperty("message", s.message);
                d.addProperty("bestLuck", p.type == 1 && p.shares.size() == p.quantity && s == best);
                list.add(d);
            }
            JsonObject dtls = new JsonObject();
            dtls.addProperty("hasNextPage", newest.size() > page * size);
            dtls.add("list", list);
            data.add("redEnvelopeDtls", dtls);
            return data;
        }
    }

    private Object saveMessage(Call c) {
        Share s = share(packet(c), c.require("jid"));
        if (s == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "no share of this packet to leave a message on");
        }
        s.message = c.param("msg");
        return null;
    }

    private Object sent(Call c) {
        String jid = c.require("jid");
        JsonArray out = new JsonArray();
        for (Packet p : newestFirst()) {
            if (p.jid.equalsIgnoreCase(jid)) {
                out.add(data(p, null));
            }
        }
        return out;
    }

    private Object received(Call c) {
        String jid = c.require("jid");
        JsonArray out = new JsonArray();
        for (Packet p : newestFirst()) {
            Share s = share(p, jid);
            if (s != null) {
                JsonObject d = data(p, null);
                d.addProperty("unitAmount", s.amount);
                d.addProperty("createTime", Store.formatDate(s.openTime));
                out.add(d);
            }
        }
        return out;
    }

    private JsonObject data(Packet p, String viewer) {
        JsonObject d = new JsonObject();
        d.addProperty("rid", p.rid);
        d.addProperty("type", p.type);
        d.addProperty("jid", p.jid);
        d.addProperty("message", p.message);
        d.addProperty("sendee", p.type == 3 ? String.join(",", p.members) : p.peer);
        d.addProperty("sendRecordId", "s" + p.rid);
        d.addProperty("quantity", p.quantity);
        d.addProperty("totalAmount", p.total);
        d.addProperty("createTime", Store.formatDate(p.created));
        d.addProperty("expiredTime", Store.formatDate(p.created + DAY_MS));
        synchronized (p.shares) {
            BigDecimal taken = BigDecimal.ZERO.setScale(2);
            for (Share s : p.shares) {
                taken = taken.add(s.amount);
            }
            d.addProperty("receivedCount", p.shares.size());
            d.addProperty("splitAmount", taken);
            boolean over = p.shares.size() == p.quantity;
            d.addProperty("splitOver", over);
            d.addProperty("duration", over ? p.shares.get(p.shares.size() - 1).openTime - p.paidAt : 0);
            Share mine = viewer == null ? null : share(p, viewer);
            d.addProperty("mySplitAmount", mine == null ? BigDecimal.ZERO : mine.amount);
        }
        return d;
    }

    private Packet packet(Call c) {
        Packet p = packets.get(number(c.require("rid")));
        if (p == null) {
            throw new ApiError(NO_SUCH_PACKET, "no such packet");
        }
        return p;
    }

    private static Share share(Packet p, String jid) {
        synchronized (p.shares) {
            for (Share s : p.shares) {
                if (s.jid.equalsIgnoreCase(jid)) {
                    return s;
                }
            }
        }
        return null;
    }

    private List<Packet> newestFirst() {
        List<Packet> all = new ArrayList<>(packets.values());
        all.sort((a, b) -> Integer.compare(b.rid, a.rid));
        return all;
    }

    /** Shares of random size, each at least one cent, adding up to the total. */
    static List<BigDecimal> randomSplit(long cents, int quantity) {
        List<BigDecimal> out = new ArrayList<>();
        long left = cents;
        for (int n = quantity; n > 1; n--) {
            long most = Math.min(left - (n - 1), 2 * left / n);
            long take = 1 + (long) (RANDOM.nextDouble() * Math.max(1, most));
            take = Math.min(take, left - (n - 1));
            out.add(BigDecimal.valueOf(take, 2));
            left -= take;
        }
        out.add(BigDecimal.valueOf(left, 2));
        return out;
    }

    /** Equal shares; the cents that do not divide go to the last. */
    static List<BigDecimal> equalSplit(long cents, int quantity) {
        List<BigDecimal> out = new ArrayList<>();
        for (int i = 0; i < quantity; i++) {
            long each = cents / quantity;
            out.add(BigDecimal.valueOf(i == quantity - 1 ? cents - each * (quantity - 1) : each, 2));
        }
        return out;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "not a number: " + s);
        }
    }
}
