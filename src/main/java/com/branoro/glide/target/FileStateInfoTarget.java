/*
 * Abstract base for view targets whose loaded resource is a FileState rather than an image;
 * subclasses decide how to apply it to the view.
 */
package com.branoro.glide.target;

import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.drarezo.im.api.type.FileState;

public abstract class FileStateInfoTarget<T extends View> extends ViewTarget<T, FileState> {

    public FileStateInfoTarget(T view) {
        super(view);
    }

}
