// Stand-in for the AMap 3D map SDK's AMapNativeParticleSystem (com.autonavi.base.amap.mapcore),
// which no registry serves. The SDK's native particle engine is not present, so no native object is
// created (handle 0) and there is nothing to release.
package com.autonavi.base.amap.mapcore;

public class AMapNativeParticleSystem {
    public static long nativeCreateRectParticleShape(float left, float top, float right, float bottom, boolean isUseRatio) {
        return 0;
    }

    public static long nativeCreateSinglePointParticleShape(float x, float y, float z, boolean isUseRatio) {
        return 0;
    }

    public static void nativeReleaseRotationOverLife(long instance) {
    }

    public static void nativeReleaseVelocityOverLife(long instance) {
    }

    public static void nativeReleaseShapeModule(long instance) {
    }
}
