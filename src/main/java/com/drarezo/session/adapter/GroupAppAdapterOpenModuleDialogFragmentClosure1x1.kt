/*
 * Dialog click listener whose onClick ignores its arguments and does nothing.
 */
package com.drarezo.session.adapter

import android.content.DialogInterface

object GroupAppAdapterOpenModuleDialogFragmentClosure1x1 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) = Unit
}
