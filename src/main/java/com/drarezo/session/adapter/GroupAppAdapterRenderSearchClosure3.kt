/*
 * Click listener whose onClick takes a nullable view and does nothing.
 */
package com.drarezo.session.adapter

import android.view.View

object GroupAppAdapterRenderSearchClosure3 : View.OnClickListener {

    override fun onClick(view: View?) {
    }
}
