/*
 * Keeps the last sent scene, its id and its parameters as shared top-level state, and offers
 * helpers around scene pushes: reading parameters and text from a push's answer JSON, reporting a
 * user reply against the stored scene, and invoking a scene only after confirming the server still
 * lists it.
 */
package com.branoro.mika.biz

import android.text.TextUtils
import com.drarezo.log.MLog
import com.branoro.mika.rest.result.MikaScene
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.info.ServicePushInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import eventbus.index.rx.transformer.ResultTransformer
import com.branoro.serviceno.util.forEach
import mika.scene.MikaSceneInvoker
import org.json.JSONObject
import java.util.HashMap

/**
 * 最近一次发送指令的场景和参数
 */

const val KEY_VALUE_SEPARATOR = '='
const val ITEM_SEPARATOR = ','

var sceneParams: Map<String, Any>? = null
var scene: MikaScene? = null
var sceneId: String? = null
/**
 * Splits on commas not preceded by a backslash, so "a=1,b\,c" yields "a=1" and "b\,c"; the
 * key-value regex treats "=" the same way.
 */
val ITEM_SEPARATOR_REGEX: Regex = "(?<!\\\\)$ITEM_SEPARATOR".toRegex()
val KEY_VALUE_SEPARATOR_REGEX: Regex = "(?<!\\\\)$KEY_VALUE_SEPARATOR".toRegex()
var lastChat = {}

/**
 * 解析返回的场景参数
 */
fun parseSceneParams(push: ServicePushInfo): HashMap<String, String> {
    val params= hashMapOf<String, String>()
    try {
        // A null serviceMikaInfo throws here and is caught below, giving an empty map; a null
        // answerData returns the empty map directly.
        val answerData: JSONObject = push.serviceMikaInfo!!.answerData ?: return params
        answerData.optJSONArray("list")?.forEach<JSONObject>(JSONObject::class.java){
            val key = it.optString("key")
            val value = it.optString("value")
            // Time entries are re-read as numbers, so a value of 1500 becomes "1500"; a later
            // entry with the same key overwrites an earlier one.
            val valueStr = if ("time" == it.optString("type")) {
                it.optLong("value").toString()
            } else {
                value
            }
            if (valueStr != null) {
                params.put(key, valueStr)
            }
        }
    } catch (e: Exception) {
        MLog.e(e)
    }
    return params
}

fun getAnswerText(info : ServicePushInfo?): String {
    try {
        // A null anywhere in the chain, a missing or empty text, or an exception all yield an
        // empty string.
        return info?.serviceMikaInfo?.answerData?.optString("text")?.takeIf { !TextUtils.isEmpty(it) }
            ?: return ""
    }catch (e: Exception){
        return ""
    }
}



/**
 * 上报用户选择
 */
fun reportResponse(responseStr: String) {
    if (sceneId != null && scene != null && sceneParams != null) {
        MikaSceneInvoker().saveResponseAsMessage(sceneId!!, scene!!, sceneParams!!, responseStr)
    }
}

/**
 * 先判断是否还有该场景，如果有的话，发送该场景携带的data，并增加一些参数
 */
fun checkSceneAndSend(sid: String, scene: String, params: Map<String, Any>?): Observable<Boolean> {
    return ServiceBean.getInstance()
        .getMikaClient()
        .sceneList()
        .subscribeOn(Schedulers.io())
        .compose(ResultTransformer())
        .flatMap { sceneListR ->
            if (sceneListR.isSuccess) {
                sceneListR.data.forEach { mikaScene ->
                    if (scene == mikaScene.sceneCode) {
                        return@flatMap MikaSceneInvoker().invokeScene(sid, mikaScene, params ?: emptyMap())
                    }
                }
            }
            MLog.e("获取场景失败,scene:$scene")
            return@flatMap Observable.just(false)
        }
}
