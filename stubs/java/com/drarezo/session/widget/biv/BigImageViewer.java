// Stands in for the BigImageViewer library (github.com/Piasy/BigImageViewer, repackaged under
// com.drarezo.session.widget.biv; not served): a picture viewer view fed by a pluggable loader.
// Called members only: the loader is set once, every BigImageView loads through it.
package com.drarezo.session.widget.biv;

import com.drarezo.session.widget.biv.loader.ImageLoader;

public final class BigImageViewer {
    private static ImageLoader imageLoader;

    private BigImageViewer() {
    }

    public static void initialize(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader imageLoader() {
        if (imageLoader == null) {
            throw new IllegalStateException("BigImageViewer.initialize(loader) first");
        }
        return imageLoader;
    }
}
