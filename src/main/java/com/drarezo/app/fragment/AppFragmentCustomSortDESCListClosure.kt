package com.drarezo.app.fragment

import com.branoro.map.sdk.model.WidgetCard

import java.util.Comparator

/**
 * Sorts cards with the lock flag true first, because the second card's flag is compared against
 * the first's, which reverses the natural false-before-true order.
 */
object AppFragmentCustomSortDESCListClosure : Comparator<WidgetCard?> {
    /**
     * Orders widget cards by their lock flag in descending order.
     * Both cards must be non-null.
     */
    override fun compare(card1: WidgetCard?, card2: WidgetCard?) = card1?.run { isLock }?.let { card2?.isLock?.compareTo(it) }!!
}
