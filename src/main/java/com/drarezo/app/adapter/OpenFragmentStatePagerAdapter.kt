package com.drarezo.app.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A FragmentStatePagerAdapter whose pages follow their data: each page remembers the item it was
 * made for, and a page whose item has moved, changed or gone is made again when the data set
 * changes. [currentPrimaryItem] is the page shown; a page hears that it is shown through
 * setUserVisibleHint (the workplace pages load lazily on it).
 */
abstract class OpenFragmentStatePagerAdapter<T>(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private val pageData = HashMap<Any, Pair<Int, T?>>()

    var currentPrimaryItem: Fragment? = null
        private set

    abstract fun dataEquals(oldData: T?, newData: T?): Boolean

    abstract fun getDataPosition(data: T?): Int

    abstract fun getItemData(position: Int): T?

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        pageData[page] = Pair(position, getItemData(position))
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        pageData.remove(page)
        if (page === currentPrimaryItem) {
            currentPrimaryItem = null
        }
        super.destroyItem(container, position, page)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, page: Any) {
        super.setPrimaryItem(container, position, page)
        currentPrimaryItem = page as? Fragment
    }

    override fun getItemPosition(page: Any): Int {
        val (oldPosition, data) = pageData[page] ?: return POSITION_NONE
        val position = getDataPosition(data)
        return if (position == oldPosition && dataEquals(data, getItemData(position))) POSITION_UNCHANGED else POSITION_NONE
    }
}
