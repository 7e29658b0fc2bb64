/*
 * Abstract base for rotation-over-life settings that own a native handle. Subclasses supply
 * getRotate and set type, and finalization frees the handle.
 */
package com.amap.api.maps.model.particle;

import com.autonavi.amap.mapcore.AbstractNativeInstance;
import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cClass;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cFieldOrMethod;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cType;

@JBinding2cClass(value = JBinding2cType.INCLUDE)
public abstract class RotationOverLife extends AbstractNativeInstance {
    @JBinding2cFieldOrMethod(JBinding2cType.EXCLUDE)
    public final int TYPE_DEFAULT = -1;
    @JBinding2cFieldOrMethod(JBinding2cType.EXCLUDE)
    public final int TYPE_CONSTANTROTATIONOVERLIFE = 0;
    /**
     * Holds TYPE_DEFAULT (-1) until a subclass assigns its own tag.
     */
    public int type = TYPE_DEFAULT;

    public void finalize() throws Throwable {
        super.finalize();
        // The handle is zeroed after release, so a repeated finalize skips the native release.
        if(nativeInstance != 0){
            AMapNativeParticleSystem.nativeReleaseRotationOverLife(nativeInstance);
            nativeInstance = 0;
        }
    }

    public abstract float getRotate();
}
