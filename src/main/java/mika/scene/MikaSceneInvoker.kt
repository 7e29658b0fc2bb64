package mika.scene

import com.branoro.mika.biz.ITEM_SEPARATOR_REGEX
import com.branoro.mika.biz.KEY_VALUE_SEPARATOR_REGEX
import com.branoro.mika.rest.result.MikaScene
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.event.ServiceMessageChangeEvent
import com.drarezo.base.BaseApplication
import com.branoro.commonui.util.WebHelper
import eventbus.index.rx.transformer.ResultTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.branoro.mika.biz.scene as lastScene
import com.branoro.mika.biz.sceneId as lastSceneId
import com.branoro.mika.biz.sceneParams as lastSceneParams

/** The scene's address is a page the user fills in; it reports its answer through the Mika web plugin. */
const val INVOKE_WAY_PAGE = 1

/**
 * Runs a Mika scene for a service account with the values of the bot's card: the scene's fixed
 * parameters ("key=value,key=value", a comma or equals sign escaped with a backslash) and the
 * card's values go to the scene's address, which the app calls itself, or which opens as a page
 * (INVOKE_WAY_PAGE). The answer comes into the account's chat as a message made from the scene's
 * template, each "{key}" replaced by that value of the answer or of the card.
 */
class MikaSceneInvoker {

    fun invokeScene(sid: String, scene: MikaScene, params: Map<String, Any>): Observable<Boolean> {
        lastSceneId = sid
        lastScene = scene
        lastSceneParams = params
        val query = HashMap<String, String>()
        scene.invokeParams?.split(ITEM_SEPARATOR_REGEX)?.forEach { item ->
            val kv = item.split(KEY_VALUE_SEPARATOR_REGEX, 2)
            if (kv.size == 2) {
                query[unescape(kv[0])] = unescape(kv[1])
            }
        }
        params.forEach { (key, value) -> query[key] = value.toString() }
        if (scene.invokeWay == INVOKE_WAY_PAGE) {
            val url = StringBuilder(scene.invokeUrl)
            query.entries.forEachIndexed { i, e ->
                url.append(if (i == 0 && !scene.invokeUrl.contains('?')) '?' else '&')
                        .append(android.net.Uri.encode(e.key)).append('=').append(android.net.Uri.encode(e.value))
            }
            WebHelper.intent(BaseApplication.getInstance()).url(url.toString()).start()
            return Observable.just(true)
        }
        return ServiceBean.getInstance().snRestClient.queryFromUrl(scene.invokeUrl, query)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformer())
                .map { result ->
                    if (result.isSuccess) {
                        saveResponseAsMessage(sid, scene, params, result.data?.toString() ?: "")
                    }
                    result.isSuccess
                }
    }

    fun saveResponseAsMessage(sid: String, scene: MikaScene, params: Map<String, Any>, response: String) {
        val values = HashMap<String, String>()
        params.forEach { (key, value) -> values[key] = value.toString() }
        try {
            val answer = JSONObject(response)
            answer.keys().forEach { key -> values[key] = answer.optString(key) }
        } catch (ignored: Exception) {
        }
        var text = scene.msgTemplate ?: response
        values.forEach { (key, value) -> text = text.replace("{$key}", value) }
        val push = ServiceBean.getInstance().saveText(sid, false, text)
        if (push != null) {
            EventBus.getDefault().post(ServiceMessageChangeEvent(push, push.subscribe))
        }
    }

    private fun unescape(s: String) = s.replace("\\,", ",").replace("\\=", "=")
}
