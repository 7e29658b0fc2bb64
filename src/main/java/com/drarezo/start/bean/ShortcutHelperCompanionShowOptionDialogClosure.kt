/*
 * Popup dismiss listener that clears any color filter on the icon's drawable, skipping a null icon
 * or drawable.
 */
package com.drarezo.start.bean

import android.widget.ImageView
import android.widget.PopupWindow

/**
 *
 * @desc PopupWindow 关闭后清除icon颜色
 **/
class ShortcutHelperCompanionShowOptionDialogClosure(private val iconView: ImageView?) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {
        iconView?.drawable?.clearColorFilter()
    }
}
