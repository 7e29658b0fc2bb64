/*
 * Handles inbound byte-array frames on a file-server connection. Non-empty frames are parsed into
 * FileResponse, and only PB-type bodies go on to FileResponseHandler; other types are only logged.
 * Whenever the channel goes inactive, the handler reports a connect failure to FileTaskHelper and
 * posts FileServerConnectFailEvent on EventBus for the FileSocketClient it holds. An all-idle
 * event closes the channel, which leads back into that failure path.
 */
package com.drarezo.im.network.file;

import com.drarezo.im.api.events.FileServerConnectFailEvent;
import com.drarezo.imfile.api.logger.FileLog;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import org.greenrobot.eventbus.EventBus;

public class FileClientMsgHandler extends SimpleChannelInboundHandler<byte[]> {

    public FileSocketClient mFileSocketClient;

    public FileResponseHandler fileResponseHandler = new FileResponseHandler();

    public FileClientMsgHandler(FileSocketClient fileClient) {
        this.mFileSocketClient = fileClient;
    }


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        FileLog.i("channelActive");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        FileLog.e("channelInactive");
        FileTaskHelper.onConnectFail(mFileSocketClient);
        EventBus.getDefault().post(new FileServerConnectFailEvent(mFileSocketClient));
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // SimpleChannelInboundHandler's channelRead passes byte[] messages to channelRead0 and
        // then releases them, so this log line runs after handling.
        super.channelRead(ctx, msg);
        FileLog.d("channelRead");
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        FileLog.d(" channelReadComplete");
    }

    public void disconnect(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
        ctx.disconnect(promise);
        FileLog.e("disconnect");
    }


    @Override
    public void channelRead0(ChannelHandlerContext ctx, byte[] msg) throws Exception {
        // Null or empty frames are dropped. Frames shorter than seven bytes make FileResponse
        // throw; the catch logs and swallows that, like any other parsing error, so it never
        // reaches exceptionCaught.
        if (msg == null || msg.length <= 0) {
            return;
        }
        try {
            FileResponse response = new FileResponse(msg);
            switch (response.getType()) {
                case PB:
                    fileResponseHandler.handlerMsg(response.getData());
                    break;
                default:
                    break;
            }
            FileLog.d("Client receive: " + response.getType().name() + ",length:" + response.getData().length);
        } catch (Exception e) {
            FileLog.e("Client receive err:", e);
            e.printStackTrace();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        super.exceptionCaught(ctx, cause);
        FileLog.e(" exceptionCaught " + cause.getLocalizedMessage());
        cause.printStackTrace();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Only ALL_IDLE closes the channel; reader and writer idle are just logged. Events that
        // are not idle events continue down the pipeline.
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent idleStateEvent = (IdleStateEvent) evt;
            String eventStr = "";
            if (idleStateEvent.state() == IdleState.READER_IDLE) {
                eventStr = "read idle 40s";
            } else if (idleStateEvent.state() == IdleState.WRITER_IDLE) {
                eventStr = "write idle 40s";
            } else if (idleStateEvent.state() == IdleState.ALL_IDLE) {
                eventStr = "all idle 40s";
                //关闭连接
                ctx.close();
            }
            FileLog.d(":" + eventStr);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }


    /**
     * Changes which client the inactive handling reports as failed.
     */
    public void setFileSocketClient(FileSocketClient client) {
        mFileSocketClient = client;
    }
}
