/*
 * Supplies the favorites tabs. Page titles and page count come from the p_favorites_category
 * string array, and each page is a FavoritesListFragment created on first request and cached by
 * position.
 */
package com.drarezo.favorites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.zendetro.izijin.R

open class FavoritesPagerAdapter(var activity: FragmentActivity) : FragmentPagerAdapter(activity.supportFragmentManager) {
    val category = activity.resources.getStringArray(R.array.p_favorites_category)
    private val fragmentArray = arrayOfNulls<Fragment>(category.size)
    override fun getItem(position: Int): Fragment {
        // Setting arguments to the intent's extras replaces any arguments newInstance attached,
        // and later calls for the same position return the cached fragment.
        if (fragmentArray[position] == null) {
            val item = FavoritesListFragment.newInstance(position)
            item.arguments = activity.intent.extras
            fragmentArray[position] = item
        }
        return fragmentArray[position]!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return category[position]
    }

    override fun getCount(): Int {
        return category.size
    }

}
