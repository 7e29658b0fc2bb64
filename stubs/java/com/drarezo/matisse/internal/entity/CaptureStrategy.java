// Stands in for the Matisse picker's capture settings (see ../../Matisse.java): where a photo
// taken from the picker is stored, and the file provider that shares it.
package com.drarezo.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
