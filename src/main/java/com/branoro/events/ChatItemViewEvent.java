/*
 * Holds no data; only the class identity matters to a receiver.
 */
package com.branoro.events;

public class ChatItemViewEvent {

}
