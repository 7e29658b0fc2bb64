/*
 * Holds the fields of a share-card message element as mutable properties. All of them are nullable
 * except shareRange, which starts as the string "0".
 */
package com.drarezo.im.api.model

import com.google.gson.annotations.JsonAdapter
import app.im.util.StringTypeAdapter

class ElementShareInfo : Element() {
    var sharePageTitle: String? = null  //H5页面分享title,
    var shareRange:String="0" //0默认
    var imageUrl: String? = null  //图片链接
    var title: String? = null
    var subTitle: String? = null
    var url: String? = null
    var actionType: String? = null //分享类型
    var action: String? = null  //动作,
    /**
     * Gson uses StringTypeAdapter for this field instead of its default String handling.
     */
    @JsonAdapter(StringTypeAdapter::class)
    var widgetExtra: String? = null  //扩展字典

    var sid: String? = null
    var widgetId: String? = null
    var sendJid: String? = null
}
