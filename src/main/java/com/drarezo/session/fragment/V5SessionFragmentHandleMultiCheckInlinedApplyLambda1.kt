/*
 * Click listener that hides the view given to its constructor, not the clicked view, then calls
 * the fragment's multiDone.
 */
package com.drarezo.session.fragment

import android.view.View

class V5SessionFragmentHandleMultiCheckInlinedApplyLambda1 constructor(private val target: View, private val fragment: V5SessionFragment) : View.OnClickListener {
    override fun onClick(target: View){
        this.target.visibility = View.GONE
        fragment.multiDone();


    }
}
