/*
 * Image holder whose URL comes from the image_url field of the message's answer data.
 */
package app.serviceno.ui

import com.branoro.serviceno.info.ServicePushInfo

class ServiceMikaHolder : ServiceImageHolder() {

    /**
     * Returns null when the mika info or its answer data is missing.
     */
    override fun getImageUrl(message: ServicePushInfo): String? {
        return message.serviceMikaInfo?.answerData?.optString("image_url")
    }
}
