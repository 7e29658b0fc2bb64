/*
 * Marks a method for timing; it is kept at runtime so reflection can read its label and
 * collect-mode flag.
 */
package com.drarezo.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeTrace {
    String value() default "";

    boolean isCollectMode() default false;
}
