package app.rxbus.socket;

import com.drarezo.im.network.ImByteArrayDecoder;
import com.drarezo.imfile.api.logger.FileLog;

import java.net.InetSocketAddress;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.bytes.ByteArrayEncoder;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * One socket to the v5 file server. Frames are queued by send() and written once the channel is
 * open; the client connects on demand. The session id ("sendClient" or "recClient") tells the
 * transfer manager which direction to fail when the channel drops.
 */
public class FileSocketClient2 {
    public static final int CONNECT_TIME_OUT = 7 * 1000;
    public static final int IDLE_TIME_SECONDS = 40;

    public final String sessionId;
    public final String host;
    public final int port;
    public final Queue<byte[]> sendQueue = new ConcurrentLinkedQueue<>();
    public NioEventLoopGroup workerGroup;
    public volatile Channel channel;

    public FileSocketClient2(String sessionId, String host, int port) {
        this.sessionId = sessionId;
        this.host = host;
        this.port = port;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        Channel c = channel;
        return c != null && c.isActive();
    }

    /**
     * Opens the channel; blocks up to CONNECT_TIME_OUT. Returns whether it is open.
     */
    public synchronized boolean connect() {
        if (isConnected()) {
            return true;
        }
        close();
        workerGroup = new NioEventLoopGroup(1);
        Bootstrap bootstrap = new Bootstrap();
        bootstrap.group(workerGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIME_OUT)
                .remoteAddress(new InetSocketAddress(host, port))
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ChannelPipeline p = ch.pipeline();
                        p.addLast(new IdleStateHandler(IDLE_TIME_SECONDS, IDLE_TIME_SECONDS, IDLE_TIME_SECONDS));
                        p.addLast(new ImByteArrayDecoder());
                        p.addLast(new ByteArrayEncoder());
                        p.addLast(new FileClientHandler(FileSocketClient2.this));
                    }
                });
        try {
            ChannelFuture future = bootstrap.connect().sync();
            channel = future.channel();
            FileLog.i("connected " + host + ":" + port, this);
            return true;
        } catch (Exception e) {
            FileLog.e("connect failed " + host + ":" + port + " " + e.getMessage(), this);
            close();
            return false;
        }
    }

    /**
     * Queues the frame and writes everything queued; when no channel can be opened the frames
     * stay queued and the transfer manager is told the client is down.
     */
    public void send(byte[] data) {
        sendQueue.add(data);
        if (!connect()) {
            FileTransferManager.getInstance().onClientEvent(this);
            return;
        }
        byte[] next;
        while ((next = sendQueue.poll()) != null) {
            channel.writeAndFlush(next);
        }
    }

    public synchronized void close() {
        Channel c = channel;
        channel = null;
        if (c != null) {
            c.close();
        }
        if (workerGroup != null) {
            workerGroup.shutdownGracefully();
            workerGroup = null;
        }
    }
}
