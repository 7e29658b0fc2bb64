/*
 * Waits for the first global layout pass, then shows a two-step guide. The first step is anchored
 * at the fragment's title view; when it is dismissed, a second step is anchored at the session
 * container.
 */
package com.drarezo.session.fragment

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import com.drarezo.util.ScreenUtils
import com.drarezo.util.SizeUtils
import com.branoro.widget.guideview.GuideBuilder
import com.zendetro.izijin.R
import d.u.g0.k.GuideViewHelper

class V5SessionsFragmentShowGuideViewClosure(val fragment: V5SessionsFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The listener removes itself first so the guide is shown only once; otherwise every
            // later layout pass would call showGuide again.
            fragment.activity!!.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else {
            @Suppress("DEPRECATION")
            fragment.activity!!.window.decorView.viewTreeObserver.removeGlobalOnLayoutListener(this)
        }

        GuideViewHelper.showGuide(fragment.titleTV, R.layout.layout_main_guide, fragment.activity, 0, 10, 16, 4, object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {

                // activity!! throws if the fragment is detached by the time the first guide
                // closes.
                val contentTV = fragment.activity!!.findViewById<View>(R.id.container_session)
                // The vertical offset is half of px2dp(screen height), negated: if px2dp returns
                // 640, the offset is -320.
                GuideViewHelper.showGuide(contentTV, R.layout.layout_message_guide, fragment.activity, 0, -SizeUtils.px2dp(fragment.activity!!, ScreenUtils.getScreenHeight(fragment.activity!!)) / 2, 32, 4, null)
            }

            override fun onShown() {

            }
        })
    }
}
