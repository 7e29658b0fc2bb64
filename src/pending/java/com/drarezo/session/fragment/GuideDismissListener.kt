/*
 * Once a guide overlay is dismissed, shows the message guide layout over the session container of
 * the fragment's activity; showing the guide does nothing.
 */
package com.drarezo.session.fragment

import com.drarezo.util.ScreenUtils
import com.drarezo.util.SizeUtils
import com.branoro.widget.guideview.GuideBuilder
import com.branoro.widget.guideview.GuideUiHelper
import com.zendetro.izijin.R

internal class GuideDismissListener(private val parent: V5SessionsFragmentShowGuideViewClosure) : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {}
    override fun onDismiss() {
        // The fragment must still be attached, since each !! throws otherwise; the y offset is
        // minus half the screen height in dp.
        GuideUiHelper.showGuideView(parent.fragment.activity!!.findViewById(R.id.container_session), R.layout.layout_message_guide,
                parent.fragment.activity, 0, -SizeUtils.px2dp(parent.fragment.activity!!, ScreenUtils.getScreenHeight(parent.fragment.activity!!)) / 2, 32, 4, null)
    }
}
