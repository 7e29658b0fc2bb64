/*
 * Adds nothing to the raw McBaseEvent, so t is typed Object here.
 */
package com.branoro.events;

public class RefreshThemeEventMc extends McBaseEvent {
}
