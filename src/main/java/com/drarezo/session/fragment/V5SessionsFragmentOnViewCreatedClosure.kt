/*
 * On each emission, shows the session shortcut popup anchored at the fragment's add button with
 * the session action list, and animates the button while the popup is open.
 */
package com.drarezo.session.fragment

import com.drarezo.session.widget.sessionshortcut.SessionShortCutView
import com.drarezo.util.RotateUtil
import io.reactivex.functions.Consumer

class V5SessionsFragmentOnViewCreatedClosure<T>(private val fragment: V5SessionsFragment):Consumer<Any> {
    override fun accept(t: Any?) {

        SessionShortCutView.show(fragment, fragment.addBtn, object :
                SessionShortCutView.ViewListener {

            // Show rotates the button from 0 to 45 degrees and dismiss rotates it from 45 back to
            // 0, so the two callbacks must stay paired.
            override fun onViewShow() {
                //旋转
                RotateUtil.rotate(fragment.addBtn, 0f, 45f)
            }

            override fun onViewDismiss() {
                //旋转
                RotateUtil.rotate(fragment.addBtn, 45f, 0f)
            }
        }, SessionShortCutView.getSessionActionList())
    }

}
