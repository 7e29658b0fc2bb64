/*
 * No-argument callback passed to the widget-loading methods of ModuleCore.
 */
package com.branoro.map.sdk.bean;

public interface AfterGetWidgets {
    void doAfter();
}
