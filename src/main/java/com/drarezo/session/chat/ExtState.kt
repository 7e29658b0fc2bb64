/*
 * Marks int parameters that carry a bubble state constant; it is kept only in source.
 */
package com.drarezo.session.chat

@Retention(AnnotationRetention.SOURCE)
annotation class ExtState
