/*
 * Cordova plugin that lets the web layer check, show, hide and recolor the host activity's status
 * bar. execute picks a branch by action string. "_ready" answers at once from the window's
 * fullscreen flag. "show", "hide" and "backgroundColorByHexString" post their window changes to
 * the UI thread and return true without sending any result. Any other action returns false.
 */
package com.branoro.web.plugin;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarezo.base.StatusBarUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginResult;
import org.json.JSONException;

public class StatusBarPlugin extends CordovaPlugin {

    private static final String TAG = "StatusBar";

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        LOG.v(TAG, "StatusBar: initialization");
        super.initialize(cordova, webView);
    }

    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        LOG.v(TAG, "Executing action: " + action);

        final Window window = cordova.getActivity().getWindow();

        if ("_ready".equals(action)) {
            // The result is true only while FLAG_FULLSCREEN is clear, meaning the bar is visible;
            // the bit test reads the flags on the calling thread.
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, (window.getAttributes().flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN)) == 0));
            return true;
        }
        if ("show".equals(action)) {
            cordova.getActivity().runOnUiThread(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Only the two fullscreen visibility bits are masked off, so other system UI
                    // bits set elsewhere survive, and the window flag is cleared on every API
                    // level.
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            });
            return true;
        }
        if ("hide".equals(action)) {
            cordova.getActivity().runOnUiThread(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // ORing keeps existing visibility bits; "hide" mirrors "show" by setting the
                    // same two bits plus the window flag.
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            });
            return true;
        }
        if ("backgroundColorByHexString".equals(action)) {
            cordova.getActivity().runOnUiThread(() -> {
                try {
                    // A missing argument throws JSONException and a malformed color makes
                    // parseColor throw IllegalArgumentException; both are caught inside the
                    // runnable and only logged, so the caller never hears of the failure.
                    setStatusBarBackgroundColor(args.getString(0));
                } catch (JSONException | IllegalArgumentException e) {
                    LOG.e(TAG, "Invalid hexString argument, use f.i. '#777777'");
                }
            });
            return true;
        }
        return false;
    }

    private void setStatusBarBackgroundColor(final String colorPref) {
        // Below Lollipop, or for a null or empty string, the call silently does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && colorPref != null && !colorPref.isEmpty()) {
            final int colorInt = Color.parseColor(colorPref);
            setStatusBarBackgroundColor( colorInt);
        }
    }

    /**
     * Takes a packed ARGB int such as the one parseColor returns for "#777777" and hands it to
     * StatusBarUtil with the current activity.
     */
    private void setStatusBarBackgroundColor(final int color) {
        StatusBarUtil.setColorForSwipeBack(cordova.getActivity(),  color);
    }
}
