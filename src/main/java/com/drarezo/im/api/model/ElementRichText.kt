/*
 * Rich text, image or remind element; the TYPE_ constants give the type values.
 */
package com.drarezo.im.api.model

import app.im.util.IntTypeAdapter
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.drarezo.im.api.utils.ImTextUtils

class ElementRichText : Element() {
    var text: String? = null

    /**
     * Both "fName" and "fname" are read from JSON; writing uses "fName".
     */
    @SerializedName(value = "fName", alternate = ["fname"])
    var fName: String? = null

    /**
     * IntTypeAdapter handles this field's JSON conversion instead of Gson's default Int handling.
     */
    @JsonAdapter(IntTypeAdapter::class)
    var height: Int? = null

    @JsonAdapter(IntTypeAdapter::class)
    var width: Int? = null
    var timestamp: Long? = null
    var taskId: String? = null
    var bucketId: String? = null
    var fId: String? = null
    var appkey:String? = null

    //引用
    var quote: String? = null
    var quoteText: String? = null

    var body: JsonElement? = null
    var type: String? = null
    var mid: String? = null
    var protocol :String? = null


    //v5版本字段
    var fileKey: String? = null // 文件GessicKey（v5 图片新字段）
    var fSize: Long? = null


    /**
     * Transient, so Gson and Java serialization skip it; -1 means unset.
     */
    @Transient
    var index: Int = -1

    /**
     * Returns fileKey when non-empty, else taskId, else null. For example, fileKey "" and taskId
     * "t1" give "t1".
     */
    val id: String?
        get() {
            if (!ImTextUtils.isEmpty(fileKey))
                return fileKey
            return if (!ImTextUtils.isEmpty(taskId)) taskId else null
        }

    /**
     * True only when fileKey is non-empty, matching the first branch of id.
     */
    val isV5: Boolean
        get() {
            return !ImTextUtils.isEmpty(fileKey)
        }

    /**
     * A non-null quoteText, even an empty one, takes precedence over text.
     */
    val showText: String?
        get() = if (quoteText == null)
            text
        else
            quoteText


    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_IMAGE = "image"
        const val TYPE_REMIND = "remind"
    }
}
