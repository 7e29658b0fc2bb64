// Stands in for BigImageViewer's view factory (see BigImageViewer): the view a loaded picture
// shows in.
package com.drarezo.session.widget.biv.loader.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class GlideImageViewFactory {

    public ImageView createMainView(Context context) {
        ImageView view = new AppCompatImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }
}
