/*
 * Supplies IOrgContext's default granted answer: always true, argument ignored.
 */
package org.privario;

import com.branoro.IOrgContext;

/**
 * Default implementation of IOrgContext#granted.
 */
public final class OrgPermissionDefaults {
    public static boolean $default$granted(IOrgContext _this) {
        return true;
    }
}
