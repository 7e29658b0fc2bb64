/*
 * Renders a message's answer data as plain text, used as its localized content. The "text" field
 * comes first. For type "TL", one "- title" line follows for each entry of "list" and then of
 * "buttons".
 */
package com.branoro.serviceno.adapter.helper

import app.serviceno.ui.PushTextHolder
import com.branoro.serviceno.util.forEach
import com.branoro.serviceno.info.ServicePushInfo
import org.json.JSONObject

internal class MiKaTextHolder:PushTextHolder(){
    override fun getLocalizedContent(message: ServicePushInfo): String? {
        // This stays empty when answerData is null, so the method returns an empty string rather
        // than null.
        var result = ""
        val data = message.serviceMikaInfo?.answerData
        data?.let{
            val texts = it.optString("text")
            texts?.let {
                result=texts
            }
            val type = data.optString("type")
            if(type == "TL"){
                // Example: text "Pick" with list titles A and B gives "Pick\n- A\n- B". Entries in
                // "buttons" are appended after these in the same form.
                data.optJSONArray("list")?.forEach<JSONObject>(JSONObject::class.java) { item ->
                    val name = item.optString("title")
                    result="$result\n- $name"

                }
                data.optJSONArray("buttons")?.forEach<JSONObject>(JSONObject::class.java) { item ->
                    val name = item.optString("title")
                    result="$result\n- $name"

                }
            }
        }
        return result
    }

}
