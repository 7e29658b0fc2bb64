/*
 * Abstract base for velocity generators that own a native handle. Subclasses provide the x, y and
 * z components through getX, getY and getZ and set type.
 */
package com.amap.api.maps.model.particle;

import com.autonavi.amap.mapcore.AbstractNativeInstance;
import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cClass;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cFieldOrMethod;
import com.autonavi.base.amap.mapcore.jbinding.JBinding2cType;

@JBinding2cClass(value = JBinding2cType.INCLUDE)
public abstract class VelocityGenerate extends AbstractNativeInstance {
    @JBinding2cFieldOrMethod(JBinding2cType.EXCLUDE)
    public final int TYPE_DEFAULT = -1;
    @JBinding2cFieldOrMethod(JBinding2cType.EXCLUDE)
    public final int TYPE_RANDOMVELOCITYBETWEENTWOCONSTANTS = 0;
    /**
     * Holds TYPE_DEFAULT (-1) until a subclass sets its tag.
     */
    public int type = TYPE_DEFAULT;

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // The handle is released through nativeReleaseVelocityOverLife and then zeroed, so a
        // second finalize does nothing.
        if(nativeInstance != 0){
            AMapNativeParticleSystem.nativeReleaseVelocityOverLife(nativeInstance);
            nativeInstance = 0;
        }
    }


    public abstract float getX();

    public abstract float getY();

    public abstract float getZ();
}
