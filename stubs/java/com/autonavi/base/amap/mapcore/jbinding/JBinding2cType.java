// Stand-in for the AMap 3D map SDK's JBinding2cType (com.autonavi.base.amap.mapcore.jbinding),
// which no registry serves: whether a class or member takes part in the SDK's native binding.
package com.autonavi.base.amap.mapcore.jbinding;

public enum JBinding2cType {
    INCLUDE, EXCLUDE
}
