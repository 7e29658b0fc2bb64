/*
 * Sends favorites for chat messages, shared pages and service pushes to a REST backend and filters
 * the favorite list it returns. Each public addFavorite overload turns its input into the
 * arguments of the REST addFavorite call. It then hands the resulting Observable to
 * subscribeAddFavorite, which shows loading, binds the request to the activity lifecycle and shows
 * a tip on success. For file-bearing messages on the IMFileV5 protocol, copyFileKey copies the
 * stored files from "/chat" keys to "/fav" keys before the request goes out. One shared instance
 * comes from getInstance, and its constructor registers with the default EventBus so that
 * ServiceFavEvent posts reach onEvent.
 */
package com.drarezo.favorites

import android.content.Context
import android.text.TextUtils
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.drarezo.base.BaseActivity
import com.drarezo.http.core.UnsafeOkHttpClient
import com.drarezo.http.interceptor.McLanguageInterceptor
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McObserver
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.imfile.FileSDK
import com.drarezo.muc.api.MucSdk
import com.drarezo.muc.api.interceptor.MucRestInterceptor
import com.drarezo.util.BuildConfigHelper
import com.branoro.bean.MessageBuilder
import com.branoro.model.ShareInfo
import com.branoro.serviceno.event.ServiceFavEvent
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.transfer.TransferProtocol
import com.branoro.web.WebAidlManger
import com.zendetro.izijin.R
import eventbus.index.rx.transformer.ResultTransformer
import base.activity.ActivityTracker
import base.activity.ITipsDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.trello.rxlifecycle2.LifecycleProvider
import lib.common.rest.client.RestClientFactory
import app.filetransfer.getTransferProtocol
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements FavoritesClient itself, so the plain interface methods only forward to restClient,
 * while the overloads below add UI handling and message packing.
 */
class Favorites(context: Context) : FavoritesClient {
    private val mGson: Gson

    private lateinit var restClient: FavoritesClient

    init {
        // Message JSON built with mGson leaves out the fields listed in MGsonExclusionStrategy;
        // the share overload uses a plain Gson() and is not filtered.
        mGson = GsonBuilder().setExclusionStrategies(MGsonExclusionStrategy).create()
        val okBuilder = UnsafeOkHttpClient.getUnsafeOkHttpClientBuilder(context)
        // OkHttp runs application interceptors in the order added, so MucRestInterceptor runs
        // first, then the accessToken header is added, then the language interceptor.
        okBuilder.addInterceptor(MucRestInterceptor()).addInterceptor(AccessTokenInterceptor)
            .addInterceptor(McLanguageInterceptor(context))

        restClient = RestClientFactory.RestClientBuilder().baseUrl(BuildConfigHelper.mamApi()).client(okBuilder)
            .create(FavoritesClient::class.java)
        // Registering here is what routes every ServiceFavEvent posted on the default bus to
        // onEvent, for as long as the singleton lives.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs only for rich-text, file, audio and image messages on IMFileV5, and asks FileSDK to
     * copy each file. The three lists are parallel: entry n pairs a bucket with a source key and
     * its destination, e.g. "a/chat/x" becomes "a/fav/x". replace changes every "/chat" in the
     * key.
     */
    private fun copyFileKey(message: IMMessage) {
        if (message.messageSubType != MessageType.SubType.MESSAGE_CHAT_RICHTEXT && message.messageSubType != MessageType.SubType.MESSAGE_CHAT_FILE && message.messageSubType != MessageType.SubType.MESSAGE_CHAT_AUDIO && message.messageSubType != MessageType.SubType.MESSAGE_CHAT_IMAGE) {
            return
        }
        val transferProtocol = message.getTransferProtocol()
        if (transferProtocol != TransferProtocol.IMFileV5) {
            return
        }
        val bucketList = ArrayList<Int>()
        val sourceKeyList = ArrayList<String>()
        val destKeyList = ArrayList<String>()
        if (message.messageSubType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
            val elements = message.getBodyElement<Any?>() as List<ElementRichText>?
            if (elements != null) {
                for (level in elements) {
                    if (!TextUtils.isEmpty(level.bucketId) && !TextUtils.isEmpty(level.fileKey)) {
                        // A bucketId that is not a number is sent as bucket 0 rather than
                        // throwing.
                        bucketList.add(level.bucketId?.toIntOrNull() ?: 0)
                        sourceKeyList.add(level.fileKey!!)
                        destKeyList.add(level.fileKey!!.replace("/chat", "/fav"))
                    }
                }
            }
        } else if (message.messageSubType == MessageType.SubType.MESSAGE_CHAT_FILE || message.messageSubType == MessageType.SubType.MESSAGE_CHAT_AUDIO || message.messageSubType == MessageType.SubType.MESSAGE_CHAT_IMAGE) {
            val file = ImMessageFileHelper.elementFile(message)
            if (!TextUtils.isEmpty(file.bucketId) && !TextUtils.isEmpty(file.fileKey)) {
                // toInt throws on a non-numeric bucketId; when called inside the concatMap blocks
                // below, that surfaces as an Rx error and reaches onFailed.
                bucketList.add(file.bucketId.toInt())
                sourceKeyList.add(file.fileKey)
            }
            destKeyList.add(file.fileKey.replace("/chat", "/fav"))
        }
        // The copy is skipped when no element had both a bucketId and a fileKey.
        if (bucketList.isNotEmpty() && sourceKeyList.isNotEmpty() && destKeyList.isNotEmpty()) {
            FileSDK.getImFileManagerV5().copy(bucketList, sourceKeyList, destKeyList)
        }
    }

    /**
     * The loading indicator shows once the Observable is subscribed, and the chain is disposed
     * according to the activity lifecycle. The optional action runs only after the success tip; on
     * failure the tips dialog is just hidden.
     */
    private fun <T> subscribeAddFavorite(
        activity: T,
        observable: Observable<Result<String>>,
        action: Action? = null
    ) where T : FragmentActivity, T : LifecycleProvider<Lifecycle.Event>, T : ITipsDialog {
        observable.subscribeOn(Schedulers.io()).doOnSubscribe {
            activity.showLoading()
        }
            .compose(ResultTransformer())
            .compose(activity.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McObserver<Result<String>>(activity) {
                override fun report(context: Context?, e: Throwable?) {

                }

                override fun showToast(e: Throwable?): Boolean {
                    return true
                }

                override fun onSuccess(t: Result<String>?) {
                    activity.showTips(2, activity.getString(R.string.p_session_added_favorites))
                    action?.run()
                }

                override fun onFailed(e: Throwable?) {
                    activity.hideTipsDialog()
                }
            })
    }

    override fun addFavorite(
        mip: String?,
        userName: String?,
        type: Int,
        subtype: Int,
        title: String?,
        content: String,
        sourceName: String?
    ): Observable<Result<String>> {
        return restClient.addFavorite(mip, userName, type, subtype, title, content, sourceName)
    }

    override fun delFavorite(vararg id: String): Observable<Result<Any>> {
        return restClient.delFavorite(*id)
    }

    /**
     * Trims the returned page in place through the iterator, so the list must be mutable. An item
     * is kept only if its subtype is in ADDABLE_SUBTYPE and its serial() succeeds. If that yields
     * an IMMessage, the message's own serial() must also succeed, or the item is dropped.
     */
    override fun getFavoriteList(params: FavoritesParam): Observable<Result<Page>> {
        return restClient.getFavoriteList(params).doOnNext {
            //支持消息列表
            it.data?.list?.let { list ->
                val i = list.iterator()
                while (i.hasNext()) {
                    val item = i.next()
                    if (ADDABLE_SUBTYPE.any { t -> item.favoriteSubtype == t.value }) {
                        try {
                            val favMessage = item.serial()
                            if (favMessage is IMMessage) {
                                favMessage.serial()
                            }
                        } catch (t: Throwable) {
                            //解析错误则不展示
                            i.remove()
                        }
                    } else {
                        //非IM消息类型全部不展示
                        i.remove()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: ServiceFavEvent) {
        // The favorite is tied to whatever activity is current; if there is none, or it is not a
        // BaseActivity, the event is dropped with no request.
        ActivityTracker.currentActivity()?.let {
            if (it is BaseActivity<*>) {
                val serviceInfo = event.serviceInfo
                subscribeAddFavorite(it, addFavorite(
                        serviceInfo.sid.toString(),
                        serviceInfo.title,
                        2,
                        MessageType.SubType.MESSAGE_CHAT_IMAGE.value,
                        null,
                        event.servicePushInfo.content,
                        serviceInfo.title))
            }
        }
    }

    /**
     * Uses sharePageTitle as title and source name when it is non-empty, otherwise
     * ShareInfo.title. The whole ShareInfo is sent as JSON content.
     */
    fun <T> addFavorite(
        activity: T, shareInfo: ShareInfo, action: Action? = null
    ) where T : FragmentActivity, T : LifecycleProvider<Lifecycle.Event>, T : ITipsDialog {
        val title =
            if (TextUtils.isEmpty(shareInfo.sharePageTitle)) shareInfo.title else shareInfo.sharePageTitle
        subscribeAddFavorite(
            activity, addFavorite(
                shareInfo.sid,
                title,
                2,
                MessageType.SubType.MESSAGE_CHAT_SHARE.value,
                shareInfo.title,
                Gson().toJson(shareInfo),
                title
            ), action
        )
    }

    /**
     * An empty vararg returns without a request. Several messages are merged into one favorite,
     * while a single message is sent on its own with a text preview. The name argument is passed
     * as the source name in both cases.
     */
    fun <T> addFavorite(
        activity: T, name: String?,
        action: Action? = null,
        vararg messages: IMMessage
    ) where T : FragmentActivity, T : LifecycleProvider<Lifecycle.Event>, T : ITipsDialog {
        if (messages.isEmpty()) return
        if (messages.size > 1) {
            subscribeAddFavorite(
                activity,
                Observable.just(messages.sortedBy { it.millisTimestamp }).concatMap {
                    // Messages are processed in ascending millisTimestamp order, and the merged
                    // body keeps that order.
                    it.forEach {
                        it.serial()
                        copyFileKey(it)
                    }
                    val tmc = MessageBuilder.builder().subType(MessageType.SubType.MESSAGE_CHAT_MERGE)
                        .body(mGson.toJson(it)).build()
                    // A merged favorite is filed under the current user's uid and name rather than
                    // any message's sender.
                    getInstance(activity).addFavorite(
                        MucSdk.uid(),
                        MucSdk.curUserInfo().name,
                        tmc.type,
                        tmc.subType,
                        null,
                        tmc.toString(),
                        name
                    )
                }, action
            )
        } else {
            subscribeAddFavorite(
                activity,
                Observable.just(messages[0]).concatMap {
                    it.serial()
                    // The preview text becomes the REST title argument. Subtypes not matched
                    // below, such as image, audio, location or video, send an empty string.
                    var content = StringBuilder()
                    //从消息中提取文本内容
                    if (it.messageSubType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
                        val elements = it.getBodyElement<Any?>() as List<ElementRichText>?
                        elements?.forEach { level ->
                            if (!TextUtils.isEmpty(level.text)) {
                                content.append(level.text)
                            }
                        }
                    } else if (it.messageSubType == MessageType.SubType.MESSAGE_CHAT_COMMON) {
                        if (!TextUtils.isEmpty(it.body)) {
                            content.append(it.body)
                        }
                    } else if (it.messageSubType == MessageType.SubType.MESSAGE_CHAT_FILE) {
                        val fileName = ImMessageFileHelper.elementFile(it).fName
                        if (!TextUtils.isEmpty(fileName)) {
                            content.append(fileName)
                        }
                    } else if (it.messageSubType == MessageType.SubType.MESSAGE_CHAT_SHARE) {
                        val share = it.getBodyElement<Any?>() as ElementShareInfo?
                        share?.let {
                            content.append(share.title)
                        }
                    }
                    //复制文件key
                    copyFileKey(it)
                    // The single-message favorite is filed under the message's fId and fName, with
                    // the full message JSON as content.
                    getInstance(activity).addFavorite(
                        it.fId,
                        it.fName,
                        it.type,
                        it.subType,
                        content.toString(),
                        mGson.toJson(it),
                        name
                    )
                }, action
            )
        }
    }

    /**
     * Same request as onEvent but with caller-supplied content and no success action.
     */
    fun <T> addFavorite(
        activity: T, content: String, serviceInfo: ServiceInfo
    ) where T : FragmentActivity, T : LifecycleProvider<Lifecycle.Event>, T : ITipsDialog {
        subscribeAddFavorite(
            activity,
            addFavorite(
                serviceInfo.sid.toString(),
                serviceInfo.title,
                2,
                MessageType.SubType.MESSAGE_CHAT_IMAGE.value,
                null,
                content,
                serviceInfo.title
            )
        )
    }

    /**
     * Adds the accessToken header only when the request lacks one and the token is non-empty. Any
     * exception while reading the token is swallowed, and the request proceeds unchanged.
     */
    private object AccessTokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            try {
                if (request.header("accessToken") == null) {
                    val accessToken =
                        WebAidlManger.getInterface().iApplication.accessToken
                    if (!TextUtils.isEmpty(accessToken)) {
                        request =
                            request.newBuilder().addHeader("accessToken", accessToken).build()
                    }
                }
            } catch (e: Exception) {
            }
            return chain.proceed(request)
        }
    }

    private object MGsonExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            // Matching is by field name alone, so a field with one of these names is skipped in
            // every class serialized by mGson.
            return when (f?.name) {
                "atIds", "atAppkeys", "isAtMe", "readIds", "readAppkeys", "isLocalRead", "timestamp_u", "msgLocalExt", "msgDeliveryState" -> true
                else -> false
            }
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    }

    companion object {
        /**
         * Shared by canFav and by the list filter in getFavoriteList, so a subtype removed here is
         * both refused for adding and hidden from the list.
         */
        private val ADDABLE_SUBTYPE = arrayListOf(
            MessageType.SubType.MESSAGE_CHAT_FILE,
            MessageType.SubType.MESSAGE_CHAT_IMAGE,
            MessageType.SubType.MESSAGE_CHAT_SHARE,
            MessageType.SubType.MESSAGE_CHAT_RICHTEXT,
            MessageType.SubType.MESSAGE_CHAT_LOCATION,
            MessageType.SubType.MESSAGE_CHAT_COMMON,
            MessageType.SubType.MESSAGE_CHAT_AUDIO,
            MessageType.SubType.MESSAGE_CHAT_MERGE,
            MessageType.SubType.MESSAGE_CHAT_VIDEO
        )

        @JvmStatic
        fun canFav(target: MessageType.SubType): Boolean {
            return ADDABLE_SUBTYPE.contains(target)
        }

        @Volatile
        private var instance: Favorites? = null

        @JvmStatic
        fun getInstance(context: Context): Favorites {
            if (instance == null) {
                synchronized(Favorites::class) {
                    if (instance == null) {
                        instance = Favorites(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
