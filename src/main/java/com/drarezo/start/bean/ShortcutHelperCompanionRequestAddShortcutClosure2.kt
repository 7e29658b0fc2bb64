/*
 * Stateless dialog click listener that stores true under the shortcut_setting_not_show_tip key in
 * the default MMKV store.
 */
package com.drarezo.start.bean

import android.content.DialogInterface

import com.drarezo.util.MMKVExtension

/**
 *
 * @desc  不再提示
 **/
object ShortcutHelperCompanionRequestAddShortcutClosure2 : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        MMKVExtension.defaultMMKV().putBoolean("shortcut_setting_not_show_tip", true)
    }
}
