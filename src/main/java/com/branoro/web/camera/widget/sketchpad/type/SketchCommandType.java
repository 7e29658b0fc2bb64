package com.branoro.web.camera.widget.sketchpad.type;

/**
 * Kinds of recorded sketch commands: adding a stroke, or translating or scaling the view.
 */
public enum SketchCommandType {
    COMMAND_ADD,//添加
    COMMAND_TRANSLATE,//平移
    COMMAND_SCALE//缩放
}
