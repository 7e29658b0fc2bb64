/*
 * Passes H5 container actions from the IMop binder interface to the ActionReporter singleton.
 * h5Action builds an H5ActionMsg keyed by the app key; h5ExtraAction forwards a raw string
 * unchanged.
 */
package com.branoro.web.impl;

import android.os.RemoteException;

import com.drarezo.mop.api.model.H5ActionMsg;
import com.branoro.web.IMop;

import app.mop.ActionReporter;

/*
 *H5容器上报接口
 * */
public class IMopImpl extends IMop.Stub {

    @Override
    public void h5Action(String appkey, String clientId, String identifier, String version, boolean softUpdate) throws RemoteException {
        H5ActionMsg.Builder builder = new H5ActionMsg.Builder(appkey);
        // Arguments map by position, not by name: clientId becomes the identifier, identifier the
        // widget name, and softUpdate the new-user flag.
        ActionReporter.getInstance().onH5Report(builder.setIdentifier(clientId)
                .setNewUser(softUpdate)
                .setWidgetName(identifier)
                .setWidgetVersion(version));
    }

    @Override
    public void h5ExtraAction(String extraData) throws RemoteException {
        ActionReporter.getInstance().onCustomReport(extraData);
    }
}
