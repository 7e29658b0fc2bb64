/*
 * Extends the avatar key for a group. The group id and its stored value form the base. When the
 * logged-in uid occurs in topAccountArrStr, the uid's own stored value is also mixed into equals,
 * hashCode and the disk digest. This ties the group image cache to that user's avatar value only
 * for users named in the string.
 */
package com.branoro.glide.signature

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.load.Key
import java.security.MessageDigest

class GroupAvatarSignature(context: Context, teamId: String,
                           /**
                            * 当前所在群内重要的人
                            */
                           private val topAccountArrStr: String?,
                           /**
                            * 当前登录的用户
                            */
                           private val uid: String) : AvatarSignature(context, teamId) {

    /**
     * uid 在 topAccountArrStr 中才为重要的人
     */
    private fun isUidInTopAccounts(): Boolean {
        // A plain substring test: a null or empty string or an empty uid gives false, and a uid of
        // "12" also matches inside "a123".
        return !(TextUtils.isEmpty(topAccountArrStr) || TextUtils.isEmpty(uid)) && topAccountArrStr != null && topAccountArrStr.contains(
            uid)
    }

    /**
     * Looked up, and written if absent, in the same preferences as the group id during
     * construction, even when the uid is not in the top list.
     */
    private val uidSignature: String = resolveSignature(uid)

    override fun equals(o: Any?): Boolean {
        return if (o is GroupAvatarSignature) {
            // Only this instance's membership test picks the branch; the other key's uidSignature
            // is compared only in that case.
            if (isUidInTopAccounts()) {
                super.equals(o) && uidSignature == o.uidSignature
            } else {
                super.equals(o)
            }
        } else false
    }


    override fun hashCode(): Int {
        return if (isUidInTopAccounts()) {
            var result = super.hashCode()
            result = 31 * result + uidSignature.hashCode()
            result
        } else super.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        super.updateDiskCacheKey(messageDigest)
        if (isUidInTopAccounts()) {
            messageDigest.update(uidSignature.toByteArray(Key.CHARSET))
        }
    }
}
