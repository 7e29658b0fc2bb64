/*
 * Attaches the image and loading fields of an ImageHolder to views found under a given root, and
 * detaches them. The constructor fills both fields. Unbind clears the holder reference and then
 * the two fields, so calling it twice throws.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.session.widget.LoadingImageView;
import com.branoro.oss.R;

public class V5ChatCellHolder$ImageHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.ImageHolder target;

    @UiThread
    public V5ChatCellHolder$ImageHolder_ViewBinding(V5ChatCellHolder.ImageHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // loading must be a LoadingImageView. A plain ImageView at this id makes the typed lookup
        // throw with "field 'loading'".
        target.loading = Utils.findRequiredViewAsType(source, com.zendetro.izijin.R.id.loading, "field 'loading'", LoadingImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.ImageHolder target = this.target;
        // The target reference doubles as the "still bound" flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.loading = null;
    }
}
