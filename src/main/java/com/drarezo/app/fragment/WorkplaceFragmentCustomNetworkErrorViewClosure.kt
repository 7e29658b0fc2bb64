/*
 * Puts the workplace fragment into its network error state. It hides the pager and shows the empty
 * tip with the given message and image. It also shows a reload button and resets the tab bar to a
 * single loading tab. Every lookup goes through requireView, so run must happen while the fragment
 * has a view. The reload listener holds this object so that a retry can reach the fragment.
 */
package com.drarezo.app.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.drarezo.widget.ExtendTabLayout
import com.drarezo.widget.McViewPager
import com.branoro.connect.R

class WorkplaceFragmentCustomNetworkErrorViewClosure(val fragment: WorkplaceFragmentCustom, val errorMsg: String, val drawableResId: Int) : Runnable {
    override fun run() {
        fragment.unRegisterTouchListener()
        fragment.requireView().findViewById<McViewPager>(R.id.viewpager).visibility = View.GONE
        fragment.requireView().findViewById<LinearLayout>(R.id.tag_empty_tip).visibility = View.VISIBLE

        fragment.requireView().findViewById<RelativeLayout>(R.id.card_relative_layout).visibility = View.VISIBLE
        fragment.requireView().findViewById<LinearLayout>(R.id.card_btn_linear).visibility = View.GONE

        fragment.requireView().findViewById<TextView>(R.id.tag_reload_tv).visibility = View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.loading_tv).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.tag_reload_tv).setOnClickListener(RetryClickListener(this))
        fragment.requireView().findViewById<TextView>(R.id.tips_tv).text = errorMsg
        fragment.requireView().findViewById<ImageView>(R.id.tag_tips_img).setImageResource(drawableResId)
        // Existing tabs are cleared first, so the loading tab added at index 0 and selected is the
        // only tab.
        fragment.requireView().findViewById<ExtendTabLayout>(R.id.tab_layout).removeAllTabs()
        val tab = fragment.requireView().findViewById<ExtendTabLayout>(R.id.tab_layout).newTab()
        tab.text = fragment.getText(com.zendetro.izijin.R.string.p_app_tag_loading)
        fragment.requireView().findViewById<ExtendTabLayout>(R.id.tab_layout).addTab(tab, 0, true)

    }
}
