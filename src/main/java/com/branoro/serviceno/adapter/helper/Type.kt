/*
 * Declares a marker annotation that is kept only in source, so it is absent from compiled classes.
 */
package com.branoro.serviceno.adapter.helper

@Retention(AnnotationRetention.SOURCE)
annotation class Type
