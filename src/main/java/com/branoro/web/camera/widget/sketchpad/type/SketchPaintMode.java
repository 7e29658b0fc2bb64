package com.branoro.web.camera.widget.sketchpad.type;

/**
 * Selects what a touch gesture draws; rectangle and circle are stroked only, not filled.
 */
public enum SketchPaintMode {
    MODE_PATH, // 路径绘制
    MODE_LINE, // 直线绘制
    MODE_RECTANGLE, // 矩形绘制,描边
    MODE_CIRCLE, // 圆形绘制,描边
    MODE_SHEAR, // 剪切
    MODE_ERASER; // 橡皮擦
}
