/*
 * Returns the BaseApplication singleton typed as both BaseApplication and IWrapContext. It throws
 * IllegalStateException when the application lacks IWrapContext. The cast is unchecked, so the
 * caller's inferred type isn't verified here.
 */
package org.privario;

import androidx.annotation.NonNull;

import com.drarezo.base.BaseApplication;
import com.branoro.IWrapContext;

public final class WrapApplicationHolder {

    @NonNull
    public static <T extends BaseApplication & IWrapContext> T getWrapApplication() {
        BaseApplication app = BaseApplication.getInstance();

        if (app instanceof IWrapContext) {
            //noinspection unchecked
            return (T) app;
        } else {
            IllegalStateException e = new IllegalStateException("application must implements IWrapContext");
            throw e;
        }
    }

}
