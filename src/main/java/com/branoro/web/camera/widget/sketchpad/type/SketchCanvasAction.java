package com.branoro.web.camera.widget.sketchpad.type;

/**
 * Tells the canvas which history operation is pending; CANVAS_NORMAL means ordinary drawing.
 */
public enum SketchCanvasAction {
    CANVAS_NORMAL,//常规
    CANVAS_UNDO,//撤销
    CANVAS_REDO,//重做
    CANVAS_RESET//重置
}
