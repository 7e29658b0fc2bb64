/*
 * Decodes a Glide stream holding JSON text into an OrganizationUser with Gson. The whole stream is
 * read as a string and parsed. On any exception, a default-constructed user is returned instead.
 */
package com.branoro.glide.decoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.google.gson.Gson;
import com.branoro.model.OrganizationUser;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class StreamUserDecoder implements ResourceDecoder<InputStream, OrganizationUser> {


    @Nullable
    @Override
    public Resource<OrganizationUser> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            String data = IOUtils.toString(source);
            // A new Gson is made on each decode call; nothing is shared between calls.
            Gson gson = new Gson();
            // Malformed JSON throws JsonSyntaxException, which the catch below handles. Fields
            // missing from the JSON keep their default values.
            OrganizationUser user = gson.fromJson(data, OrganizationUser.class);
            return new SimpleResource(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback user is built with the no-argument constructor, so callers get an object
        // rather than null after a failure.
        return new SimpleResource(new OrganizationUser());
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Claims every stream, so registration order decides whether this decoder runs.
        return true;
    }
}
