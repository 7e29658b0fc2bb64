// Stands in for the repackaged Matisse image picker's MimeType (the library is not served): the
// picture types a pick may return.
package com.drarezo.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    /** The picture types (this stand-in's list has no GIF, so the same as ofImageWithoutGif). */
    public static Set<MimeType> ofImage() {
        return ofImageWithoutGif();
    }

    public static Set<MimeType> ofImageWithoutGif() {
        return EnumSet.of(JPEG, PNG, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
