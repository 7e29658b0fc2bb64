/*
 * Answers the token action with a JSON object holding the device model and the push token from
 * PushUtil; any other action goes to the superclass.
 */
package com.branoro.web.plugin

import android.os.Build
import com.drarezo.util.PushUtil
import org.apache.cordova.CallbackContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PushPlugin : PermissionPlugin() {
    companion object {
        /**
         * Action name the web side sends to request the token.
         */
        const val GET_TOKEN = "token"
    }

    @Throws(JSONException::class)
    override fun execute(action: String?, args: JSONArray?, callbackContext: CallbackContext?): Boolean {
        when (action) {
            GET_TOKEN -> {
                val jsonObject = JSONObject()
                jsonObject.put("model", Build.MODEL)
                jsonObject.put("token", PushUtil.getPushToken())
                callbackContext?.success(jsonObject)
                return true
            }
            else -> return super.execute(action, args, callbackContext)
        }
    }
}
