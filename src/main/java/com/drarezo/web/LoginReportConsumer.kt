/*
 * Reports a login action to ActionReporter using the module's identifier, name and version, which
 * are null when no module is given.
 */
package com.drarezo.web

import com.drarezo.mop.api.model.H5ActionMsg
import com.branoro.map.sdk.model.ModuleInfo
import app.mop.ActionReporter
import io.reactivex.functions.Consumer

class LoginReportConsumer(private val info: ModuleInfo?) : Consumer<Any> {
    override fun accept(o: Any) {
        // The value must be a Number, or the cast throws a ClassCastException.
        val result = (o as Number).toInt()
        reportLogin(result)
    }

    fun reportLogin(result: Int) {
        ActionReporter.getInstance().onH5Report(
                H5ActionMsg.Builder("login")
                        .setIdentifier(info?.identifier)
                        .setNewUser(result <= 1)
                        .setWidgetName(info?.name).setWidgetVersion(info?.version)
        )
    }
}
