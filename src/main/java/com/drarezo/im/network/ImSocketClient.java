/*
 * Holds the single socket connection to the message server, built with Netty. connect sets up an
 * NIO event loop, the channel pipeline and a connect listener, then blocks its calling thread
 * until the channel closes, and its finally block always runs close. close tears down the channel
 * and loop, clears the shared fields and tells lifecycle listeners the connection ended.
 * sendRequest writes through the live channel, or, when isConnected finds none, hands the bytes to
 * ImConnect for queueing and reconnection.
 */
package com.drarezo.im.network;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.exception.ImSocketException;
import com.drarezo.im.api.listener.ImLifecycleListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.api.utils.ImChannelInitializer;

import app.im.service.AppLogger;
import app.im.service.HandlerProvider;
import im.sync.ImConnect;
import im.sync.ListenerRegistry;
import im.sync.ConnectStatusManager;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.bytes.ByteArrayEncoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;

public class ImSocketClient {

    public static final int CONNECT_TIME_OUT = 30000;

    /**
     * Seconds without a read, without a write, and without either (40 + 60 = 100) before the
     * IdleStateHandler raises an idle event on the channel.
     */
    public static final int READER_IDLE_TIME_SECONDS = 40;
    public static final int WRITER_IDLE_TIME_SECONDS = 60;
    public static final int ALL_IDLE_TIME_SECONDS = READER_IDLE_TIME_SECONDS + WRITER_IDLE_TIME_SECONDS;

    /**
     * Created anew by each connect, then shut down and cleared by close.
     */
    public EventLoopGroup mLoopGroup;

    /**
     * Set only once a connect attempt has succeeded; close resets it to null.
     */
    public ChannelFuture mFuture;

    public static ImSocketClient socketClient = new ImSocketClient();
    public MIMSdkOption mOption;

    public ImSocketClient() {
        AppLogger.getInstance().d("--------------- ImSocketClient# init ----------------");
    }


    public static ImSocketClient getInstance() {
        return socketClient;
    }

    /**
     * Closing the channel releases connect's wait on closeFuture. The finally block clears the
     * fields and notifies onCloseConnect even when closing throws, so listeners hear of every
     * teardown, including the one at the end of each connect call.
     */
    public void close() {

        try {
            if (mFuture != null) {
                mFuture.channel().close();
            }

            if (mLoopGroup != null) {
                mLoopGroup.shutdownGracefully();
            }
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
        } finally {
            mOption = null;
            mFuture = null;
            mLoopGroup = null;
            ListenerRegistry.getInstance().select(ImLifecycleListener.class).dispatcher()
                    .dispatch(listener -> ((ImLifecycleListener) listener).onCloseConnect());
        }
    }

    /**
     * Blocks for the whole life of the connection and returns false on every path, whether the
     * attempt fails, throws or the channel later closes; success is reported through
     * onConnectSuccess and the CONNECTED status.
     */
    public boolean connect(final MIMSdkOption connectOption) {

        AppLogger.getInstance().i("ImSocketClient#connecting");
        try {
            mOption = connectOption;
            ConnectStatusManager.getInstance().setStatus(StatusCode.CONNECTING);

            Bootstrap bootstrap = new Bootstrap();
            mLoopGroup = new NioEventLoopGroup();

            final String socketServer = MIMClient.getBuilder().msgServer;
            final int socketPort = MIMClient.getBuilder().msgPort;
            bootstrap.group(mLoopGroup).channel(NioSocketChannel.class)
                    .option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIME_OUT)
                    .remoteAddress(new InetSocketAddress(socketServer, socketPort));
            if (MIMClient.getBuilder().resolver != null) {
                // 设置dns解析器
                bootstrap.resolver(MIMClient.getBuilder().resolver);
            }
            // Runs once per new channel, so each connection gets fresh handlers and its own
            // decoder. Inbound bytes pass the idle handler, the provided handler and the decoder
            // before ImClientMsgHandler; byte arrays written by sendRequest become buffers in
            // ByteArrayEncoder on the way out.
            bootstrap.handler(new ImChannelInitializer() {
                @Override
                public void initChannel(SocketChannel ch) {
                    final ChannelPipeline p = ch.pipeline();
                    final ImByteArrayDecoder imByteArrayDecoder = new ImByteArrayDecoder();
                    p.addLast(new IdleStateHandler(READER_IDLE_TIME_SECONDS,
                            WRITER_IDLE_TIME_SECONDS,
                            ALL_IDLE_TIME_SECONDS));
                    p.addLast(HandlerProvider.getInstance().getHandler());
                    p.addLast(imByteArrayDecoder);
                    p.addLast(new ByteArrayEncoder());
                    // Gets the same decoder instance added just above.
                    p.addLast(new ImClientMsgHandler(connectOption, imByteArrayDecoder));
                }
            });


            final ChannelFutureListener futureListener = future -> {
                if (future.isSuccess()) {
                    ListenerRegistry.getInstance().select(ImLifecycleListener.class).dispatcher()
                            .dispatch(listener -> ((ImLifecycleListener) listener).onConnectSuccess());
                    ConnectStatusManager.getInstance().setStatus(StatusCode.CONNECTED);
                    AppLogger.getInstance().i("ImSocketClient# ChannelFutureListener connect successfully");
                } else {
                    AppLogger.getInstance().e("ImSocketClient# ChannelFutureListener connect failed");
                    // A failed attempt leaves LOGIN_FAILED or DISCONNECT in place rather than
                    // replacing them with CONNECT_FAILED.
                    if (MIMClient.getStatus() != StatusCode.LOGIN_FAILED
                            && MIMClient.getStatus() != StatusCode.DISCONNECT) {
                        ConnectStatusManager.getInstance().setStatus(StatusCode.CONNECT_FAILED);
                    }
                }
            };

            // sync waits for the attempt and rethrows its failure cause, which lands in the catch
            // below and still ends in close.
            mFuture = bootstrap.connect().addListener(futureListener).sync();
            if (mFuture.isSuccess()) {
                AppLogger.getInstance().i("ImSocketClient#: Socket connect successfully immHost: " + connectOption.toString());
            } else {
                AppLogger.getInstance().i("ImSocketClient#: Socket connect failed immHost: " + connectOption.toString());
            }
            // 等待连接关闭
            mFuture.channel().closeFuture().sync();
            return false;
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
            return false;
        } finally {
            // Tears down after every outcome, so a later connect starts from cleared fields and
            // builds a new event loop.
            close();
            AppLogger.getInstance().w("ImSocketClient#: Socket connect close " + Thread.currentThread().getName());
        }
    }

    /**
     * 获取socket当前的连接参数
     */
    public MIMSdkOption getConnectOption() {
        return mOption;
    }

    /**
     * Reads mFuture once into a local so a concurrent close nulling the field cannot break the
     * checks below. isWritable is false while the outbound buffer is above its high water mark, so
     * a backed-up channel also counts as not connected.
     */
    public boolean isConnected() {
        ChannelFuture future = mFuture;
        if (future == null) {
            return false;
        }
        Channel channel = future.channel();
        return channel != null
                && channel.isActive()
                && channel.isWritable();
    }

    /**
     * When not connected, throws ImSocketException if ImConnect holds no reconnect option;
     * otherwise the bytes are queued on ImConnect and a reconnect is requested instead of writing
     * them.
     */
    public void sendRequest(final byte[] via) {
        if (!isConnected()) {
            if (ImConnect.getInstance().getReconnectOption() == null) {
                throw new ImSocketException("ImSocketClient#sendRequest#channel is close!");
            }
            ImConnect.getInstance().enqueueRequest(via);
            ImConnect.getInstance().reconnectIfNeeded();
        } else {
            mFuture.channel().writeAndFlush(via);
        }
    }
}
