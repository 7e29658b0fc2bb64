/*
 * Finds the signed-in user's entry in a member list, matching account against MIMClient's
 * username, and stores it in GroupAppBean.
 */
package com.drarezo.session.activity

import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.model.Member
import com.drarezo.session.bean.GroupAppBean

import io.reactivex.functions.Consumer

internal object CurrentMemberConsumer : Consumer<List<Member>> {
    @Throws(Exception::class)
    override fun accept(list: List<Member>) {
        var me: Member? = null
        for (member in list) {
            // The first match wins and null elements are skipped; with no match, null is stored.
            if (member?.account == MIMClient.getUsername()) {
                me = member
                break
            }
        }
        GroupAppBean.setMember(me)
    }
}
