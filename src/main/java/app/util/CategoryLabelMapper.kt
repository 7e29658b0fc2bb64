/*
 * Maps category 0 and 1 to their own labels; any other value, null included, gets the "other"
 * label.
 */
package app.util

import com.branoro.serviceno.R

object CategoryLabelMapper {

    fun categoryLabelRes(category: Int?): Int = when (category) {
        0 -> R.string.sn_cate_0
        1 -> R.string.sn_cate_1
        else -> R.string.sn_cate_other
    }

}
