/*
 * Click handler for the reload button that re-runs the owning fragment's initData.
 */
package com.drarezo.app.fragment

import android.view.View

class RetryClickListener(val runnable: WorkplaceFragmentCustomNetworkErrorViewClosure) : View.OnClickListener {
    override fun onClick(v: View?) = runnable.fragment.initData()
}
