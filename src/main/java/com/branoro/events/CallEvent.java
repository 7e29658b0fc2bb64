package com.branoro.events;

/**
 * Fieldless marker event; its type alone carries the meaning.
 */
public class CallEvent {

}
