/*
 * Enumerates three platform modes with no fields or methods.
 */
package com.drarezo.im.api.type;

public enum PlatformMode {
    MOBILE,
    DESKTOP,
    SERVER,
    ;
}
