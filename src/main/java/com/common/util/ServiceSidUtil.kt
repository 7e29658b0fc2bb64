package com.common.util

import com.branoro.serviceno.constants.ServiceNoConstants

/**
 * A service account's session sid ("service_no_42") back to the account's own sid ("42"), as the
 * service account's chat screen takes it.
 */
object ServiceSidUtil {
    @JvmStatic
    fun toServiceSid(sessionSid: String): String = sessionSid.removePrefix(ServiceNoConstants.PREFIX_SERVICR_NO)
}
