/*
 * Netty inbound handler for one file socket client. It decodes each received byte array as a
 * FileResponse and hands PB payloads to two handlers in turn. Channel lifecycle events are logged
 * against the owning FileSocketClient2, and FileTransferManager is told about that client when the
 * channel goes inactive. Idle events close the channel only when both directions are idle.
 */
package app.rxbus.socket;

import com.drarezo.im.network.file.FileResponse;
import com.drarezo.imfile.api.logger.FileLog;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class FileClientHandler extends SimpleChannelInboundHandler<byte[]> {

    /**
     * Both handlers are created per FileClientHandler instance, so each handler instance keeps its
     * own pair.
     */
    public TransferMessageHandler pbHandler = new TransferMessageHandler();
    public FileCmdReceiver rawHandler = new FileCmdReceiver();

    /**
     * The owning client, passed to every log call and to FileTransferManager on disconnect.
     * setCallback can replace it.
     */
    public FileSocketClient2 callback;

    public FileClientHandler(FileSocketClient2 callback) {
        this.callback = callback;
    }

    public void setCallback(FileSocketClient2 callback) {
        this.callback = callback;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        FileLog.i("channelActive", callback);

    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        FileLog.e("channelInactive", callback);
        // Runs after the superclass has passed the inactive event along the pipeline.
        FileTransferManager.getInstance().onClientEvent(callback);
    }


    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Calling super first keeps SimpleChannelInboundHandler's dispatch to channelRead0.
        super.channelRead(ctx, msg);
        FileLog.d("channelRead", callback);
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        FileLog.d(" channelReadComplete", callback);
    }

    public void disconnect(ChannelHandlerContext ctx, ChannelPromise future) throws Exception {
        ctx.disconnect(future);
        FileLog.e("disconnect", callback);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // super forwards the exception to the next handler before it is logged here.
        super.exceptionCaught(ctx, cause);
        FileLog.e(" exceptionCaught " + cause.getLocalizedMessage(), callback);
        cause.printStackTrace();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Non-idle events are passed on to the pipeline unchanged.
        if (evt instanceof IdleStateEvent) {

            String desc = "";
            IdleStateEvent event = (IdleStateEvent) evt;
            if (event.state() == IdleState.READER_IDLE) {
                desc = "read idle 40s";
            } else if (event.state() == IdleState.WRITER_IDLE) {
                desc = "write idle 40s";
            } else if (event.state() == IdleState.ALL_IDLE) {
                // Only the all-idle state closes the connection, while reader-only or writer-only
                // idleness is just logged.
                ctx.close();
                desc = "all idle 40s";
            }

            FileLog.d(":" + desc, callback);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, byte[] msg) throws Exception {

        // Null or empty frames are ignored.
        if (msg != null && msg.length > 0) {

            try {
                FileResponse frame = new FileResponse(msg);

                switch (frame.getType()) {
                    // The same payload goes to pbHandler first and then to rawHandler. Non-PB
                    // frame types are only logged.
                    case PB:
                        pbHandler.handleMessage(frame.getData());
                        rawHandler.handleMessage(frame.getData());
                        break;
                    default:
                        break;
                }
                FileLog.d("Client receive: " + frame.getType().name()+",length:" + frame.getData().length, callback);
            } catch (Exception e) {
                FileLog.e("Client receive err:", e);
                e.printStackTrace();
            }

        }
    }
}
