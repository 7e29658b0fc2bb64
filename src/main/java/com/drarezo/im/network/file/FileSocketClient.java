/*
 * Keeps a Netty TCP connection to the file server and sends queued byte-array requests over it.
 * Each init builds a fresh one-thread event loop and a pipeline with idle detection, a frame
 * decoder, a shared handler, a byte-array encoder and a new FileClientMsgHandler. connect closes
 * the previous channel and loop before building new ones, and blocks until the attempt ends.
 * sendRequest queues a request and calls send, which drains the queue when connected or tries to
 * reconnect once. A failed connection is reported to FileTaskHelper.onConnectFail.
 */
package com.drarezo.im.network.file;

import com.google.gson.Gson;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.network.ImByteArrayDecoder;
import com.drarezo.imfile.api.logger.FileLog;

import app.im.service.AppLogger;
import app.im.service.HandlerProvider;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.bytes.ByteArrayEncoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileSocketClient {
    /**
     * The connect timeout is in milliseconds (7000), while the three idle limits below are in
     * seconds.
     */
    public static final int CONNECT_TIME_OUT        = 7 * 1000;
    public static final int SO_TIME_OUT             = 30 * 1000;
    public static final int ALL_IDLE_TIME_SECONDS   = 40;
    public static final int READER_IDLE_TIME_SECONDS    = 40;
    public static final int WRITER_IDLE_TIME_SECONDS    = 40;

    public String  mHost        = null;
    public int     mPort        = 0;

    public NioEventLoopGroup workerGroup;
    public Bootstrap mBootstrap;
    public ChannelFuture mFuture;
    public ChannelFutureListener channelFutureListener = null;
    public Queue<byte[]> sendQueue = new ConcurrentLinkedQueue<>();
    /**
     * Set while send is running, so a nested call returns at once instead of draining or
     * reconnecting again.
     */
    public AtomicBoolean isWording = new AtomicBoolean(false);

    public FileClientMsgHandler fileClientMsgHandler;

    public Gson gson = new Gson();

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private String getFilePath(IMMessage message) {
        try {
            String extra = message.getMsgLocalExt();
            // The local extension is parsed as a JSON map and the file path is read from it. A
            // missing key gives null, and a parse error is logged and also gives null.
            return (String) getGson().fromJson(extra, HashMap.class).get("extra_file_path");
        } catch (Exception e) {
            FileLog.e("getFilePath", e);
        }
        return null;
    }

    /**
     * Checks only that the key text appears somewhere in the raw extension string, without parsing
     * it.
     */
    public static boolean isLocalChatFile(IMMessage message) {
        if (message.getMsgLocalExt() != null) {
            if (message.getMsgLocalExt().contains("extra_file_path")) {
                return true;
            }
        }
        return false;
    }


    public FileSocketClient(String host, int port) {
        mHost = host;
        mPort = port;

        init();
    }

    /**
     * Each step checks for null, so this can run before any connection exists. Detaching the
     * handler stops it from referring to this client.
     */
    public void close() {
        try {
            if (mFuture != null) {
                mFuture.channel().close();
            }
            if (workerGroup != null) {
                workerGroup.shutdownGracefully();
            }
            if (fileClientMsgHandler != null) {
                fileClientMsgHandler.setFileSocketClient(null);
            }
        } catch (Exception e) {
            FileLog.e("close",e);
        }
    }

    private void init() {
        // One event-loop thread per connection. Each connect shuts down the previous group through
        // close before creating this one.
        workerGroup = new NioEventLoopGroup(1);

        try {
            mBootstrap = new Bootstrap();
            mBootstrap.group(workerGroup);
            mBootstrap.channel(NioSocketChannel.class);
            mBootstrap.option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE);
            mBootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIME_OUT);
            mBootstrap.remoteAddress(new InetSocketAddress(mHost, mPort));
            mBootstrap.handler(new ChannelInitializer<SocketChannel>() {

                @Override
                public void channelActive(ChannelHandlerContext ctx) throws Exception {
                    super.channelActive(ctx);
                }

                @Override
                public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
                    super.channelRead(ctx, msg);
                }

                @Override
                public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
                    super.channelReadComplete(ctx);
                }

                @Override
                public void initChannel(SocketChannel socketChannel) throws Exception {
                    ChannelPipeline p = socketChannel.pipeline();
                    //noinspection Duplicates
                    p.addLast(new IdleStateHandler(READER_IDLE_TIME_SECONDS, WRITER_IDLE_TIME_SECONDS, ALL_IDLE_TIME_SECONDS));

                    p.addLast(new ImByteArrayDecoder());
                    p.addLast(HandlerProvider.getInstance().getHandler());
                    p.addLast(new ByteArrayEncoder());
                    // 业务逻辑实现类
                    fileClientMsgHandler = new FileClientMsgHandler(FileSocketClient.this);
                    p.addLast(fileClientMsgHandler);
                }
            });

            channelFutureListener = new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) throws Exception {
                    if(channelFuture.isSuccess()) {
                        FileLog.i("连接文件服务器成功");
                    } else {
                        FileLog.e("连接文件服务器失败");
                        FileTaskHelper.onConnectFail(FileSocketClient.this);
                    }
                }
            };

        } catch (Exception e) {
            e.printStackTrace();
            workerGroup.shutdownGracefully();
        }
    }

    public void connect() {
        try {
            close();
            init();
            FileLog.i("FileSocketClient: Socket try connect" + " immHost: " + mHost + " port: " + mPort);
            // sync blocks until the attempt finishes. The listener has already run by then, and if
            // the connection failed, sync rethrows the cause into the catch blocks below.
            mFuture = mBootstrap.connect().addListener(channelFutureListener).sync();

            if (mFuture == null || !mFuture.isSuccess()) {
                FileLog.e("FileSocketClient: Socket connect failed immHost: " + mHost + " port: " + mPort);
            } else {
                FileLog.i("FileSocketClient: Socket connect successfully immHost: " + mHost + " port: " + mPort);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        if (mFuture == null || mFuture.channel() == null) {
            AppLogger.getInstance().i("Future or channel is null");
            return false;
        }
        Channel channel = mFuture.channel();
        AppLogger.getInstance().i("channel active " + channel.isActive());
        AppLogger.getInstance().i("channel writable " + channel.isWritable());
        // Writability is only logged; an active channel is enough to count as connected.
        return channel.isActive();
    }

    public synchronized void send() {
        if (isWording.get()) return;
        isWording.set(true);
        // An empty queue does nothing. A non-empty queue without a connection causes one
        // reconnect. If that succeeds, the flag is cleared and send runs again to drain; otherwise
        // the failure is reported.
        if ((!isConnected() || sendQueue.isEmpty())) {
            if (!sendQueue.isEmpty()) {
                FileLog.e("未连接");
                FileLog.e(sendQueue.isEmpty() ? "无待发送消息" : "有待发送消息");
                connect();
                if (mFuture != null && mFuture.isSuccess() && isConnected()) {
                    isWording.set(false);
                    send();
                    return;
                }
                FileTaskHelper.onConnectFail(FileSocketClient.this);
            }
        } else {
            // Drains the whole queue: with three requests queued, three writes are issued, each
            // flushed at once.
            do {
                byte[] sendByte = sendQueue.poll();
                mFuture.channel().writeAndFlush(sendByte);
                FileLog.i("sendByte length:" + sendByte.length);
            } while (!sendQueue.isEmpty());
        }
        isWording.set(false);
    }


    public void sendRequest(byte[] request) {
        // The request stays queued if it cannot be sent now, and goes out on a later send once a
        // connection succeeds.
        sendQueue.add(request);
        send();
    }
}
