/*
 * Gives every item in the RecyclerView a 2-pixel top offset, leaving the other sides unchanged.
 */
package com.drarezo.favorites

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FavoritesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 2
    }
}
