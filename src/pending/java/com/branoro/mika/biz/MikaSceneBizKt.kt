/*
 * Top-level helpers for scene handling. They read key/value params and subtitle text from a push's
 * answer data, look up a scene by its code in the scene list and run its request through
 * MikaSceneBiz, and replay a stored request with an H5 response. handleFromH5 relies on lastSid,
 * lastScene and lastSlots all being set first and does nothing if any is null.
 */
package com.branoro.mika.biz

import android.text.TextUtils
import com.drarezo.http.result.Result
import com.drarezo.log.MLog
import com.drarezo.muc.rx.Retry
import com.branoro.mika.rest.result.MikaScene
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.info.ServicePushInfo
import com.branoro.serviceno.util.forEach
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

const val DELIMITER_PARAM = ','
const val DELIMITER_PARAM_KV = '='
/**
 * Splits on commas that no backslash precedes, so "a\,b,c" yields "a\,b" and "c", and the
 * backslash is kept.
 */
internal val R_SPLIT_PARAM = "(?<!\\\\)$DELIMITER_PARAM".toRegex()
internal val R_SPLIT_PARAM_KEY_VALUE = "(?<!\\\\)$DELIMITER_PARAM_KV".toRegex()
var lastSid: String? = null
var lastScene: MikaScene? = null
var lastSlots: Map<String, Any>? = null
var lastChat: () -> Unit = {

}

fun getSceneParam(push: ServicePushInfo): HashMap<String, String> {
    val map = HashMap<String, String>(0)
    try {
        // A null serviceMikaInfo throws and is caught below, giving an empty map. A null
        // answerData returns the empty map directly.
        val answerData = push.serviceMikaInfo!!.answerData ?: return map
        answerData
                .optJSONArray("list")
                ?.forEach<JSONObject> {
                    val key = it.optString("key")
                    var value = it.optString("value")
                    // For "time" entries the value is re-read as a long, so a numeric 1500 becomes
                    // "1500" and a missing value becomes "0".
                    if ("time" == it.optString("type")) {
                        value = it.optLong("value").toString()
                    }
                    value?.let {
                        map[key] = value
                    }
                }
    } catch (e: Exception) {
        MLog.e(e)
    }
    return map
}

fun sceneBiz(sid: String, scene: String, slots: Map<String, Any>?): Observable<Boolean> {
    return ServiceBean.getInstance().mikaClient.sceneList().subscribeOn(Schedulers.io())
            .compose(Retry<Result<List<MikaScene>>>())
            .flatMap { result ->
                if (result.isSuccess()) {
                    // The first scene whose sceneCode matches wins. A failed result or no match
                    // falls through to log and emit false.
                    for (mikaScene in result.data) {
                        if (scene == mikaScene.sceneCode) {
                            val mikaSceneBiz = MikaSceneBiz()
                            // slots must be non-null once a scene matches.
                            return@flatMap mikaSceneBiz.sceneRequest(sid, mikaScene, slots!!)
                        }
                    }
                }
                MLog.e("获取场景失败,scene:$scene")
                Observable.just(false)
            }
}

fun getSubTitle(push: ServicePushInfo?): String {
    try {
        val text: String? = push?.serviceMikaInfo?.answerData?.optString("text")
        // Missing or empty text, and any exception, yield "".
        if (!TextUtils.isEmpty(text)) {
            return text!!
        }

    } catch (ignore: Exception) {
    }
    return ""
}

fun handleFromH5(responseStr: String) {
    lastSid?.let {
        lastScene?.let { scene ->
            lastSlots?.let { slots ->
                val mikaSceneBiz = MikaSceneBiz()
                mikaSceneBiz.handlerApiTemplate(it, scene, slots, responseStr)
            }
        }
    }

}
