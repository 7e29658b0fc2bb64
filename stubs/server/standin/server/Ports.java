// Stand-in servers: the loopback address and the port of each. One HTTP port per base URL key, as
// the app's BuildConfig (com.branoro.connect.BuildConfig) names them, then the IM sockets. Each port
// is overridable by a system property standin.port.<key> (e.g. -Dstandin.port.mucApi=18081); 0
// picks a free port.
package standin.server;

import com.branoro.connect.BuildConfig;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

public class Ports {
    /** Base URL key -> default port: the ports the app's BuildConfig points at; the app learns the
     *  OSS ports from the stand-in's getServers answer, and news, lucky money and the AMap web
     *  service (ServiceSettings.DEFAULT_URL) have no BuildConfig key. */
    public static final Map<String, Integer> HTTP_DEFAULTS = new LinkedHashMap<>();

    static {
        HTTP_DEFAULTS.put("baseHost", port(BuildConfig.BASE_HOST));
        HTTP_DEFAULTS.put("mucApi", port(BuildConfig.MUC_API));
        HTTP_DEFAULTS.put("mamApi", port(BuildConfig.MAM_API));
        HTTP_DEFAULTS.put("immApi", port(BuildConfig.IMM_API));
        HTTP_DEFAULTS.put("contactsApi", port(BuildConfig.CONTACTS_API));
        HTTP_DEFAULTS.put("masApi", port(BuildConfig.MAS_API));
        HTTP_DEFAULTS.put("mdmApi", port(BuildConfig.MDM_API));
        HTTP_DEFAULTS.put("mopApi", port(BuildConfig.MOP_API));
        HTTP_DEFAULTS.put("pushApi", port(BuildConfig.PUSH_API));
        HTTP_DEFAULTS.put("translateApi", port(BuildConfig.TRANSLATE_API));
        HTTP_DEFAULTS.put("api", port(BuildConfig.API));
        HTTP_DEFAULTS.put("mpmApi", port(BuildConfig.MPM_API));
        HTTP_DEFAULTS.put("tracking", port(BuildConfig.MC_TRACKING_URL));
        HTTP_DEFAULTS.put("news", 18093);
        HTTP_DEFAULTS.put("amap", 18094);
        HTTP_DEFAULTS.put("luckyMoney", 18095);
        HTTP_DEFAULTS.put("ossRest", 18096);
        HTTP_DEFAULTS.put("ossTrans", 18097);
    }

    private static int port(String url) {
        return URI.create(url).getPort();
    }

    public String host = System.getProperty("standin.host", "127.0.0.1");
    public final Map<String, Integer> http = new LinkedHashMap<>();
    /** IM message socket (plain TCP, the app's framing). */
    public int im = Integer.getInteger("standin.port.im", BuildConfig.IM_MSG_PORT);
    /** IM file socket v4. */
    public int file = Integer.getInteger("standin.port.file", BuildConfig.IM_FILE_PORT);
    /** IM file socket v5. */
    public int file5 = Integer.getInteger("standin.port.file5", BuildConfig.IM_FILE_V5_PORT);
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
