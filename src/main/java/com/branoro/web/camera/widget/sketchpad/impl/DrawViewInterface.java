/*
 * Declares history controls and a save call that takes a path and a name and returns a string.
 */
package com.branoro.web.camera.widget.sketchpad.impl;

public interface DrawViewInterface {
    void undo();

    void redo();

    void reset();

    String save(String filePath, String fileName);
}
