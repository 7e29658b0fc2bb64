/*
 * Builds a Glide cache key for a user's avatar from the user id plus a value stored per id in the
 * mc_profile preferences. The value is read once, at construction. Equality, hash and the
 * disk-cache digest all combine the id with that value, so two keys match only when both agree,
 * and writing a new value for an id makes later keys miss the old cache entries.
 */
package com.branoro.glide.signature

import android.content.Context
import com.bumptech.glide.load.Key
import com.drarezo.util.McPreferences
import java.security.MessageDigest

/**
 * 签名校验 cache
 * 头像更新之后使上一次的缓存失效
 *
 */
open class AvatarSignature(context: Context, id: String) : Key {
    private val userId: String = id
    var context: Context = context.applicationContext
    val signature: String = resolveSignature(userId)
    /**
     * Returns the stored value for the id; if none exists yet, it stores the current time in
     * milliseconds as a string and returns it, so later lookups for the same id return that same
     * string.
     */
    fun resolveSignature(id: String): String {
        return AVATAR_PREFERENCES.getString(id, null) ?: System.currentTimeMillis().toString().also {
            AVATAR_PREFERENCES.putString(id, it)
        }
    }

    override fun equals(o: Any?): Boolean {
        if (o is AvatarSignature) {
            val that = o
            return userId == that.userId && signature == that.signature
        }
        return false
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvatarSignature{" +
                "id=" + userId +
                '}'
    }

    /**
     * Feeds the id and then the signature into the digest, the same two parts equals compares, so
     * a changed signature leads to a different disk-cache entry.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(userId.toByteArray(Key.CHARSET))
        messageDigest.update(signature.toByteArray(Key.CHARSET))
    }

    companion object {
        val AVATAR_PREFERENCES = McPreferences.newInstance("mc_profile", 2, null)
    }
}
