// Stands in for the Weex inspector (weex_inspector, not served), a developer tool: there is no inspector
// to connect, so a socket client handed to it is not used.
package com.taobao.weex.devtools;

public class WeexInspector {
    public static void overrideWebSocketClient(Object client) {
    }
}
