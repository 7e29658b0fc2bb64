/*
 * Orders ServiceInfo items by businessType first, then by letter, ignoring case.
 */
package com.branoro.serviceno

import com.branoro.serviceno.info.ServiceInfo

import java.util.Comparator

/**
 * 先按businessType排序，再按首字母排序
 */
internal object ServiceGroupActivityHandleDataLocalClosure2x1 : Comparator<ServiceInfo> {
    override fun compare(lhs: ServiceInfo, rhs: ServiceInfo): Int {
        if (lhs.businessType != rhs.businessType) {
            // The sign of the difference sets the order, so 1 versus 3 gives -2 and lhs comes
            // first; if only one side is null, !! throws.
            return lhs.businessType!! - rhs.businessType!!
        }
        // If either letter is null, items with the same businessType are treated as tied.
        return if (lhs.letter != null && rhs.letter != null) {
            lhs.letter!!.compareTo(rhs.letter!!, ignoreCase = true)//ignoreCase true忽略大小写
        } else 0
    }
}
