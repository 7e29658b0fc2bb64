/*
 * Stateless singleton button listener that closes its dialog, whatever button index i is passed.
 */
package com.drarezo.main

import android.content.DialogInterface

internal object MainHelperCompanionShowKickedDialogKDialogClosure1x1 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
