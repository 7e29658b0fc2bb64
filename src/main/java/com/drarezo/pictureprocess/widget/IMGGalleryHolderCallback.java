/*
 * Adds a check click to the holder click callback.
 */
package com.drarezo.pictureprocess.widget;

import androidx.recyclerview.widget.RecyclerView;

public interface IMGGalleryHolderCallback extends IMGViewHolderCallback {
    void onCheckClick(RecyclerView.ViewHolder holder);
}
