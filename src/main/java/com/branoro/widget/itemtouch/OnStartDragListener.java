package com.branoro.widget.itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 自定义按钮的事件传递  -- 接口
 */
public interface OnStartDragListener {

    /**
     * 在 ViewHolder 中 Button 的按下事件中，调用该方法。
     * 参与 ItemTouchHelper.startDrag(ViewHolder) 执行拖拽排序操作
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
