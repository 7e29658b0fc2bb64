// Stands in for BigImageViewer's loader interface (see BigImageViewer): fetches a picture into a
// local file and reports the steps to its callback.
package com.drarezo.session.widget.biv.loader;

import android.net.Uri;

import java.io.File;

public interface ImageLoader {

    void loadImage(int requestId, Uri uri, ImageOptions options, Callback callback);

    void cancel(int requestId);

    interface Callback {
        void onCacheHit(int imageType, File image);

        void onCacheMiss(int imageType, File image);

        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess(File image);

        void onFail(Exception error);
    }
}
