package com.drarezo.im.api;

import com.google.gson.JsonParser;

import javax.annotation.Nullable;

public interface Converter<F, T> {

    @Nullable
    T convert(F value);


    /**
     * Supplies conversions for IM message bodies.
     */
    abstract class Factory {
        /**
         * Parses the message body as JSON, or returns null when there is no body.
         */
        @Nullable
        public Object msgBodyConverter(int cmd, int subCmd, @Nullable String body) {
            // JsonParser throws on malformed JSON, so invalid bodies propagate as exceptions
            // instead of returning null.
            return body == null ? null : new JsonParser().parse(body);
        }

    }
}
