// Stands in for BigImageViewer's view (see BigImageViewer): loads a picture through the
// initialized loader and shows it, or the failure picture.
package com.drarezo.session.widget.biv.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarezo.session.widget.biv.BigImageViewer;
import com.drarezo.session.widget.biv.loader.ImageLoader;
import com.drarezo.session.widget.biv.loader.ImageOptions;
import com.drarezo.session.widget.biv.loader.glide.GlideImageViewFactory;

import java.io.File;

public class BigImageView extends FrameLayout implements ImageLoader.Callback {
    private static int nextRequestId;

    private final int requestId = ++nextRequestId;
    private GlideImageViewFactory viewFactory = new GlideImageViewFactory();
    private ImageView mainView;
    private Drawable failureImage;
    private ImageLoader.Callback userCallback;
    private int initScaleType;
    private boolean tapToRetry = true;

    public BigImageView(Context context) {
        super(context);
    }

    public void setInitScaleType(int initScaleType) {
        this.initScaleType = initScaleType;
    }

    public void setImageViewFactory(GlideImageViewFactory factory) {
        this.viewFactory = factory;
    }

    public void setFailureImage(Drawable failureImage) {
        this.failureImage = failureImage;
    }

    public void setTapToRetry(boolean tapToRetry) {
        this.tapToRetry = tapToRetry;
    }

    public void setImageLoaderCallback(ImageLoader.Callback callback) {
        this.userCallback = callback;
    }

    public ImageView getMainView() {
        return mainView;
    }

    public void showImage(Uri uri, ImageOptions options) {
        BigImageViewer.imageLoader().loadImage(requestId, uri, options, this);
    }

    private ImageView mainView() {
        if (mainView == null) {
            mainView = viewFactory.createMainView(getContext());
            addView(mainView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mainView;
    }

    @Override
    public void onCacheHit(int imageType, File image) {
        if (userCallback != null) userCallback.onCacheHit(imageType, image);
    }

    @Override
    public void onCacheMiss(int imageType, File image) {
        if (userCallback != null) userCallback.onCacheMiss(imageType, image);
    }

    @Override
    public void onStart() {
        if (userCallback != null) userCallback.onStart();
    }

    @Override
    public void onProgress(int progress) {
        if (userCallback != null) userCallback.onProgress(progress);
    }

    @Override
    public void onFinish() {
        if (userCallback != null) userCallback.onFinish();
    }

    @Override
    public void onSuccess(File image) {
        mainView().setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        if (userCallback != null) userCallback.onSuccess(image);
    }

    /** Shows the failure picture (also the caller's way to show a placeholder instead of loading). */
    @Override
    public void onFail(Exception error) {
        ImageView view = mainView();
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageDrawable(failureImage);
        if (userCallback != null) userCallback.onFail(error);
    }
}
