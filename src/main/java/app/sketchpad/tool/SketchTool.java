/*
 * Common contract for drawing tools: start begins a gesture and returns its shape, move follows
 * the pointer, and finish ends the gesture. draw renders a given shape, and reset2 releases the
 * tool's shared instance.
 */
package app.sketchpad.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import app.sketch.shape.SketchShape;

/**
 * @desc 工具
 */
public abstract class SketchTool {

    //开始
    public abstract SketchShape start(MotionEvent event, Paint paint);

    //移动
    public abstract void move(MotionEvent event, Paint paint, Canvas canvas);

    //绘制
    public abstract void draw(SketchShape shape, Canvas canvas);

    //结束
    public abstract void finish(MotionEvent event, Paint paint);

    //释放单例
    public abstract void reset2();

    //是否处于激活状态
    public boolean isActive() {
        // A tool is inactive unless it overrides this.
        return false;
    }

    //按下
    public abstract void pressDown(MotionEvent event);

    //起来
    public abstract void pressUp(MotionEvent event);

}
