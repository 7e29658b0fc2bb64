// Stands in for Apache Cordova's CordovaInterface (not served): what a plugin gets of its host screen.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public interface CordovaInterface {
    /** Starts an activity whose result goes to the plugin's onActivityResult. */
    void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

    /** Names the plugin that gets the next activity result. */
    void setActivityResultCallback(CordovaPlugin plugin);

    AppCompatActivity getActivity();

    /** The activity that shows the web view (the host screen). */
    Activity getWebActivity();
}
