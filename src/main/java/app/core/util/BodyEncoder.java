package app.core.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import im.sync.PacketEncoder;

/**
 * Encodes a report body for upload as a file part: the text's UTF-8 bytes, gzipped.
 */
public final class BodyEncoder {

    private BodyEncoder() {
    }

    public static byte[] encode(String body) throws IOException {
        return PacketEncoder.gzipCompress(body.getBytes(StandardCharsets.UTF_8));
    }
}
