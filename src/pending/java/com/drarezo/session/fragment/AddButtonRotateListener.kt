/*
 * Rotates the parent fragment's add button while the shortcut view is visible, reaching the
 * fragment through the closure passed in.
 */
package com.drarezo.session.fragment

import com.drarezo.session.widget.sessionshortcut.SessionShortCutView
import com.drarezo.util.RotateUtil

internal class AddButtonRotateListener(private val parent: V5SessionsFragmentOnViewCreatedClosure) : SessionShortCutView.ViewListener {
    override fun onViewShow() {
        RotateUtil.rotate(parent.fragment.addBtn, 0f, 45f)
    }

    override fun onViewDismiss() {
        // Reverses the show rotation, from 45 back to 0 degrees.
        RotateUtil.rotate(parent.fragment.addBtn, 45f, 0f)
    }

}
