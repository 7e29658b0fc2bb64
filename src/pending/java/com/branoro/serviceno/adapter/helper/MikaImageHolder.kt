package com.branoro.serviceno.adapter.helper

import com.branoro.serviceno.info.ServicePushInfo

class MikaImageHolder : ImageHolder() {
    override fun getImgUrl(message: ServicePushInfo): String? {
        return message.serviceMikaInfo?.answerData?.optString("image_url")
    }
}
