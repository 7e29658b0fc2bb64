/*
 * Item decoration that sets a 10 dp top offset on every row of the RecyclerView it is attached to.
 */
package com.drarezo.todo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.util.SizeUtils

class TodoFragmentOnViewCreatedClosure2 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = SizeUtils.dp2px(view.context, 10f)
    }
}
