/*
 * Carries a single mutable integer code as an event payload.
 */
package com.drarezo.util

class Event(var event: Int)
