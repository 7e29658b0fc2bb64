/*
 * Lets a RecyclerView holder report a click on itself to its owner.
 */
package com.drarezo.pictureprocess.widget;

import androidx.recyclerview.widget.RecyclerView;

public interface IMGViewHolderCallback {
    void onViewHolderClick(RecyclerView.ViewHolder holder);
}
