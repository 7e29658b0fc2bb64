/*
 * Pins the tapped module as a shortcut with its icon view when the shortcut flag is on, otherwise
 * shows a confirmation dialog whose positive button is handled by
 * AppGridCardViewOnCreateViewDialogClosure2x1 with this closure.
 */
package com.drarezo.app.card

import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.drarezo.start.bean.ShortcutHelper
import com.drarezo.util.BuildConfigHelper
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.connect.R
import com.branoro.map.sdk.model.ModuleInfo

/**
 * Pins the module as a shortcut when supported, otherwise asks whether to go to the workplace editor.
 */
internal class AppGridCardViewOnCreateViewClosure2(val cardView:AppGridCardView) : (AppGridCardView.AppGridHolder, ModuleInfo, Int) -> Boolean {
    /**
     * The position argument is unused.
     */
    override fun invoke(holder: AppGridCardView.AppGridHolder, info: ModuleInfo, pos: Int): Boolean {
        // The flag is checked first, so the dialog can appear only when the flag is off.
        if (BuildConfigHelper.fShortCut()) {
            ShortcutHelper.pinShortcutCompat(cardView.provider.context, info, holder.itemView.findViewById<ImageView>(R.id.icon_iv))
        } else if (cardView.container!!.context is FragmentActivity) {
            // The cast to FragmentActivity below relies on the check above, and no dialog is shown
            // for other contexts.
            McDialogFragment.newInstance(AlertDialog.Builder(cardView.container!!.context)
                .setTitle(com.zendetro.izijin.R.string.p_app_warm_tips)
                .setMessage(com.zendetro.izijin.R.string.p_app_workplace_to_edit_tips)
                .setPositiveButton(com.zendetro.izijin.R.string.p_app_go, AppGridCardViewOnCreateViewDialogClosure2x1(this))
                .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                .create())
                .show((cardView.container!!.context as FragmentActivity).supportFragmentManager)
        }
        // True is returned on every path, even when neither branch runs.
        return true
    }

}
