package com.drarezo.session.utils

import androidx.recyclerview.widget.DiffUtil
import com.drarezo.im.api.model.IMSession

/**
 * Compares the session list's rows: one row per sid; a row whose shown values changed is rebound
 * with a V5SessionItemChange naming what changed.
 */
class V5SessionItemCallback : DiffUtil.ItemCallback<IMSession>() {

    override fun areItemsTheSame(oldItem: IMSession, newItem: IMSession) = oldItem.sid == newItem.sid

    override fun areContentsTheSame(oldItem: IMSession, newItem: IMSession): Boolean {
        return oldItem.last == newItem.last && oldItem.name == newItem.name && oldItem.icon == newItem.icon
                && oldItem.flags == newItem.flags && oldItem.isTop == newItem.isTop && oldItem.subTitle == newItem.subTitle
                && oldItem.draft == newItem.draft && oldItem.msgSendState == newItem.msgSendState && oldItem.isHasAt == newItem.isHasAt
                && oldItem.unread == newItem.unread && oldItem.mute == newItem.mute
    }

    override fun getChangePayload(oldItem: IMSession, newItem: IMSession): Any {
        val subtitle = oldItem.subTitle != newItem.subTitle || oldItem.draft != newItem.draft
                || oldItem.msgSendState != newItem.msgSendState || oldItem.isHasAt != newItem.isHasAt
        return V5SessionItemChange(oldItem.last != newItem.last, oldItem.name != newItem.name || subtitle,
                oldItem.icon != newItem.icon, oldItem.flags != newItem.flags, oldItem.isTop != newItem.isTop, subtitle)
    }
}
