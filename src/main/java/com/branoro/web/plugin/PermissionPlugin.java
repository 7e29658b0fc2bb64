/*
 * Base plugin that fans calls out to sub-plugins and helps request runtime permissions. Subclasses
 * supply sub-plugins by overriding attachSubPluginList. initialize stores that list and
 * initializes each entry under this plugin's service name, and onDestroy passes destruction on to
 * each. execute offers a raw-argument action to the sub-plugins in list order before handling it
 * itself. runOnBackground and requestPermissions are helpers for subclasses: one runs blocking
 * work on an IO thread, the other asks for permissions and, on a permanent refusal, shows a
 * settings dialog.
 */
package com.branoro.web.plugin;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.branoro.fragment.PermissionSettingDialog;

import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.annotation.Nullable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;

public class PermissionPlugin extends CordovaPlugin {
    /**
     * Stays null when a subclass supplies no sub-plugins, in which case execute, initialize and
     * onDestroy skip the loop.
     */
    public List<CordovaPlugin> pluginList;

    @Override
    public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
        if (pluginList != null) {
            for (CordovaPlugin plugin : pluginList) {
                // The first sub-plugin that returns true handles the action and later ones are not
                // tried; if none does, the base class parses rawArgs and uses the usual JSONArray
                // overload.
                if (plugin.execute(action, rawArgs, callbackContext)) {
                    return true;
                }
            }
        }
        return super.execute(action, rawArgs, callbackContext);
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // Called once, after super.initialize, so the preferences passed on below are already set.
        pluginList = attachSubPluginList();
        if (pluginList != null) {
            for (CordovaPlugin plugin : pluginList) {
                // Each sub-plugin is registered under this plugin's service name and shares its
                // cordova interface and web view.
                plugin.privateInitialize(getServiceName(), cordova, webView, preferences);
            }
        }

    }

    @Nullable
    public List<CordovaPlugin> attachSubPluginList() {
        // Default of no sub-plugins; subclasses override this to return the plugins to delegate
        // to.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pluginList != null) {
            for (CordovaPlugin plugin : pluginList) {
                plugin.onDestroy();
            }
        }
    }

    /**
     * Runs a plugin's work off the main thread (it may wait on the app's binders); a failure goes to onError.
     */
    public void runOnBackground(java.util.concurrent.Callable<Boolean> task, io.reactivex.functions.Consumer<Throwable> onError) {
        // Runs the task on the IO scheduler and discards its Boolean; only a thrown error reaches
        // onError, and the subscription is not kept, so the work cannot be cancelled.
        Observable.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), onError);
    }

    /**
     * 请求权限，如被拒绝且不再询问，弹出设置dialog
     */
    public Observable<Boolean> requestPermissions(String... permission) {
        // Starts the request on the main thread. When the emitted result is false, it checks each
        // permission in order: the first one that is denied and needs no rationale opens
        // PermissionSettingDialog, then it stops, so at most one dialog appears. The result still
        // reaches the subscriber unchanged.
        return Observable.just(permission)
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(ps ->
                        new PermissionRequester(cordova.getActivity()).request(permission))
                .doOnNext(result -> {
                    if (!result) {
                        for (String p : permission) {
                            if (ContextCompat.checkSelfPermission(cordova.getActivity(), p) ==
                                    PackageManager.PERMISSION_DENIED
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(cordova.getActivity(), p)) {
                                FragmentActivity appCompatActivity = cordova.getActivity();
                                PermissionSettingDialog dialog = new PermissionSettingDialog();
                                dialog.showDialog(appCompatActivity.getSupportFragmentManager(), p);
                                return;
                            }
                        }
                    }
                });

    }
}
