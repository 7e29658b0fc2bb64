/*
 * Cordova plugin that forwards the data string of action upLoadUserAnalysisData to h5ExtraAction
 * on the remote interface.
 */
package com.branoro.web.plugin;

import android.os.RemoteException;

import com.branoro.web.IMop;
import com.branoro.web.WebAidlManger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;

/**
 * 用户行为上传相关
 */
public class MideaUserAnalysis extends CordovaPlugin {
    /**
     * This overrides the raw-string execute, so data is the page's argument text, unparsed. It
     * always returns true and never answers the callback, and a null interface or a
     * RemoteException sends nothing back.
     */
    @Override
    public boolean execute(final String action, final String data, final CallbackContext callbackContext) throws JSONException {
        if(action.equals("upLoadUserAnalysisData")){
            final WebAidlManger.WebAidlProxy manger = WebAidlManger.getInterface();
            IMop iMop = manger.getIMop();
            if(iMop!=null){
                try {
                    iMop.h5ExtraAction(data);
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
