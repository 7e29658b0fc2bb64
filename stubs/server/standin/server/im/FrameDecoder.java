// Stand-in IM message server: splits the byte stream into the app's frames (see Frames).
package standin.server.im;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class FrameDecoder extends ByteToMessageDecoder {
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        while (in.isReadable()) {
            byte type = in.getByte(in.readerIndex());
            int bodyLength = 0;
            if (Frames.hasLength(type)) {
                if (in.readableBytes() < 5) {
                    return;
                }
                bodyLength = in.getInt(in.readerIndex() + 1);
                if (bodyLength < 0 || bodyLength > Frames.MAX_BODY) {
                    in.skipBytes(in.readableBytes());
                    ctx.close();
                    return;
                }
            }
            int size = Frames.frameSize(type, bodyLength);
            if (size < 0) {
                in.skipBytes(in.readableBytes());
                ctx.close();
                return;
            }
            if (in.readableBytes() < size) {
                return;
            }
            byte[] bytes = new byte[size];
            in.readBytes(bytes);
            out.add(new Frames.Frame(bytes));
        }
    }
}
