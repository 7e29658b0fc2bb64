package com.branoro;

import android.os.IBinder;

import androidx.annotation.NonNull;

/**
 * What the application object tells the app's screens and beans about the signed-in user, and the
 * binders it hands out by name to the web service's clients.
 */
public interface IWrapContext {

    String getLastUid();

    String getBaseAppKey();

    String getLastName();

    String getUid();

    IBinder matchBinder(@NonNull String name);
}
