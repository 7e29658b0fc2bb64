/*
 * Marked deprecated and holds no fields; the type is its only content.
 */
package com.branoro.events;

@Deprecated
public class MuteEvent {
}
