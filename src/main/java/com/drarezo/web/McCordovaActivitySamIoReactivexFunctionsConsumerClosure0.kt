/*
 * Adapts a Kotlin lambda to the Rx Consumer interface by forwarding every accepted value, null
 * included, to that lambda.
 */
package com.drarezo.web

import io.reactivex.functions.Consumer

class McCordovaActivitySamIoReactivexFunctionsConsumerClosure0(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
