/*
 * Holds one GalleryInfo, null until setGalleryInfo is called, since there is no constructor
 * argument.
 */
package com.branoro.events;

import com.branoro.model.GalleryInfo;

public class GalleryEvent {
    public GalleryInfo galleryInfo;

    public GalleryInfo getGalleryInfo() {
        return galleryInfo;
    }

    public void setGalleryInfo(GalleryInfo galleryInfo) {
        this.galleryInfo = galleryInfo;
    }
}
