/*
 * A sticker image renderer that also exposes an int resource through res().
 */
package com.drarezo.sticker.emojicon;

import com.drarezo.sticker.model.StickerImageRender;

public interface Emoticon extends StickerImageRender {
    int res();
}
