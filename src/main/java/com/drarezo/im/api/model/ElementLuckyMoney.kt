package com.drarezo.im.api.model

/**
 * Lucky-money payload. The ids default to 0 when absent, and "reveiveIds" must keep this spelling
 * to match the JSON key.
 */
class ElementLuckyMoney : Element() {
    var sendId: String? = null//发送人
    var receiveId: String? = null//接收人id
    var message: String? = null//说明
    var sendRecordId: Int = 0//红包创建的记录ID
    var rid: Int = 0//红包ID
    var lmType: Int = 0//红包类型
    var reveiveIds: String? = null//组红包列表
}
