/*
 * Builds the data a Coco web page needs and opens that page through WebHelper. enterCoco and
 * detail fill a JSONObject and give it to PluginBean before starting the page. createTask instead
 * goes through messageTransform, which turns chat messages into a Gson-serialized map and passes
 * it to a callback, sometimes only after downFile's image downloads report back on RxFileBus.
 * getSessionType and getSessionName supply the session fields used by both paths, and each path
 * sets PluginBean's extra before WebHelper starts the page.
 */
package com.drarezo.coco

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.drarezo.base.BaseActivity
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.manager.GroupManager
import com.drarezo.im.api.manager.SessionManager
import com.drarezo.im.api.manager.SidManager
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.model.Member
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.type.SidType
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.im.model.IMElementFile
import com.drarezo.imfile.RxFileBus
import com.drarezo.imfile.api.IMFileEvent
import com.drarezo.imfile.api.request.IMFileRequest
import com.drarezo.muc.api.MucSdk
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.FileProvider7
import com.branoro.commonui.type.From
import com.branoro.commonui.type.UserAgentType
import com.branoro.commonui.util.MD5Util
import com.branoro.commonui.util.WebHelper
import com.branoro.map.sdk.bean.PluginBean
import com.branoro.transfer.Transfer
import com.branoro.transfer.TransferMethod
import com.branoro.transfer.TransferProtocol
import com.branoro.transfer.TransferRequest
import com.branoro.transfer.impl.imfile5.IMFile5TransferRequest
import com.branoro.transfer.start
import com.zendetro.izijin.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

/**
 * True only when the build flag is on and cocoIdentifier is non-empty.
 */
fun isCocoEnable(): Boolean{
    return BuildConfigHelper.fCoco()&&!TextUtils.isEmpty(cocoIdentifier)
}

/**
 * Has no backing field, so each read calls BuildConfigHelper again.
 */
val cocoIdentifier: String
    get() {
        return BuildConfigHelper.cocoIdentifier()
    }

fun enterCoco(activity: Activity, sessionId: String, member: Member?, name: String) {
    val extra = JSONObject()
    extra.put("name", name)

    val store = JSONObject()
    // store is attached before it is filled; JSONObject.put keeps the reference, so the later
    // puts, and roleData below, still appear inside extra.
    extra.put("store", store)

    store.put("sessionId", sessionId)
    store.put("sessionType", getSessionType(sessionId))
    store.put("sessionName", getSessionName(sessionId))
    store.put("taskType", TaskType.Space.toString())

    val roleData = JSONObject()
    store.put("roleData", roleData)

    roleData.put("empId", MucSdk.empId())
    roleData.put("uid", MucSdk.uid())
    val userInfo = MucSdk.curUserInfo()

    // Without current user info, roleData carries only empId, uid and role. The name written here
    // is the name parameter, not a field of userInfo.
    if (userInfo != null) {
        roleData.put("name", name)
        // Only the first department's name path is sent, and only when the list is non-empty.
        if (userInfo.getUserDeptInfoList() != null && userInfo.getUserDeptInfoList().size >= 1) {
            roleData.put("deptName", userInfo.getUserDeptInfoList().get(0).getDeptNamePath())
        }
        roleData.put("photo", userInfo.getHeadPhoto())
    }

    // Maps member role codes to role names for the web page; a null member or any other code gives
    // an empty string.
    roleData.put(
        "role", when (member?.role) {
            "1" -> "owner"
            "2" -> "manager"
            "3" -> "member"
            else -> ""
        }
    )

    PluginBean.getInstance(activity).setExtra(extra)
    WebHelper.intent(activity).from(From.MAIN).identifier(cocoIdentifier)
        .userAgent(UserAgentType.IMPush).start()
}

/**
 * The callback may run at once or only after image download events. It stores the JSON string in
 * extrasStr, and the page opens without the IMPush user agent that enterCoco sets.
 */
fun createTask(activity: BaseActivity<*>, sessionId: String, message: IMMessage?, taskType: TaskType) {
    activity.showLoading(false)
    messageTransform(activity, sessionId, message, taskType) {
        activity.hideTipsDialog()
        PluginBean.getInstance(activity).extrasStr = it
        WebHelper.intent(activity).from(From.MAIN).identifier(cocoIdentifier).start()
    }
}

fun messageTransform(
    activity: BaseActivity<*>,
    sessionId: String,
    message: IMMessage?,
    taskType: TaskType,
    callback: (String) -> Unit
) {
    // A null message stays in the list; the loop below skips it because its sub-type is null, so
    // the result has an empty messages list.
    val messages = ArrayList<IMMessage?>()
    messages.add(message)
    messageTransform(activity, sessionId, messages, taskType, callback)
}

/**
 * 消息列表转换，提供任务混传的数据源
 */
fun messageTransform(
    activity: BaseActivity<*>,
    sessionId: String,
    list: List<IMMessage?>?,
    taskType: TaskType,
    callback: (String) -> Unit
) {
    val txtImage: String =
        activity.getString(R.string.message_session_type_image)
    // Shape: {name:"edit", extra:"", store:{taskType, sessionId, sessionName, sessionType,
    // messages, content}}. images holds the same map objects that sit inside messages or rich-text
    // data, so later filePath rewrites show up in the serialized output.
    val json = HashMap<String, Any?>()
    json["name"] = "edit"
    json["extra"] = ""
    val store = HashMap<String, Any?>()
    json["store"] = store
    store["taskType"] = taskType.toString()
    store["sessionId"] = sessionId
    store["sessionName"] = getSessionName(sessionId)
    store["sessionType"] = getSessionType(sessionId)
    val messages = ArrayList<Any?>()
    val images: MutableList<HashMap<String, Any?>> =
        java.util.ArrayList<HashMap<String, Any?>>()
    store["messages"] = messages
    // With no messages the callback runs at once, and store has no content key.
    if (list == null || list.isEmpty()) {
        val jsonStr: String = Gson().toJson(json)
        callback(jsonStr)
    } else {
        // store["content"] is overwritten by each supported message, so the last one wins. Other
        // sub-types add nothing.
        for (m in list) {
            if (m?.messageSubType === MessageType.SubType.MESSAGE_CHAT_RICHTEXT) { //富文本信息
                val map = HashMap<String, Any?>() //存放富文本的数据结构。
                val contents: List<ElementRichText>? =
                    m.bodyElement as List<ElementRichText>?
                val data = ArrayList<Any?>()
                // Example: a text element "hi" followed by an image element gives "hi\r\n" plus
                // the image label and "\r\n".
                var text = ""
                if (contents != null) {
                    for (contentBean in contents) {
                        val content = HashMap<String, Any?>()
                        when {
                            TextUtils.equals(contentBean.type, "image") -> {
                                // 图片类型
                                content["type"] = "image"
                                content["taskId"] = contentBean.taskId
                                content["bucketId"] = contentBean.bucketId
                                content["fileKey"] = contentBean.fileKey
                                // filePath starts as the fileKey, or as the taskId when the key is
                                // empty. That value is then used to look up the local file.
                                content["filePath"] =
                                    if (TextUtils.isEmpty(contentBean.fileKey)) contentBean.taskId else contentBean.fileKey
                                text += "$txtImage\r\n"
                                images.add(content)
                            }
                            TextUtils.equals(contentBean.type, "text") -> {
                                // 文本类型
                                content["type"] = "text"
                                content["content"] = contentBean.text
                                text += "${contentBean.text}\r\n"
                            }
                        }
                        // Elements of any other type still add an empty map to data, so element
                        // order is kept.
                        data.add(content) //任意类型 放入
                    }
                }
                store["content"] = text
                map["type"] = "richText" // 富文本
                map["data"] = data // 数据结构为 content 列表
                map["timestamp"] = m.timestamp
                map["fromName"] = m.getFName()
                messages.add(map)
            } else if (m?.messageSubType === MessageType.SubType.MESSAGE_CHAT_COMMON) {
                store["content"] = m.body
                // 文字消息
                val map = HashMap<String, Any?>()
                map["type"] = "text"
                map["content"] = m.body
                map["timestamp"] = m.timestamp
                map["fromName"] = m.getFName()
                messages.add(map)
            } else if (m?.messageSubType === MessageType.SubType.MESSAGE_CHAT_IMAGE) { //图片消息
                store["content"] = txtImage
                val map = HashMap<String, Any?>()
                // The body is parsed as IMElementFile JSON. A null result leaves bucketId null, so
                // the image is counted as done below without a download.
                val image: IMElementFile? = Gson().fromJson(
                    m.body,
                    IMElementFile::class.java
                )
                map["type"] = "image"
                map["fileKey"] = image?.fileKey
                map["taskId"] = image?.taskId
                map["bucketId"] = image?.bucketId
                map["filePath"] =
                    if (TextUtils.isEmpty(image?.fileKey)) image?.taskId else image?.fileKey
                map["timestamp"] = m.timestamp
                map["fromName"] = m.getFName()
                messages.add(map)
                images.add(map)
            }
        }
        // The listener is subscribed before any download starts, so events for these requests are
        // not missed. count is shared between the listener and the loop below.
        if (images.size > 0) {
            var count = 0
            var needDown = false
            // Events are delivered on the main thread. The subscription lasts until the activity's
            // lifecycle ends, not until the callback fires.
            RxFileBus.getDefault().toObservable(
                IMFileEvent::class.java
            ).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindToLifecycle())
                .subscribe { imFileEvent ->
                    val method: IMFileRequest = imFileEvent.getRequest()
                    // The tag is the fileKey or taskId that downFile set on the request. It is
                    // matched against both keys of each image.
                    val method1 = method.getTag().toString()
                    // One event matches every image carrying that key, so duplicates of one file
                    // are all counted at once. Example: three images, one already on disk, one
                    // without a bucketId and one downloaded. The loop leaves count at 2 with
                    // needDown true, and this DONE event brings it to 3, which sends the JSON.
                    if (imFileEvent.getState() === IMFileEvent.STATE.DONE) {
                        for (map in images) {
                            if (TextUtils.equals(
                                    map["taskId"]?.toString(),
                                    method1
                                ) || TextUtils.equals(
                                    map["fileKey"]?.toString(),
                                    method1
                                )
                            ) {
                                map["filePath"] = FileProvider7.getUriForFile(activity, File(ImMessageFileHelper.filePath(method1))).toString()
                                count += 1
                                if (count == images.size) {
                                    val jsonStr: String = Gson().toJson(json)
                                    callback(jsonStr)
                                }
                            }
                        }
                    } else if (imFileEvent.getState() === IMFileEvent.STATE.PROCESS) {
                        //保留进度，是否有需要处理，进度100%已实现成功了
                    } else if (imFileEvent.getState() === IMFileEvent.STATE.PRE) {
                        //刚开始下载。
                    } else if (imFileEvent.getState() === IMFileEvent.STATE.ERROR) {
                        // An error is handled like DONE: filePath still points to the expected
                        // local file, and the image counts toward completion, so a failed download
                        // does not hold back the callback.
                        for (map in images) {
                            if (TextUtils.equals(
                                    map["taskId"]?.toString(),
                                    method1
                                ) || TextUtils.equals(
                                    map["fileKey"]?.toString(),
                                    method1
                                )
                            ) {
                                map["filePath"] =
                                    FileProvider7.getUriForFile(activity, File(ImMessageFileHelper.filePath(method1))).toString()
                                count += 1
                                if (count == images.size) {
                                    val jsonStr: String = Gson().toJson(json)
                                    callback(jsonStr)
                                }
                            }
                        }
                    }
                }
            for (map in images) {
                // Images already on disk are rewritten to a content URI at once; the rest are
                // queued and marked pending, unless they lack what a download request needs.
                if (ImMessageFileHelper.isOk(map["filePath"].toString())) {
                    map["filePath"] =
                        FileProvider7.getUriForFile(activity, File(ImMessageFileHelper.filePath(map["filePath"].toString()))).toString()
                    count += 1
                } else if (map["bucketId"] !is String || (map["fileKey"] == null && map["taskId"] == null)) {
                    count += 1
                } else {
                    needDown = true
                    downFile(map)
                }
            }
            // When nothing was queued, the JSON is sent here. Otherwise the listener sends it once
            // count reaches images.size.
            if (!needDown) {
                val jsonStr: String = Gson().toJson(json)
                callback(jsonStr)
            }
        } else {
            val jsonStr: String = Gson().toJson(json)
            callback(jsonStr)
        }
    }
}

/**
 * Starts an IMFileV5 download for one image map. The tag is fileKey when present, else taskId. It
 * serves as the request id and as the tag the listener in messageTransform compares, and the
 * target file is the default download directory plus the MD5 of the tag.
 */
fun downFile(hashMap: HashMap<String, Any?>) {
    val taskId: String? = hashMap["taskId"]?.toString()
    val fileKey: String? = hashMap["fileKey"]?.toString()
    val bucketId: Any? = hashMap["bucketId"]
    val protocolStr: String? = hashMap["protocol"]?.toString()
    val tag: String? = if (fileKey != null) fileKey else taskId
    val targetFilePath = Transfer.getDefaultDownloadDir() + File.separator + MD5Util.getMd5(tag)
    Transfer.getTransferProtocol(protocolStr, taskId, fileKey)
    // tag!! and the bucketId cast throw when there is no key or bucketId is not a String. Both sit
    // inside try, so the request is simply not started; messageTransform filters out those cases
    // before calling.
    try {
        val imRequest = TransferRequest.Builder()
            .id(tag)
            .protocol(TransferProtocol.IMFileV5)
            .transferMethod(TransferMethod.DOWNLOAD)
            .filePath(targetFilePath)
            .tag(tag!!)

        imRequest.by(
            IMFile5TransferRequest(ImMessageFileHelper.getBucket(bucketId as String))
        ).start()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 打开 Coco 详情页，传入消息中的 data
 */
fun detail(activity: Activity, imMessage: IMMessage) {
    val json = JSONObject()
    json.put("name", "detail")
    // The body must be JSON, or JSONObject throws JSONException. When it has no "data" object,
    // optJSONObject returns null, and put with null leaves store out of the JSON.
    val content = JSONObject(imMessage.body)
    json.put("store", content.optJSONObject("data"))
    PluginBean.getInstance(activity).extra = json
    WebHelper.intent(activity).from(From.MAIN).identifier(cocoIdentifier).start()
}

/**
 * Contacts map to "personchat" and group chats to "groupchat"; any other type is passed on as its
 * toString value.
 */
fun getSessionType(sessionId: String): String {
    val sidType =
        MIMClient.getManager(SidManager::class.java).getType(sessionId)
    return when (sidType) {
        SidType.CONTACT -> "personchat"
        SidType.GROUPCHAT -> "groupchat"
        else -> sidType.toString()
    }
}

fun getSessionName(sessionId: String): String? {
    val sessionManager =
        MIMClient.getManager(SessionManager::class.java)
    val groupManager =
        MIMClient.getManager(GroupManager::class.java)
    // Uses the session's name first, then the group team's name, and returns an empty string when
    // neither exists.
    var session = sessionManager.query(sessionId)
    var name = session?.name
    if (name == null) {
        val team = groupManager.getTeam(sessionId)
        name = team?.name
    }
    return if (name == null) "" else name
}
