// Stand-in for the AMap 3D map SDK's AbstractNativeInstance (com.autonavi.amap.mapcore), which no
// registry serves: the handle of an object of the SDK's native engine (0 = none).
package com.autonavi.amap.mapcore;

public abstract class AbstractNativeInstance {
    public long nativeInstance = 0;

    public long getNativeInstance() {
        return nativeInstance;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
