// Stand-in for the tenant's mail server: GreenMail, a real SMTP, IMAP and POP3 server, on loopback
// with one mailbox per seeded account (login = the account's e-mail address, its password).
package standin.server.mail;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import standin.server.Ports;
import standin.server.Store;

public class MailServer {
    private final Store store;
    private final Ports ports;
    private GreenMail greenMail;

    public MailServer(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
    }

    private ServerSetup setup(int port, String protocol) {
        ServerSetup s = new ServerSetup(port, ports.host, protocol);
        return port == 0 ? s.dynamicPort() : s;
    }

    public void start() {
        greenMail = new GreenMail(new ServerSetup[]{
                setup(ports.smtp, ServerSetup.PROTOCOL_SMTP),
                setup(ports.imap, ServerSetup.PROTOCOL_IMAP),
                setup(ports.pop3, ServerSetup.PROTOCOL_POP3)});
        greenMail.start();
        for (Store.Account a : store.accounts()) {
            if (a.email != null && !a.email.isEmpty()) {
                greenMail.setUser(a.email, a.email, a.password);
            }
        }
        ports.smtp = greenMail.getSmtp().getPort();
        ports.imap = greenMail.getImap().getPort();
        ports.pop3 = greenMail.getPop3().getPort();
    }

    public void stop() {
        if (greenMail != null) {
            greenMail.stop();
        }
    }
}
