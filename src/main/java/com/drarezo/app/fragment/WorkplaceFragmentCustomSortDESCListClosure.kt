package com.drarezo.app.fragment

import com.branoro.map.sdk.model.UserTagInfo

import java.util.Comparator

/**
 * Sorts tags with the lock flag true first. A null tag or null flag makes the non-null assertion
 * throw.
 */
object WorkplaceFragmentCustomSortDESCListClosure : Comparator<UserTagInfo> {
    /**
     * Orders user tags by their lock flag in descending order.
     * Both tags must be non-null.
     */
    override fun compare(tag1: UserTagInfo?, tag2: UserTagInfo?) = tag1?.run { isLock }?.let { tag2?.isLock?.compareTo(it) }!!
}
