package data.push.token.util

import android.content.Context

import com.drarezo.push.core.UnifiedPush

/**
 * Keeps a vendor's push registration id (XiaomiPushReceiver's register result) where UnifiedPush
 * reads its token at start (UnifiedPush.PREF_NAME / PREF_TOKEN).
 */
object PushTokenUtil {
    @JvmStatic
    fun saveToken(context: Context, token: String?, vendor: String?) {
        context.getSharedPreferences(UnifiedPush.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(UnifiedPush.PREF_TOKEN, token).apply()
    }
}
