/*
 * Passes each response string submitted over the IMikaBiz binder interface unchanged to
 * MikaSceneBizKt.reportResponse.
 */
package com.branoro.web.impl;

import android.os.RemoteException;

import com.drarezo.mika.IMikaBiz;
import com.branoro.mika.biz.MikaSceneBizKt;

public class IMikaBizImpl extends IMikaBiz.Stub {
    @Override
    public void submit(String responseStr) throws RemoteException {
        MikaSceneBizKt.reportResponse(responseStr);
    }
}
