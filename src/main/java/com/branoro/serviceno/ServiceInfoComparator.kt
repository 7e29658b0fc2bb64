/*
 * Orders ServiceInfo entries by numeric businessType first, then by letter ignoring case; entries
 * with the same businessType where either letter is null compare as equal.
 */
package com.branoro.serviceno

import com.branoro.serviceno.info.ServiceInfo

import java.util.Comparator

object ServiceInfoComparator : Comparator<ServiceInfo> {

    override fun compare(lhs: ServiceInfo, rhs: ServiceInfo): Int {
        if (lhs.businessType != rhs.businessType) {
            return lhs.businessType!! - rhs.businessType!!
        }
        if (lhs.letter == null || rhs.letter == null) {
            return 0
        }
        return (lhs.letter!!).compareTo((rhs.letter!!), true)
    }
}
