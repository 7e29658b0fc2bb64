// Stand-in for the AMap 3D map SDK's JBinding2cClass annotation
// (com.autonavi.base.amap.mapcore.jbinding), which no registry serves.
package com.autonavi.base.amap.mapcore.jbinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface JBinding2cClass {
    JBinding2cType value() default JBinding2cType.INCLUDE;
}
