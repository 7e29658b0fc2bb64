/*
 * Passes a tips dialog delegate only when it is an McTipsDialogDelegate; every other delegate type
 * is filtered out.
 */
package com.drarezo.main

import com.drarezo.base.TipsDialogDelegate
import com.drarezo.widget.dialog.McTipsDialogDelegate

import io.reactivex.functions.Predicate

object MainHelperOnEventClosure : Predicate<TipsDialogDelegate> {

    override fun test(delegate: TipsDialogDelegate): Boolean {
        return delegate is McTipsDialogDelegate
    }
}
