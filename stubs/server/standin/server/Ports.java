// Stand-in servers: the loopback address and the port of each. One HTTP port per base URL key, as
// the app's BuildConfig (com.branoro.connect.BuildConfig) names them, then the IM sockets. Each port
// is overridable by a system property standin.port.<key> (e.g. -Dstandin.port.mucApi=18081); 0
// picks a free port.
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class Ports {
    /** Base URL key -> default port: the same ports the app's BuildConfig points at. */
    public static final Map<String, Integer> HTTP_DEFAULTS = new LinkedHashMap<>();

    static {
        HTTP_DEFAULTS.put("baseHost", 18080);
        HTTP_DEFAULTS.put("mucApi", 18081);
        HTTP_DEFAULTS.put("mamApi", 18082);
        HTTP_DEFAULTS.put("immApi", 18083);
        HTTP_DEFAULTS.put("contactsApi", 18084);
        HTTP_DEFAULTS.put("masApi", 18085);
        HTTP_DEFAULTS.put("mdmApi", 18086);
        HTTP_DEFAULTS.put("mopApi", 18087);
        HTTP_DEFAULTS.put("pushApi", 18088);
        HTTP_DEFAULTS.put("translateApi", 18089);
        HTTP_DEFAULTS.put("api", 18090);
        HTTP_DEFAULTS.put("mpmApi", 18091);
        HTTP_DEFAULTS.put("tracking", 18092);
        HTTP_DEFAULTS.put("news", 18093);
        HTTP_DEFAULTS.put("service", 18094);
        HTTP_DEFAULTS.put("luckyMoney", 18095);
        HTTP_DEFAULTS.put("ossRest", 18096);
        HTTP_DEFAULTS.put("ossTrans", 18097);
    }

    public String host = System.getProperty("standin.host", "127.0.0.1");
    public final Map<String, Integer> http = new LinkedHashMap<>();
    /** IM message socket (plain TCP, the app's framing). */
    public int im = Integer.getInteger("standin.port.im", 18100);
    /** IM file socket v4. */
    public int file = Integer.getInteger("standin.port.file", 18101);
    /** IM file socket v5. */
    public int file5 = Integer.getInteger("standin.port.file5", 18102);
    /** Mail (GreenMail): SMTP, IMAP and POP3, plain. */
    public int smtp = Integer.getInteger("standin.port.smtp", 18025);
    public int imap = Integer.getInteger("standin.port.imap", 18143);
    public int pop3 = Integer.getInteger("standin.port.pop3", 18110);

    public Ports() {
        for (Map.Entry<String, Integer> e : HTTP_DEFAULTS.entrySet()) {
            http.put(e.getKey(), Integer.getInteger("standin.port." + e.getKey(), e.getValue()));
        }
    }

    /** All ports free-picked: for tests that start their own servers. */
    public static Ports ephemeral() {
        Ports p = new Ports();
        p.http.replaceAll((k, v) -> 0);
        p.im = 0;
        p.file = 0;
        p.file5 = 0;
        p.smtp = 0;
        p.imap = 0;
        p.pop3 = 0;
        return p;
    }

    /** The base URL of a key's server, e.g. http://127.0.0.1:18081/ for mucApi. */
    public String baseUrl(String key) {
        return "http://" + host + ":" + http.get(key) + "/";
    }
}
