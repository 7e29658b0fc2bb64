/*
 * Four menu choices: three orderings by name, time, size, plus HIDDEN.
 */
package com.branoro.filepicker.type;

/**
 * 更多菜单选项
 */
public enum MoreType {
    ORDER_NAME, ORDER_TIME,
    ORDER_SIZE, HIDDEN
}
