/*
 * Value object recording which page-load phase, start or finish, occurred.
 */
package com.branoro.web;

/**
 * 类描述：加载事件
 */

public class ModuleWebLoadEvent {
    public enum ACTION {
        PAGE_START, PAGE_FINISH
    }

    public ModuleWebLoadEvent(ACTION action) {
        this.action = action;
    }

    public ACTION action;
}
