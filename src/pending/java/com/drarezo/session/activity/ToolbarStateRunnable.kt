/*
 * Sets GroupAppActivity's toolbar to match the edit mode of addedAdapter. In edit mode the action
 * text reads done in a fixed colour, the navigation button shows cancel text with no icon, and the
 * title becomes the manage-app title. Otherwise the action is black and reads manage, the button
 * shows the theme's navigation icon with empty text, and the plain group-app title returns.
 */
package com.drarezo.session.activity

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.drarezo.util.ResUtils
import com.zendetro.izijin.R

internal class ToolbarStateRunnable(private val toolbar: Toolbar, private val activity: GroupAppActivity) : Runnable {

    override fun run() {
        // The action view is looked up through the activity's toolbar; the toolbar passed to the
        // constructor is used only for the icon lookup below.
        val actionView = activity.toolbar?.findViewById<TextView>(R.id.action_done)
        actionView?.setTextColor(if (activity.addedAdapter.isEditMode) Color.parseColor("#178FE6") else Color.BLACK)
        // The typeface is reset to normal and the view invalidated on every run, whatever the
        // mode.
        actionView?.setTypeface(null, Typeface.NORMAL)
        actionView?.invalidate()
        if (activity.addedAdapter.isEditMode) {
            actionView?.text = activity.getString(com.branoro.wrap.R.string.action_done)
            activity.navigationButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            activity.navigationButton.setText(R.string.cancel_action)
            activity.setToolbarTitle(R.string.p_session_group_app_manage_app)
        } else {
            actionView?.text = activity.getString(R.string.p_session_group_app_manage)
            // The icon comes from the navigationIcon theme attribute, resolved against the
            // constructor toolbar's context.
            activity.navigationButton.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getAttrDrawable(toolbar.context, com.branoro.oss.R.attr.navigationIcon), null, null, null)
            activity.navigationButton.text = ""
            activity.setToolbarTitle(R.string.p_session_group_app)
        }
    }
}
