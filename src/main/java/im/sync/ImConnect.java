package im.sync;

import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.ImLifecycleListener;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.api.utils.BasicThreadFactory;
import com.drarezo.im.network.ImSocketClient;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.im.service.AppLogger;
import app.im.store.DaoFactory;

/**
 * Keeps the IM connection: holds the account the socket logs in with, runs the blocking socket
 * on its own thread, reconnects when the connection is lost, and keeps requests made while
 * offline until the next login succeeds.
 */
public class ImConnect {
    /** Seconds between two checks of the reconnect timer. */
    public static final long RECONNECT_INTERVAL_SECONDS = 5;

    public static final ImConnect instance = new ImConnect();

    /** Single thread for the methods marked IMTransactionSingleThread. */
    public static final ExecutorService transactionExecutor = Executors.newSingleThreadExecutor(
            new BasicThreadFactory.Builder().namingPattern("IM-Transaction-%d").daemon(true).build());

    public static ImConnect getInstance() {
        return instance;
    }

    public static ExecutorService getTransactionExecutor() {
        return transactionExecutor;
    }

    /** Account of the current connection; null once logged out, disconnected or kicked. */
    public volatile MIMSdkOption reconnectOption;
    public volatile String username;
    public volatile String empId;
    public volatile boolean connecting;

    /** Requests made while the socket was down, sent after the next successful login. */
    public final ConcurrentLinkedQueue<byte[]> pendingRequests = new ConcurrentLinkedQueue<>();

    /** Handles the frames read from the socket, in order. */
    public final ExecutorService pool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(),
            new BasicThreadFactory.Builder().namingPattern("IM-Receive-%d").daemon(true).build());

    public final ExecutorService connectExecutor = Executors.newSingleThreadExecutor(
            new BasicThreadFactory.Builder().namingPattern("IM-Socket-%d").daemon(true).build());

    public ScheduledExecutorService reconnectTimer;

    public ExecutorService getPool() {
        return pool;
    }

    public String getUsername() {
        return username;
    }

    public String getEmpId() {
        return empId;
    }

    public MIMSdkOption getReconnectOption() {
        return reconnectOption;
    }

    /**
     * Remembers the account without connecting; the reconnect timer connects with it.
     */
    public void initWithAccount(String eid, String token, String empId) {
        MIMSdkOption option = MIMSdkOption.builder().username(eid).accessToken(token).empId(empId).build();
        this.reconnectOption = option;
        this.username = eid;
        this.empId = empId;
    }

    /**
     * Connects with the given account on the socket thread; the socket logs in as soon as it is
     * open. Does nothing while a connection is open or being opened.
     */
    public synchronized void connect2(MIMSdkOption option) {
        if (option == null) {
            return;
        }
        reconnectOption = option;
        username = option.username;
        empId = option.empId;
        if (connecting || ImSocketClient.getInstance().isConnected()) {
            return;
        }
        connecting = true;
        ListenerRegistry.getInstance().getListeners(ImLifecycleListener.class).sync()
                .dispatch(listener -> listener.onConnect(option));
        connectExecutor.execute(() -> {
            try {
                ImSocketClient.getInstance().connect(option);
            } finally {
                connecting = false;
            }
        });
    }

    public void enqueueRequest(byte[] request) {
        pendingRequests.add(request);
    }

    /**
     * Opens the connection again when an account is known and no connection is open.
     */
    public void reconnectIfNeeded() {
        MIMSdkOption option = reconnectOption;
        if (option == null || connecting || ImSocketClient.getInstance().isConnected()) {
            return;
        }
        AppLogger.getInstance().i("ImConnect#reconnect " + option.username);
        connect2(option);
    }

    public synchronized void startReconnectTimer() {
        if (reconnectTimer != null) {
            return;
        }
        reconnectTimer = Executors.newSingleThreadScheduledExecutor(
                new BasicThreadFactory.Builder().namingPattern("IM-Reconnect-%d").daemon(true).build());
        reconnectTimer.scheduleWithFixedDelay(() -> {
            try {
                reconnectIfNeeded();
            } catch (Exception e) {
                AppLogger.getInstance().e(e);
            }
        }, RECONNECT_INTERVAL_SECONDS, RECONNECT_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Called on every status change: tells the StatusListeners, sends the requests kept while
     * offline after a login, and closes the socket for good on disconnect, kick-out or a refused
     * token.
     */
    public void onStatusChanged(StatusCode status) {
        AppLogger.getInstance().i("ImConnect#status " + status);
        switch (status) {
            case LOGIN_SUCCESS:
                byte[] request;
                while ((request = pendingRequests.poll()) != null) {
                    ImSocketClient.getInstance().sendRequest(request);
                }
                break;
            case LOGIN_FAILED:
                if (status.isInvalidToken()) {
                    stop();
                }
                break;
            case DISCONNECT:
            case KICKED:
                // set directly: setStatus would call back here
                ConnectStatusManager.getInstance().status = status;
                stop();
                break;
            default:
                break;
        }
        ListenerRegistry.getInstance().getListeners(StatusListener.class).sync()
                .dispatch(listener -> listener.change(status));
    }

    private void stop() {
        reconnectOption = null;
        pendingRequests.clear();
        ImSocketClient.getInstance().close();
    }

    /**
     * Logs out of the IM connection: forgets the account, closes the socket and the account's
     * database (the login screen's closeDb), so the next account opens its own.
     */
    public void release2() {
        username = null;
        empId = null;
        onStatusChanged(StatusCode.DISCONNECT);
        if (!DaoFactory.isInstanceNull()) {
            DaoFactory.getInstance().release();
        }
    }
}
