/*
 * Dialog button listener that replays a click on the card container's empty view, reusing whatever
 * handler that view already has.
 */
package com.drarezo.app.card

import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import com.branoro.connect.R

/**
 * 对话框确认时触发EmptyView点击
 */
internal class AppGridCardViewOnCreateViewDialogClosure2x1(private val closure: AppGridCardViewOnCreateViewClosure2) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The button index is ignored, so any button does this; a null container throws here
        // because of the forced unwrap.
        closure.cardView.container!!.findViewById<ConstraintLayout>(R.id.empty_view).performClick()
    }
}
