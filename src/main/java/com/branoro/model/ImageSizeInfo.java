package com.branoro.model;

import android.widget.ImageView;

/**
 * The size an image is shown at in a chat bubble, its scale against the picture's own size, and
 * how it fills the view.
 */
public class ImageSizeInfo {
    public int width;
    public int height;
    public float scale = 1f;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public ImageSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
