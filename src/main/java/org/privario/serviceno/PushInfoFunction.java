/*
 * Shared RxJava mapping step that marks a ServicePushInfo read through ServiceChatActivity and
 * emits that same object downstream; any other input type throws ClassCastException.
 */
package org.privario.serviceno;

import com.branoro.serviceno.ServiceChatActivity;
import com.branoro.serviceno.info.ServicePushInfo;

import io.reactivex.functions.Function;

public final class PushInfoFunction implements Function {
    public static final PushInfoFunction INSTANCE = new PushInfoFunction();

    private PushInfoFunction() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        ServicePushInfo item = (ServicePushInfo) t;
        ServiceChatActivity.markPushRead(item);
        return item;
    }
}
