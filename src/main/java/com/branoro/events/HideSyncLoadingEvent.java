/*
 * Marker event with no data; only its class is meaningful.
 */
package com.branoro.events;

public class HideSyncLoadingEvent {
}
