/*
 * Shared base whose SCHEME constant subclasses compare against the URI scheme in handles.
 */
package com.branoro.glide.model;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;

public abstract class McUriLoader<T> implements ModelLoader<Uri, T> {

    public static final String SCHEME = "mc";

}
