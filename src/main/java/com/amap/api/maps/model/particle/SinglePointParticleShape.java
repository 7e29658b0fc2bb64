/*
 * A particle shape made of one 3D point, held in a three-element array and backed by a native
 * object created in the constructor. Type 0 marks this variant.
 */
package com.amap.api.maps.model.particle;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cClass;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cType;

@JBinding2cClass(JBinding2cType.INCLUDE)
public class SinglePointParticleShape extends ParticleShapeModule {

    /**点*/
    public float[] point_3;

    public SinglePointParticleShape(float x, float y, float z) {
        this(x, y, z, false);
    }

    public SinglePointParticleShape(float x, float y, float z, boolean isUseRatio) {
        super();
        // The array is filled before createNativeInstace, which reads all three coordinates.
        point_3 = new float[3];
        point_3[0] = x;
        point_3[1] = y;
        point_3[2] = z;

        this.isUseRatio = isUseRatio;
        createNativeInstace();
        type = 0;
    }

    @Override
    public void createNativeInstace() {
        try {
            nativeInstance = AMapNativeParticleSystem.nativeCreateSinglePointParticleShape(point_3[0], point_3[1], point_3[2], isUseRatio);
        }catch (Throwable e){}
    }

    @Override
    public float[] getPoint() {
        // Returns the live array, so writes by the caller change this object's Java copy but not
        // the values already passed to the native call.
        return point_3;
    }
}
