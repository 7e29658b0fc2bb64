// Stand-in IM file servers: what the v4 and v5 file sockets share. Plain TCP through netty in the
// app's framing (standin.server.im.Frames: type byte, 4-byte length, body, 2-byte CRC); file frames
// are of type PB (the app's v4 IM client sends them as JSON: taken too), their body a 2-byte
// big-endian sq, one command byte and a protobuf message (the app's FileDataByteUtil / MsgUtil,
// ProtoSerializer). Answers go out as PB.
package standin.server.file;

import com.google.protobuf.MessageLite;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.bytes.ByteArrayEncoder;

import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.im.FrameDecoder;
import standin.server.im.Frames;

public abstract class FileSocketServer {
    /** Bytes asked of an uploader per pull request (the app's default block size). */
    public static final int CHUNK = 50000;

    private final AtomicInteger serverSq = new AtomicInteger(1);
    private NioEventLoopGroup boss;
    private NioEventLoopGroup workers;
    private Channel serverChannel;

    /** Binds host:port (0 = any free port) and returns the port bound. */
    public int start(String host, int port) throws InterruptedException {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup();
        ServerBootstrap b = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new FrameDecoder(), new ByteArrayEncoder(), new Handler());
                    }
                });
        serverChannel = b.bind(host, port).sync().channel();
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void stop() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        if (boss != null) {
            boss.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            workers.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }

    /** One packet from a client: its sq, its command byte (0..255) and the protobuf body. */
    protected abstract void onPacket(Channel channel, int sq, int cmd, byte[] body) throws Exception;

    /** The client's connection is gone: what it was uploading is dropped. */
    protected abstract void onClosed(Channel channel);

    /** The next sq of a packet the server starts (pull requests, done notices); 1..0x7FFF. */
    protected int nextSq() {
        serverSq.compareAndSet(0x7FFF, 1);
        return serverSq.incrementAndGet();
    }

    protected static void send(Channel channel, int sq, int cmd, MessageLite message) {
        byte[] pb = message.toByteArray();
        byte[] data = new byte[pb.length + 3];
        data[0] = (byte) (sq >> 8 & 0xFF);
        data[1] = (byte) (sq & 0xFF);
        data[2] = (byte) cmd;
        System.arraycopy(pb, 0, data, 3, pb.length);
        channel.writeAndFlush(Frames.frame(Frames.PB, data));
    }

    public static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private class Handler extends SimpleChannelInboundHandler<Frames.Frame> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Frames.Frame frame) throws Exception {
            if (frame.type == Frames.HEARTBEAT_REQ) {
                ctx.writeAndFlush(Frames.heartbeat(Frames.HEARTBEAT_RSP));
                return;
            }
            // The app's v4 IM client (PacketEncoder.encodeProtobuf) marks its file packets JSON.
            if ((frame.type != Frames.PB && frame.type != Frames.JSON) || frame.body.length < 3) {
                return;
            }
            int sq = (frame.body[0] & 0xFF) << 8 | frame.body[1] & 0xFF;
            onPacket(ctx.channel(), sq, frame.body[2] & 0xFF, Arrays.copyOfRange(frame.body, 3, frame.body.length));
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            onClosed(ctx.channel());
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
