/*
 * Helpers that hand IM session and message data to the coco web plugin. Each entry point packs a
 * payload, stores it on PluginBean and opens a WebHelper page identified by getCocoIdentifier.
 * getSessionName and getSessionType supply the session fields that the payloads carry.
 * shareMessages is the asynchronous path: it flattens messages into maps and gives every image a
 * content URI, either at once or after IMFileEvent results arrive for downloads queued with
 * downloadFile. Only then does it call back with the JSON. startTask shows a loading state around
 * that call and launches the page from the callback.
 */
@file:JvmName("CocoHelperKt")

package com.drarezo.coco

import android.app.Activity
import android.text.TextUtils
import app.rxbus.RxBus2
import app.filetransfer.TransferRequest
import app.upload.IMFile5Params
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
import com.drarezo.imfile.api.IMFileEvent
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
import com.zendetro.izijin.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import org.json.JSONObject

/**
 * The payload puts situationType under "name" and a store with the session id, type and name, the
 * Space task type and roleData. It is set as the PluginBean extra before the page is started with
 * the IMPush user agent.
 */
fun openSessionSettings(activity: Activity, sessionId: String, meMember: Member?, situationType: String) {
    val params = JSONObject()
    params.put("name", situationType)
    val store = JSONObject()
    store.put("sessionId", sessionId)
    store.put("sessionType", getSessionType(sessionId))
    store.put("sessionName", getSessionName(sessionId))
    store.put("taskType", TaskType.Space.toString())
    params.put("store", store)

    val roleData = JSONObject()
    roleData.put("empId", MucSdk.empId())
    roleData.put("uid", MucSdk.uid())
    val userInfo = MucSdk.curUserInfo()
    if (null != userInfo) {
        roleData.put("name", situationType)
        // Only the first department's path is sent; a null or empty list leaves deptName out.
        if (userInfo.userDeptInfoList != null && userInfo.userDeptInfoList.size >= 1) {
            roleData.put("deptName", userInfo.userDeptInfoList[0].deptNamePath)
        }
        roleData.put("photo", userInfo.headPhoto)
    }

    var role = ""
    // Roles "1", "2" and "3" map to owner, manager and member; any other role, or a null meMember,
    // sends an empty string.
    if (meMember != null) {
        when (meMember.role) {
            "1" -> role = "owner"  //如果群主
            "2" -> role = "manager"  //如果群管理员
            "3" -> role = "member" //如果群成员
        }
    }
    roleData.put("role", role)
    store.put("roleData", roleData)
    PluginBean.getInstance(activity).setExtra(params)
    WebHelper.intent(activity).from(From.MAIN)
            .identifier(getCocoIdentifier())
            .userAgent(UserAgentType.IMPush)
            .start()
}

fun forwardMessage(activity: BaseActivity<*>, sessionId: String, message: IMMessage?, taskType: TaskType, callback: (String) -> Unit) {
    // A null message is skipped by shareMessages, so the payload then carries an empty messages
    // list.
    shareMessages(activity, sessionId, listOf(message), taskType, callback)
}

/**
 * The callback always runs once with the JSON of params: at once when there are no images or all
 * are already local, otherwise after every image has reported DONE or ERROR or failed to queue.
 */
fun shareMessages(activity: BaseActivity<*>, sessionId: String, messages: List<IMMessage?>?, taskType: TaskType, callback: (String) -> Unit) {
    // The payload is name "edit", an empty extra and a store holding the session fields, a content
    // summary and the messages list.
    val imageDescription = activity.getString(R.string.message_session_type_image)
    val params: HashMap<String, Any> = hashMapOf()
    params["name"] = "edit"
    params["extra"] = ""
    val store = hashMapOf<String, Any?>()
    params["store"] = store
    store["taskType"] = taskType.toString()
    store["sessionId"] = sessionId
    store["sessionName"] = getSessionName(sessionId)
    store["sessionType"] = getSessionType(sessionId)
    val messageList = mutableListOf<Any?>()
    val images = mutableListOf<HashMap<String, Any?>>()
    store["messages"] = messageList

    if (messages != null && messages.isNotEmpty()) {
        for (message in messages) {
            if (message == null) continue
            if (message.messageSubType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
                // Elements of types other than text and image still add an empty map to
                // messageData.
                val elementList= message?.getBodyElement() as List<ElementRichText>?
                val messageData = mutableListOf<Any?>()
                var content  = ""

                if (elementList != null) {
                    for (elementRichText in elementList) {
                        val bodyData = hashMapOf<String, Any?>()
                        when (elementRichText.type) {
                            "text" -> {
                                bodyData["type"] = "text"
                                bodyData["content"] = elementRichText.text
                                // content gets one line per element: text "hi", then an image,
                                // then text "ok" gives "hi\r\n<image description>\r\nok\r\n".
                                content = content + elementRichText.text + "\r\n"
                            }
                            "image" -> {
                                bodyData["type"] = "image"
                                bodyData["taskId"] = elementRichText.taskId
                                bodyData["bucketId"] = elementRichText.bucketId
                                bodyData["fileKey"] = elementRichText.fileKey
                                // filePath first holds the key to download by: fileKey, or taskId
                                // when fileKey is empty. It is later replaced by a content URI.
                                bodyData["filePath"] = if (TextUtils.isEmpty(elementRichText.fileKey)) elementRichText.taskId else elementRichText.fileKey
                                content = content + imageDescription + "\r\n"
                                images.add(bodyData)
                            }
                        }
                        messageData.add(bodyData)
                    }
                }
                // Each message overwrites store["content"], so with several messages the last
                // one's summary is the one sent.
                store["content"] = content
                messageList.add(hashMapOf("type" to "richText", "data" to messageData, "timestamp" to message.timestamp, "fromName" to message.fName))
            } else if (message.messageSubType == MessageType.SubType.MESSAGE_CHAT_COMMON) {
                store["content"] = message.body
                messageList.add(hashMapOf("type" to "text", "content" to message.body, "timestamp" to message.timestamp, "fromName" to message.fName))
            } else if (message.messageSubType == MessageType.SubType.MESSAGE_CHAT_IMAGE) {
                store["content"] = imageDescription
                // Fields of a null parse result come out as null through the safe calls.
                val imageFile = Gson().fromJson(message.body, IMElementFile::class.java)
                // 同一个 map 同时放入消息列表和待下载图片列表，下载完成后更新的 filePath 会一并回传
                val imageData = hashMapOf<String, Any?>("type" to "image",  "fileKey" to imageFile?.fileKey, "taskId" to imageFile?.taskId, "bucketId" to imageFile?.bucketId, "filePath" to if (TextUtils.isEmpty(imageFile?.fileKey)) imageFile?.taskId else imageFile?.fileKey, "timestamp" to message.timestamp, "fromName" to message.fName)
                messageList.add(imageData)
                images.add(imageData)
            }
        }
        if (images.size > 0) {
            var downloadCount = 0
            // The listener is registered before any download is queued, so results arriving during
            // queuing are not lost. The lifecycle binding ends the subscription with the activity.
            RxBus2.getInstance().toObservable(IMFileEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindToLifecycle())
                    .subscribe { imFileEvent: IMFileEvent ->
                        val request = imFileEvent.request
                        // The tag is the url that downloadFile used, which is fileKey or, failing
                        // that, taskId.
                        val tag = request.tag.toString()
                        if (imFileEvent.state == IMFileEvent.STATE.DONE) {
                            //文件下载完成
                            for (image in images) {
                                // Every image whose taskId or fileKey equals the tag is updated
                                // and counted. The callback fires when the count reaches
                                // images.size.
                                if (TextUtils.equals(image["taskId"]?.toString(), tag) || TextUtils.equals(image["fileKey"]?.toString(), tag)) {
                                    image["filePath"] = FileProvider7.getUriForFile(activity, File(ImMessageFileHelper.filePath(tag))).toString()
                                    downloadCount = downloadCount + 1
                                    if (downloadCount == images.size) {
                                        callback(Gson().toJson(params))
                                    }
                                }
                            }
                        } else if (imFileEvent.state == IMFileEvent.STATE.ERROR) {
                            //下载失败
                            for (image in images) {
                                if (TextUtils.equals(image["taskId"]?.toString(), tag) || TextUtils.equals(image["fileKey"]?.toString(), tag)) {
                                    // A failed download still gets the cache-path URI and is
                                    // counted, so one failure does not hold back the callback.
                                    image["filePath"] = FileProvider7.getUriForFile(activity, File(ImMessageFileHelper.filePath(tag))).toString()
                                    downloadCount = downloadCount + 1
                                    if (downloadCount == images.size) {
                                        callback(Gson().toJson(params))
                                    }
                                }
                            }
                        } else if (imFileEvent.state == IMFileEvent.STATE.PROCESS) {
                            //文件下载中
                        } else if (imFileEvent.state == IMFileEvent.STATE.PRE) {
                            //文件下载排队
                        }
                    }

            // Images already present locally get a content URI now and are counted at once; only
            // queued ones are waited for.
            var isWaitDownload = false
            for (image in images) {
                // Example: of three images, one is already cached and counts 1, and two are
                // queued. The callback then fires on the listener's second DONE or ERROR event,
                // when downloadCount reaches 3.
                if (ImMessageFileHelper.isOk(image["filePath"].toString())) { //文件已存在
                    image["filePath"] = FileProvider7.getUriForFile(activity, File(ImMessageFileHelper.filePath(image["filePath"].toString()))).toString()
                    downloadCount = downloadCount + 1
                } else if (downloadFile(image)) {
                    isWaitDownload = true
                } else {
                    // Not queued: counted like a failed download, so the callback is not held up.
                    downloadCount = downloadCount + 1
                }
            }
            // Nothing is pending when every image was local or failed to queue, so the callback
            // runs now.
            if (!isWaitDownload) {
                callback(Gson().toJson(params))
            }
        } else {
            callback(Gson().toJson(params))
        }
    } else {
        callback(Gson().toJson(params))
    }
}

/**
 * Queues an IMFileV5 download of one image map into the transfer cache. It returns true once the
 * request is started.
 */
fun downloadFile(file: HashMap<String, Any?>): Boolean {
    val taskId = file["taskId"]
    val fileKey = file["fileKey"]
    val bucketId = file["bucketId"]
    val protocol = file["protocol"]

    // fileKey wins over taskId. The same string is the task id, the tag and the seed of the cache
    // file name.
    val url = fileKey?.toString() ?: taskId?.toString()
    // The cache file is named by the MD5 of the url, under Transfer.cacheDir.
    val path = Transfer.cacheDir + File.separator + MD5Util.getMd5(url)
    try {
        // A failure while queuing is printed and gives false; a missing bucketId means the default
        // IM bucket, as getBucket takes it.
        Transfer.startRequest(TransferRequest.Builder()
                .withTaskId(url)
                .withProtocol(TransferProtocol.IMFileV5)
                .withTransferMethod(TransferMethod.DOWNLOAD)
                .withFilePath(path)
                .withTag(url!!)
                .withRequest(IMFile5Params(ImMessageFileHelper.getBucket(bucketId as String?)))
                .build())
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Opens the detail page, using the "data" object of the message body's JSON as the store.
 * JSONObject throws if the body is not valid JSON.
 */
fun openMessageDetail(activity: Activity, imMessage: IMMessage) {
    val params = JSONObject()
    params.put("name", "detail")
    params.put("store", JSONObject(imMessage.body).optJSONObject("data"))
    PluginBean.getInstance(activity).setExtra(params)
    WebHelper.intent(activity).from(From.MAIN)
            .identifier(getCocoIdentifier())
            .start()
}

fun getCocoIdentifier() : String {
    return BuildConfigHelper.cocoIdentifier()
}

/**
 * The loading state shown here is hidden inside the callback. The extras string is set before the
 * page starts, so it goes out with the launch.
 */
fun startTask(activity: BaseActivity<*>, sessionId: String, message: IMMessage?, taskType: TaskType) {
    activity.showLoading(false)
    forwardMessage(activity, sessionId, message, taskType) {
        activity.hideTipsDialog()
        PluginBean.getInstance(activity).setExtrasStr(it)
        WebHelper.intent(activity).from(From.MAIN).identifier(getCocoIdentifier()).start()
    }
}

/**
 * The session's own name is used first, then the group team's name, then an empty string; the
 * result is never null.
 */
fun getSessionName(sessionId: String): String? {
    val sessionManager = MIMClient.getManager(SessionManager::class.java)
    val groupManager = MIMClient.getManager(GroupManager::class.java)
    var sessionName = sessionManager.query(sessionId)?.name
    if (sessionName == null) {
        sessionName = groupManager.getTeam(sessionId)?.name
    }
    return sessionName ?: ""
}

fun getSessionType(sessionId: String): String {
    // Contact sessions map to "personchat" and group chats to "groupchat". Any other SidType is
    // sent by its toString.
    val sessionType = MIMClient.getManager(SidManager::class.java).getType(sessionId)
    return when (sessionType) {
        SidType.CONTACT -> {
            "personchat"
        }
        SidType.GROUPCHAT -> {
            "groupchat"
        }
        else -> {
            sessionType.toString()
        }
    }
}

fun isCocoEnabled() : Boolean {
    // Coco counts as enabled only when the build flag is on and the identifier is non-empty.
    return BuildConfigHelper.fCoco() && !TextUtils.isEmpty(getCocoIdentifier())
}
