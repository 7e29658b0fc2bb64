/*
 * Decodes a Glide stream whose whole text is the name of a FileState constant into that constant.
 * Any failure gives FileState.NONE instead.
 */
package com.branoro.glide.decoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.drarezo.im.api.type.FileState;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class StreamFileStateDecoder implements ResourceDecoder<InputStream, FileState> {


    @Nullable
    @Override
    public Resource<FileState> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            // Reads the entire stream into one string with the platform default charset.
            String data = IOUtils.toString(source);
            // valueOf needs an exact, case-sensitive name with no surrounding whitespace or
            // newline. Anything else throws IllegalArgumentException into the catch.
            return new SimpleResource(FileState.valueOf(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any exception, including a read error, so decode returns a resource rather
        // than throwing or returning null.
        return new SimpleResource(FileState.NONE);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Accepts every stream, so which decoder Glide picks depends on registration.
        return true;
    }
}
