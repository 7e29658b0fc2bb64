/*
 * Wraps a mutable string event, and toString renders it as EventSticky{event='x'} for logging.
 */
package com.drarezo.util

class EventSticky(var event: String) {
    override fun toString(): String {
        return "EventSticky{" +
                "event='" + event + '\'' +
                '}'
    }
}
