/*
 * Extends the raw McBaseEvent and adds nothing, so its payload t is typed Object.
 */
package com.branoro.events;

public class LoginEventMc extends McBaseEvent {
}
