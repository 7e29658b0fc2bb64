package com.branoro.mika.biz

import com.branoro.serviceno.info.ServicePushInfo

/**
 * The session list's line for a Mika bot card: the card's text, else "[卡片]".
 */
fun mikaTitle(info: ServicePushInfo): String {
    val text = info.serviceMikaInfo?.text
    return if (text.isNullOrEmpty()) "[卡片]" else text
}
