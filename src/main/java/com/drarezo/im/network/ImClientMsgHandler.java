/*
 * Netty inbound handler for the IM socket that takes the byte[] packets built by
 * ImByteArrayDecoder and acts on each by its TransmissionType. When the channel becomes active it
 * sends the login bytes from ImRequest. When it goes inactive it resets the decoder, so a partial
 * packet from the old connection is never put in front of new data. Each packet is parsed into an
 * ImResponse on ImConnect's pool rather than on the event loop. JSON goes to ResponseDispatcher,
 * while heartbeat and negotiation requests are answered on the same context and reported to
 * ListenerRegistry. Idle events only log, except ALL_IDLE, which closes the channel.
 */
package com.drarezo.im.network;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;

import app.im.service.AppLogger;
import im.sync.ImConnect;
import im.sync.ListenerRegistry;
import im.sync.ResponseDispatcher;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

public class ImClientMsgHandler extends SimpleChannelInboundHandler<byte[]> {
    /**
     * Options used to build the login packet in channelActive.
     */
    public MIMSdkOption mOption;

    /**
     * Reset in channelInactive so no leftover bytes carry over into a later connection that uses
     * the same instance.
     */
    public ImByteArrayDecoder mDecoder;

    public ImClientMsgHandler(MIMSdkOption mOption, ImByteArrayDecoder imByteArrayDecoder) {
        this.mOption = mOption;
        this.mDecoder = imByteArrayDecoder;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        // The login bytes are written and flushed as soon as the channel is active, before any
        // packet is read.
        byte[] sendData = ImRequest.prepareAuthInfo(mOption);
        ctx.writeAndFlush(sendData);
        AppLogger.getInstance().d("IM send byte size(login):" + sendData.length);
        AppLogger.getInstance().d("ImSocketClient#ImClientMsgHandler channelActive ThreadName: %s", Thread.currentThread().getName());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        AppLogger.getInstance().i("ImSocketClient#ImClientMsgHandler channelInactive ThreadName: %s", Thread.currentThread().getName());
        // Clears pending bytes before the inactive event goes on down the pipeline.
        mDecoder.reset();
        super.channelInactive(ctx);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // super.channelRead checks that the message is a byte[] and calls channelRead0; the log
        // line below runs only when heartbeat logging is on.
        super.channelRead(ctx, msg);
        if (MIMClient.getCommand().isHeartBeatOpen()) {
            AppLogger.getInstance().d("ImSocketClient#ImClientMsgHandler channelRead ThreadName: %s", Thread.currentThread().getName());
        }
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        if (MIMClient.getCommand().isHeartBeatOpen()) {
            AppLogger.getInstance().d("ImSocketClient#ImClientMsgHandler channelReadComplete ThreadName: %s", Thread.currentThread().getName());
        }
    }

    public void disconnect(ChannelHandlerContext ctx, ChannelPromise future) throws Exception {
        // Disconnects with the caller's promise, then logs at error level.
        ctx.disconnect(future);
        AppLogger.getInstance().e("ImSocketClient#ImClientMsgHandler disconnect ThreadName: %s", Thread.currentThread().getName());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The exception goes on to the next handler first. The close that follows ends the
        // connection, which leads to channelInactive and the decoder reset.
        super.exceptionCaught(ctx, cause);
        AppLogger.getInstance().e(cause);
        ctx.close();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        AppLogger.getInstance().d("ImSocketClient#userEventTriggered " + evt.getClass());
        // Accepts IdleStateEvent and its subclasses; all other events go to super so later
        // handlers still see them.
        if (IdleStateEvent.class.isAssignableFrom(evt.getClass())) {
            IdleStateEvent event = (IdleStateEvent) evt;
            // Read once and used only in the log lines; it does not change which branch runs.
            boolean connect = ImSocketClient.getInstance().isConnected();
            switch (event.state()) {
                case READER_IDLE:
                    AppLogger.getInstance().d("ImSocketClient# read idle 40s isConnected:" + connect);
                    break;
                case WRITER_IDLE:
                    AppLogger.getInstance().d("ImSocketClient# write idle 50s isConnected:" + connect);
                    break;
                case ALL_IDLE:
                    AppLogger.getInstance().d("ImSocketClient# all idle 100s isConnected:" + connect);
                    // Only the all-idle state ends the connection; reader and writer idleness are
                    // just logged.
                    ctx.close();
                    break;
                default:
                    break;
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }

    }

    @Override
    public void channelRead0(final ChannelHandlerContext ctx, final byte[] bytes) throws Exception {
        if (MIMClient.isDebug() && MIMClient.getCommand().isHeartBeatOpen()) {
            AppLogger.getInstance().d("ImSocketClient#ImClientMsgHandler messageReceived ThreadName: %s", Thread.currentThread().getName());
        }
        // Null or empty packets, and packets that arrive when the pool is missing or shut down,
        // are dropped without processing or logging.
        if (bytes != null && bytes.length > 0 && ImConnect.getInstance().getPool() != null && !ImConnect.getInstance().getPool().isShutdown()) {
            // Parsing and dispatch run on the pool so they do not block the Netty event loop; ctx
            // and bytes are captured as finals by the task.
            ImConnect.getInstance().getPool().execute(() -> {
                try {
                    ImResponse response = new ImResponse(bytes);
                    response.setCtx(ctx);
                    if (MIMClient.isDebug()) {
                        final String threadName = Thread.currentThread().getName();
                        // Builds a comma-separated list of the signed byte values, so {7,0,-1}
                        // becomes 7,0,-1. bytes is non-empty here, so cutting the last character
                        // always removes a comma.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (byte singleByte : bytes) {
                            stringBuilder.append(singleByte);
                            stringBuilder.append(",");
                        }
                        String bytesName = stringBuilder.substring(0, stringBuilder.length() - 1);
                        switch (response.getType()) {
                            case JSON:
                            case JSON_ENCRYPT:
                                AppLogger.getInstance().v("Client receive: %s %s %s", response.getType().name(), response.getRawDataObj(), threadName);
                                break;
                            case HEARTBEAT_REQ:
                                AppLogger.getInstance().v("Client receive: HEARTBEAT_REQ: %s %s", bytesName, threadName);
                                break;
                            case HEARTBEAT_RSP:
                                AppLogger.getInstance().v("Client receive: HEARTBEAT_RSP: %s %s", bytesName, threadName);
                                break;
                            case NEGOTIATE_REQ:
                                AppLogger.getInstance().v("Client receive: NEGOTIATE_REQ: %s %s", bytesName, threadName);
                                break;
                            case NEGOTIATE_RSP:
                                AppLogger.getInstance().v("Client receive: NEGOTIATE_RSP: %s %s", bytesName, threadName);
                                break;
                            default:
                                AppLogger.getInstance().v("Client receive: other: %s %s", bytesName, threadName);
                                break;
                        }
                    }
                    switch (response.getType()) {
                        case JSON:
                        case JSON_ENCRYPT:
                            // 交给 ResponseDispatcher 进行消息分发
                            ResponseDispatcher.dispatchResponse(response);
                            break;
                        case HEARTBEAT_REQ:
                            // A heartbeat request gets a heartbeat reply on the same context, and
                            // then listeners are notified.
                            ctx.writeAndFlush(ImRequest.prepareHeartBeat());
                            ListenerRegistry.getInstance().sendHeartBeat();
                            break;
                        case NEGOTIATE_REQ:
                            // A negotiation request gets a negotiation reply and triggers the same
                            // listener notification as a heartbeat.
                            ctx.writeAndFlush(ImRequest.prepareneRspGotiate());
                            ListenerRegistry.getInstance().sendHeartBeat();
                            break;
                        // Heartbeat and negotiation responses, PB and any other type need no
                        // action here.
                        default:
                            break;
                    }

                } catch (Exception e) {
                    // Failures are only logged; the channel stays open and this packet is not
                    // retried.
                    AppLogger.getInstance().e(e);
                }
            });
        }
    }

}
