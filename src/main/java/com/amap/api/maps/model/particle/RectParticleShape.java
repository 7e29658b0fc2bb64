/*
 * A particle shape bounded by a fixed rectangle, backed by a native object that the constructor
 * creates, and tagged with type 1.
 */
package com.amap.api.maps.model.particle;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cClass;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cType;

@JBinding2cClass(JBinding2cType.INCLUDE)
public class RectParticleShape extends ParticleShapeModule {

    /**矩形范围*/
    public final float left, top, right, bottom;

    /**
     * The bounds are assigned before createNativeInstace because the native call reads them.
     */
    public RectParticleShape(float left, float top, float right, float bottom, boolean isUseRatio) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.isUseRatio = isUseRatio;
        createNativeInstace();
        type = 1;
    }

    @Override
    public void createNativeInstace() {
        try {
            // Any Throwable is swallowed, which leaves nativeInstance at its prior value.
            nativeInstance = AMapNativeParticleSystem.nativeCreateRectParticleShape(left, top, right, bottom, isUseRatio);
        }catch (Throwable e){}
    }

    @Override
    public float[] getPoint() {
        // A rectangle has no single point, so callers get null.
        return null;
    }
}
