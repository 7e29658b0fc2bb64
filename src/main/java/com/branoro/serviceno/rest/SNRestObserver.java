/*
 * Base Rx observer for service-account calls: onError is handled at most once, optionally shows an
 * error message, then reports through onFailed.
 */
package com.branoro.serviceno.rest;

import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.result.Result;
import com.drarezo.muc.api.MucSdk;
import com.branoro.map.sdk.rest.result.MapObserver;

public abstract class SNRestObserver<T extends Result> extends MapObserver<T> {
    public static final String TAG = "SNRestObserver";

    @Override
    public void onError(Throwable e) {
        // Disposing first makes any later error skip this block.
        if(!isDisposed()) {
            dispose();
            if(showToast(e)) {
                ErrorHandler.showError(MucSdk.getContext(), e);
            }
            onFailed(e);
        }
    }
}
