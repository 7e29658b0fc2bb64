package com.drarezo.weex

import android.app.Application
import com.drarezo.weex.compontent.RichTextCompontent
import com.drarezo.weex.module.CardModule
import com.drarezo.weex.module.CommonModule
import com.drarezo.weex.module.DevModule
import com.drarezo.weex.module.LogModule
import com.drarezo.weex.module.MailModule
import com.drarezo.weex.module.MideaBarcodeModule
import com.drarezo.weex.module.MideaPdfModule
import com.drarezo.weex.module.NetworkModule
import com.drarezo.weex.module.OrgModule
import com.drarezo.weex.module.RouterModule
import com.drarezo.weex.module.UserModule
import com.drarezo.weex.module.WalletModule
import com.drarezo.weex.module.WXCommonModule
import com.taobao.weex.WXSDKEngine

/**
 * Starts Weex for the app: registers the app's modules (under the names a page asks for them by)
 * and components, so that the Weex pages and workplace cards reach them.
 */
object WeexBean {
    @JvmStatic
    fun init(application: Application) {
        WXSDKEngine.registerModule("card", CardModule::class.java)
        WXSDKEngine.registerModule("dev", DevModule::class.java)
        WXSDKEngine.registerModule("log", LogModule::class.java)
        WXSDKEngine.registerModule("mideaBarcode", MideaBarcodeModule::class.java)
        WXSDKEngine.registerModule("mideaPdf", MideaPdfModule::class.java)
        WXSDKEngine.registerModule("network", NetworkModule::class.java)
        WXSDKEngine.registerModule("common", CommonModule::class.java)
        WXSDKEngine.registerModule("router", RouterModule::class.java)
        WXSDKEngine.registerModule("user", UserModule::class.java)
        WXSDKEngine.registerModule("wxCommon", WXCommonModule::class.java)
        WXSDKEngine.registerModule("org", OrgModule::class.java)
        WXSDKEngine.registerModule("mail", MailModule::class.java)
        WXSDKEngine.registerModule("wallet", WalletModule::class.java)
        WXSDKEngine.registerComponent("richtext", RichTextCompontent::class.java)
    }
}
