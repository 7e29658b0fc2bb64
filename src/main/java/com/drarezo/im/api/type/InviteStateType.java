/*
 * Deprecated enum with two constants, ACCEPT and REJECT, and no behavior.
 */
package com.drarezo.im.api.type;

@Deprecated
public enum InviteStateType {
    ACCEPT,
    REJECT;
}
