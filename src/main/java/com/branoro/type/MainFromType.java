/*
 * Seven plain constants, MAIN through FRON_FROM_BACK, with no fields or behavior.
 */
package com.branoro.type;

public enum MainFromType {
    MAIN,
    GUIDE,
    SPLASH,
    LOGIN,
    LOCK,
    NOTIFICATION,
    FRON_FROM_BACK,
}
