/*
 * Reports a login action to MopSdk, tagged with the module's identifier, name and version, and
 * reads the emitted value as a number: 0 or 1 marks a new user, 2 or more does not.
 */
package com.drarezo.web

import com.drarezo.mop.api.MopSdk
import com.drarezo.mop.api.model.H5ActionMsg
import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.functions.Consumer

internal class CordovaFragmentMonitorClosure2<T>(private val moduleInfo: ModuleInfo?) : Consumer<T> {
    override fun accept(t: T) {
        val type = (t as Number).toInt()
        MopSdk.getInstance().onH5Report(H5ActionMsg.Builder("login")
                .withIdentifier(moduleInfo?.identifier)
                .isNewUser(type <= 1)
                .withWidgetName(moduleInfo?.name)
                .withWidgetVersion(moduleInfo?.version))
    }
}
