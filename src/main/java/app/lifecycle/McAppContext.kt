/*
 * Exposes the application context, a bundle and callback registration, and gives a default
 * background check that asks the lifecycle provider.
 */
package app.lifecycle

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.drarezo.lifecycle.McLifecycleProvider

interface McAppContext {
    //通过 McLifecycleProvider 查询应用是否在后台
    val isAppBackground: Boolean
        get() {
            val url = "content://" + applicationContext.packageName + "." + McLifecycleProvider::class.java.simpleName
            val uri = Uri.parse(url)
            val contentResolver = applicationContext.contentResolver
            val call = contentResolver?.call(uri, "isAppBackground", null, null)
            // Any non-null bundle counts as background and its contents are not read. A null
            // resolver or a null reply means foreground.
            return call != null
        }
    val applicationContext: Context
    val bundle: Bundle?
    fun registerMcAppCallbacks(call: McAppCallbacks)
    fun unregisterMcAppCallbacks(call: McAppCallbacks)
}
