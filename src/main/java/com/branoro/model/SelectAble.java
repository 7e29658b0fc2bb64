package com.branoro.model;

import android.view.View;

/**
 * 选择回调
 *
 * */
public interface SelectAble<T> {
    /**
     * 对象被选中时回调
     *
     * @param object  被选中的对象
     * @param target 点击目标
     * */
    void onSelect(T object, View target);
}
