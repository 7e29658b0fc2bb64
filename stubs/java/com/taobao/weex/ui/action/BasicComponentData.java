// Stands in for Weex's BasicComponentData (weex_sdk, not served): a component's data from its page.
package com.taobao.weex.ui.action;

public class BasicComponentData {
}
