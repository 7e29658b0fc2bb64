package com.drarezo.pictureprocess.core;

/**
 * What a touch on the edited image does: nothing, draw, pixelate, pick the part to keep, or place
 * a text or an arrow.
 */
public enum IMGMode {
    NONE, DOODLE, MOSAIC, CLIP, TEXT, ARROW
}
