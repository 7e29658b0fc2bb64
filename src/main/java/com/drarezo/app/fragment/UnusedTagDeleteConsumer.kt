/*
 * On a successful delete result, removes the tag from the fragment; unsuccessful results and a
 * null tag identifier change nothing.
 */
package com.drarezo.app.fragment

import com.drarezo.http.result.Result

import io.reactivex.functions.Consumer

class UnusedTagDeleteConsumer(val listener: WorkplaceFragmentCustomShowUnUsedTagDialogClosure2) : Consumer<Result<Any?>> {
    override fun accept(result: Result<Any?>) {
        if (result.isSuccess) {
            listener.userTagInfo.tagIdentifier?.let { listener.fragment.removeTag(it) }
        }
    }
}
