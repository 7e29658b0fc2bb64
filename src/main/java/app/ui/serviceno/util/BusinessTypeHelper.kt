package app.ui.serviceno.util

import com.branoro.serviceno.R

/**
 * The name of a service account's business type, the group it is listed under.
 */
object BusinessTypeHelper {

    fun getNameRes(businessType: Int?): Int = when (businessType) {
        0 -> R.string.sn_business_subscription
        1 -> R.string.sn_business_service
        else -> R.string.sn_business_other
    }
}
