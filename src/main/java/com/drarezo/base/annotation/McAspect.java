package com.drarezo.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as a join point: aspects (@Around("execution(@com.drarezo.base.annotation.McAspect * *(..))"))
 * attach the behaviour, the method body itself is often empty.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface McAspect {
}
