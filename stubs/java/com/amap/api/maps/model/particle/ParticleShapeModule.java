// Stand-in for the AMap 3D map SDK's ParticleShapeModule (com.amap.api.maps.model.particle), which
// no registry serves: base of the emitter shapes (RectParticleShape, SinglePointParticleShape).
package com.amap.api.maps.model.particle;

import com.autonavi.amap.mapcore.AbstractNativeInstance;
import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

public abstract class ParticleShapeModule extends AbstractNativeInstance {
    public int type = -1;
    public boolean isUseRatio = false;

    public boolean isUseRatio() {
        return isUseRatio;
    }

    public abstract void createNativeInstace();

    public abstract float[] getPoint();

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (nativeInstance != 0) {
            AMapNativeParticleSystem.nativeReleaseShapeModule(nativeInstance);
            nativeInstance = 0;
        }
    }
}
