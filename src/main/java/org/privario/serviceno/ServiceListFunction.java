/*
 * Shared RxJava mapping step that hands a List to ServiceChatActivity.classifyPushList, then emits
 * that same list object downstream; non-List input throws ClassCastException.
 */
package org.privario.serviceno;

import com.branoro.serviceno.ServiceChatActivity;

import io.reactivex.functions.Function;

import java.util.List;

public final class ServiceListFunction implements Function {
    public static final ServiceListFunction INSTANCE = new ServiceListFunction();

    private ServiceListFunction() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        List result = (List) t;
        ServiceChatActivity.classifyPushList(result);
        return result;
    }
}
