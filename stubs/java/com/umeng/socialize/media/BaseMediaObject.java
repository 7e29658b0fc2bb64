// Stands in for Umeng share's BaseMediaObject (not served): shared content with its thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setThumb(UMImage thumb) {
    }
}
