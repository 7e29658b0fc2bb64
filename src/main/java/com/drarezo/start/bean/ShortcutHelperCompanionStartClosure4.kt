/*
 * RxJava consumer that routes a module by its deprecation flag: a module that is not deprecated
 * goes to ModuleUIHelper.handleShortcutModule, while a deprecated one gets a warning dialog whose
 * OK button finishes the activity. The context must be a FragmentActivity, or the casts throw
 * ClassCastException.
 */
package com.drarezo.start.bean

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.branoro.bean.ModuleUIHelper
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.map.sdk.model.ModuleInfo
import com.zendetro.izijin.R

import io.reactivex.functions.Consumer

/**
 *
 * @desc 打开模块
 **/
class ShortcutHelperCompanionStartClosure4(private val context: Context) : Consumer<ModuleInfo> {

    override fun accept(info: ModuleInfo) {
        if (!info.isDeprecated) {
            ModuleUIHelper.handleShortcutModule(context as FragmentActivity, info)
        } else {
            val builder = AlertDialog.Builder(context)
                .setTitle(R.string.warmprompt)
                .setMessage(R.string.module_is_ban)
                .setPositiveButton(
                    android.R.string.ok,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            (context as FragmentActivity).finish()
                        }
                    })
            val dialog = builder.create()
            // The AlertDialog is wrapped in McDialogFragment and shown through the support
            // fragment manager.
            val fragment = McDialogFragment.newInstance(dialog)
            // Not cancelable, so the OK button that finishes the activity stays the exit.
            fragment.isCancelable = false
            fragment.show((context as FragmentActivity).supportFragmentManager)
        }
    }
}
