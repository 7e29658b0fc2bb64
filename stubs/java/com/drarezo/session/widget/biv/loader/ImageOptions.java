// Stands in for the options BigImageViewer's loader hands on to its image library (see
// BigImageViewer): here Glide options, set by key.
package com.drarezo.session.widget.biv.loader;

import com.bumptech.glide.load.Option;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImageOptions {
    private final Map<Option<?>, Object> values = new LinkedHashMap<>();

    public <T> ImageOptions set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    public Map<Option<?>, Object> values() {
        return values;
    }
}
