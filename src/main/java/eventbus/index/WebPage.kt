/*
 * Defines a page that lives inside a BaseActivity. Subclasses implement loadUrl and methods named
 * after activity lifecycle and view callbacks. Title, window-feature, menu and view lookups pass
 * straight through to the held activity. The companion holds intent extra keys for the page name,
 * URL, options and JSON.
 */
package eventbus.index

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.drarezo.base.BaseActivity

abstract class WebPage(var activity: BaseActivity<*>) {

    abstract fun loadUrl(url: String)
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    abstract fun onConfigurationChanged(newConfig: Configuration?)
    abstract fun onCreate(savedInstanceState: Bundle?)
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    abstract fun onDestroy()
    abstract fun onPause()
    abstract fun onPostCreate(savedInstanceState: Bundle?)
    abstract fun onResume()
    abstract fun onStart()
    abstract fun onStop()

    /**
     * This always returns false and is not open, so subclasses cannot report an action bar.
     */
    fun hasActionbar() = false
    open fun setTitle(charSequence: CharSequence?) {
        activity.title = charSequence
    }

    open fun requestWindowFeature(featureId: Int) = activity.requestWindowFeature(featureId)
    /**
     * Asks the AppCompat delegate rather than the activity window directly.
     */
    open fun hasWindowFeature(featureId: Int) = activity.getDelegate().hasWindowFeature(featureId)
    open fun invalidateOptionsMenu() = activity.invalidateOptionsMenu()

    fun <T : View> findViewById(@IdRes id: Int): T? {
        return activity.findViewById(id)
    }

    companion object {
        const val EXTRA_PAGE_NAME = "pageName"
        const val EXTRA_URL = "url"
        const val EXTRA_OPTIONS = "extras"
        const val EXTRA_JSON = "json"
    }

}
