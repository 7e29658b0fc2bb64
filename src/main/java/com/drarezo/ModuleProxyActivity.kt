/*
 * Activity whose whole content and lifecycle are delegated to a WebPage built by WeexDelegate. The
 * delegate is created lazily on first access through proxyDelegate and kept for the activity's
 * life. Every lifecycle override calls super first, then forwards the same arguments to the
 * delegate. Action bar presence comes from the delegate. Status bar colour goes through
 * StatusBarUtil.
 */
package com.drarezo

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.drarezo.base.BaseActivity
import com.drarezo.base.StatusBarUtil
import com.drarezo.weex.WeexDelegate
import com.branoro.ConnectApplication
import eventbus.index.WebPage

class ModuleProxyActivity :BaseActivity<ConnectApplication>(){

    private  var mDelegate: WebPage? =null



    /**
     * Creates the delegate the first time anything touches it. The non-null assertion holds
     * because mDelegate is assigned just above whenever it was null.
     */
    private  val proxyDelegate : WebPage get() {
        if (mDelegate ==null){
            mDelegate = WeexDelegate.create(this)
        }


        return mDelegate!!
    }

    override fun hasActionbar(): Boolean {
        return proxyDelegate.hasActionbar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        proxyDelegate.onActivityResult(requestCode,resultCode,data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


        proxyDelegate.onConfigurationChanged(newConfig)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxyDelegate.onCreate(savedInstanceState)
        // The delegate's onCreate must run before onCreateView so the view is built from an
        // initialised page. The view is inflated without a parent container.
        setContentView(proxyDelegate.onCreateView(layoutInflater ,null,savedInstanceState))
    }

    override fun onDestroy() {
        super.onDestroy()

        proxyDelegate.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        proxyDelegate.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        proxyDelegate.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        proxyDelegate.onResume()
    }


    override fun onStart() {
        super.onStart()
        proxyDelegate.onStart()
    }

    override fun onStop() {
        super.onStop()

        proxyDelegate.onStop()
    }

    /**
     * Uses StatusBarUtil on this activity instead of the base class behaviour.
     */
    override fun setStatusBarColor(color: Int) {
        StatusBarUtil.setColor(this, color)
    }
}
