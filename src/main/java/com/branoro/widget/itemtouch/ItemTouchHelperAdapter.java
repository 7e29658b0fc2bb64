package com.branoro.widget.itemtouch;

/**
 * @desc 移动和侧滑 -- 接口
 */
public interface ItemTouchHelperAdapter {

    /**
     * 交换位置
     * @param fromPosition 开始位置
     * @param toPosition 结束位置
     * @return true 表示可以交换 false 不能交换
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * 滑动删除
     * @param position 删除的位置
     */
    void onItemDismiss(int position);

}
