/*
 * Filter predicate that keeps only true values by returning its input.
 */
package com.drarezo.session.fragment

import io.reactivex.functions.Predicate

object V5SessionsFragmentOnViewCreatedClosure6:Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return t
    }

}
