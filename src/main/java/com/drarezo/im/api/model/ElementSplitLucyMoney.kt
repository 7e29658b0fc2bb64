package com.drarezo.im.api.model

/**
 * Every field is nullable and starts as null, so readers must handle a partially filled red
 * packet.
 */
class ElementSplitLucyMoney : Element() {
    var rid: String? = null
    var splitName: String? = null  //红包描述 恭喜发财
    var splitId: String? = null  //红包id
    var sendToId: String? = null  //单聊对方的UId
    var sendToName: String? = null  //同上
    var uid: String? = null  //自己的id
    var sid: String? = null //红包活动ID
}
