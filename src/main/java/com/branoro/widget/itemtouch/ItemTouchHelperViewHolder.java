package com.branoro.widget.itemtouch;

/**
 * @desc 移动和侧滑 -- 接口
 */
public interface ItemTouchHelperViewHolder {

    /**
     * 选中状态做一些 UI改变
     */
    void onItemSelected();

    /**
     * 未选中状态做一些 UI改变
     */
    void onItemClear();

}
