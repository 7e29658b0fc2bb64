// Starts the stand-in servers on loopback: the REST backend (one port per base URL key, the OSS
// stand-in on its ossRest/ossTrans ports, the news portal, the lucky-money server and the AMap place
// search), the IM message socket, the IM file sockets v4 and v5 and the mail server, sharing one
// in-memory store seeded from stubs/server/data.json.
// Run: mvn -q compile exec:java   (ports: see Ports; stop with Ctrl-C)
package standin.server;

import java.util.Map;

import standin.server.amap.PlaceSearchApi;
import standin.server.file.FileServerV4;
import standin.server.file.FileServerV5;
import standin.server.http.Backend;
import standin.server.http.EmpSignApi;
import standin.server.http.PictureApi;
import standin.server.http.StickerApi;
import standin.server.im.GroupRestApi;
import standin.server.im.ImServer;
import standin.server.lm.LuckyMoneyApi;
import standin.server.mail.MailServer;
import standin.server.mam.AppReleaseApi;
import standin.server.mam.FavoritesApi;
import standin.server.mam.MamApi;
import standin.server.mam.MopApi;
import standin.server.mam.SmsCodeApi;
import standin.server.muc.ScanLoginApi;
import standin.server.muc.SecretKeyLoginApi;
import standin.server.news.NewsApi;
import standin.server.org.ContactsApi;
import standin.server.org.OrgApi;
import standin.server.org.VCardApi;
import standin.server.oss.OssApi;
import standin.server.push.PushApi;
import standin.server.sn.ServiceAccountApi;
import standin.server.mdm.MdmApi;

public class StandInServers {
    public final Store store;
    public final Ports ports;
    public final Backend backend;
    public final OssApi oss;
    public final MamApi mam;
    public final ImServer im;
    public final FileServerV4 file;
    public final FileServerV5 file5;
    public final MailServer mail;
    public final ScanLoginApi scanLogin;
    /** SHELL: the app's releases, remote erase orders and feedback */
    public final AppReleaseApi appRelease;
    public final NewsApi news;
    public final LuckyMoneyApi luckyMoney;

    private StandInServers(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
        this.backend = new Backend(store, ports);
        this.oss = OssApi.install(backend);
        this.mam = MamApi.install(backend);
        FavoritesApi.install(backend);
        MopApi.install(backend);
        SmsCodeApi.install(backend);
        this.scanLogin = ScanLoginApi.install(backend);
        SecretKeyLoginApi.install(backend);
        ServiceAccountApi.install(backend);
        StickerApi.install(backend);
        EmpSignApi.install(backend);
        PictureApi.install(backend);
        this.news = NewsApi.install(backend);
        this.luckyMoney = LuckyMoneyApi.install(backend);
        PlaceSearchApi.install(backend);
        OrgApi.install(backend);
        VCardApi.install(backend);
        ContactsApi.install(backend);
        PushApi.install(backend);
        this.appRelease = AppReleaseApi.install(backend);
        MdmApi.install(backend);
        this.im = new ImServer(store, ports);
        GroupRestApi.install(backend, im);
        this.file = new FileServerV4(store, ports);
        this.file5 = new FileServerV5(store, ports, file);
        this.mail = new MailServer(store, ports);
    }

    /** Starts every stand-in; the ports given as 0 are replaced by the ones picked. */
    public static StandInServers start(Ports ports) throws Exception {
        StandInServers s = new StandInServers(Store.load(), ports);
        s.backend.start();
        try {
            s.im.start();
            s.file.start();
            s.file5.start();
            s.mail.start();
        } catch (Exception e) {
            s.stop();
            throw e;
        }
        return s;
    }

    public void stop() {
        mail.stop();
        file5.stop();
        file.stop();
        im.stop();
        backend.stop();
    }

    public static void main(String[] args) throws Exception {
        StandInServers s = start(new Ports());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        for (Map.Entry<String, Integer> e : s.ports.http.entrySet()) {
            System.out.println("http  " + e.getKey() + " -> " + s.ports.baseUrl(e.getKey()));
        }
        System.out.println("tcp   IM messages -> " + s.ports.host + ":" + s.ports.im);
        System.out.println("tcp   IM files v4 -> " + s.ports.host + ":" + s.ports.file + ", v5 -> " + s.ports.host + ":" + s.ports.file5);
        System.out.println("mail  SMTP " + s.ports.smtp + ", IMAP " + s.ports.imap + ", POP3 " + s.ports.pop3 + " on " + s.ports.host);
        System.out.println("stand-in servers ready (" + s.store.tenant + ")");
        Thread.currentThread().join();
    }
}
