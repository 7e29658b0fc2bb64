/*
 * Maps the sessions to selectable chooser items, decorating and serializing each session first.
 * Group chats are tagged with their locally cached team, and the team is flagged by whether it is
 * in the local category list. Other sessions are tagged with an OrganizationUser that carries the
 * uid, the resolved app key and the friend status. Output order follows input order.
 */
package com.drarezo.contacts.choose

import android.text.TextUtils

import com.drarezo.contacts.choose.item.SelectedItem
import com.drarezo.contacts.choose.item.SessionSelectedItem
import com.drarezo.im.api.loader.SessionQuery
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.DataFetchType
import com.drarezo.im.api.type.SidType
import com.drarezo.muc.api.MucSdk
import com.branoro.bean.ContactBean
import com.branoro.model.OrganizationUser

import app.im.service.SessionTypeResolver
import app.im.service.TeamManager

import io.reactivex.functions.Function

class RecentFragmentCompanionFetchSessionDataClosure3(private val chooseFragment: McChooseFragment?)
    : Function<List<IMSession>, List<SelectedItem>> {

    override fun apply(imSessions: List<IMSession>): List<SelectedItem> {
        val data = ArrayList<SelectedItem>()
        val groupManager = TeamManager.get()
        // Fetched once before the loop, so every group is checked against the same list.
        val localCategoryGroupList = groupManager.localCategoryGroupList
        for (imSession in imSessions) {
            SessionQuery.decorate(imSession)
            imSession.serial()

            if (SessionTypeResolver.get().getType(imSession.sid) == SidType.GROUPCHAT) {
                try {
                    val group = TeamManager.get().getTeam(imSession.sid, DataFetchType.LOCAL)
                            ?: continue
                    // The team's tag becomes a Boolean: true when the list contains an equal team.
                    group.tag = localCategoryGroupList.contains(group)
                    imSession.tag = group
                    SessionSelectedItem(imSession)
                } catch (e: Exception) {
                    // A failure while building a group item gives null, and the ?.let below then
                    // drops the session.
                    null
                }
            } else {
                SessionSelectedItem(imSession).apply {
                    try {
                        // If the current user sent the last message, its app_key is used;
                        // otherwise the sender's fApp is used. With no message the key is null.
                        val fromAppKey = if (imSession.message != null) {
                            if (TextUtils.equals(imSession.message.fId, MucSdk.uid()))
                                imSession.message.app_key
                            else
                                imSession.message.fApp
                        } else {
                            null
                        }
                        // A null or empty key falls back to the SDK's own app key.
                        val appKey = if (TextUtils.isEmpty(fromAppKey))
                            MucSdk.appKey()
                        else fromAppKey

                        val user = OrganizationUser()
                        user.uid = imSession.uid
                        user.appkey = appKey
                        // With a null fragment the context passed here is null.
                        user.tag = ContactBean.getInstance(chooseFragment?.context).isFriend(imSession.uid, appKey)
                        imSession.tag = user
                        // An exception above is swallowed, so the item is still added, but it may
                        // have no tag.
                        tag = imSession.tag
                    } catch (e: Exception) {
                    }
                }
            }?.let {
                data.add(it)
            }
        }
        return data
    }

}
