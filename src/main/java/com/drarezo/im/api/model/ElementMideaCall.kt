/*
 * Call message element; every field is a nullable string.
 */
package com.drarezo.im.api.model

/**
 * Description:消息元素.
 */
class ElementMideaCall : Element() {

    /**
     * 通话类型
     */
    var messageType: String? = null
    var describe: String? = null

    var sendId: String? = null
    var sendTime: String? = null
    var toJid: String? = null
    var peerJid: String? = null
    var conferenceId: String? = null

    //群组语音相关
    var groupJid: String? = null
    var addJidArray: String? = null// 邀请成员
    var callJidArray: String? = null// 当前房间中的成员
    var groupCall: String? = null
    var groupName: String? = null
}
