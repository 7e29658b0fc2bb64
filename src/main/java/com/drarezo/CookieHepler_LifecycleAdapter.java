/*
 * Passes lifecycle events from a LifecycleOwner to a CookieHepler. Only ON_DESTROY has an effect:
 * it calls the helper's onDestroy. Every ON_ANY pass and every other event is ignored.
 */
package com.drarezo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CookieHepler_LifecycleAdapter implements GeneratedAdapter {
    public final CookieHepler cookieHelper;

    public CookieHepler_LifecycleAdapter(CookieHepler cookieHelper) {
        this.cookieHelper = cookieHelper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call always goes ahead; with one, it runs only if approveCall
            // accepts the method name with call type 1.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.cookieHelper.onDestroy();
            }
        }
    }
}
