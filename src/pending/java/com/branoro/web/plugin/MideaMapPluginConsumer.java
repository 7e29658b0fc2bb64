/*
 * RxJava Consumer that carries the map arguments of one call together with its Cordova callback.
 * When the stream emits, accept forwards them, plus the emitted value, to a static method of
 * MideaMapPlugin. All fields are final and set once in the constructor.
 */
package com.branoro.web.plugin;

import io.reactivex.functions.Consumer;

import org.apache.cordova.CallbackContext;

public final class MideaMapPluginConsumer implements Consumer {
    private final MideaMapPlugin plugin;
    private final String text;
    private final int count;
    private final int index;
    private final double latitude;
    private final double longitude;
    private final String label;
    private final CallbackContext callbackContext;

    public MideaMapPluginConsumer(MideaMapPlugin plugin, String text, int count, int index, double latitude, double longitude, String label, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.text = text;
        this.count = count;
        this.index = index;
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        // The emission must be a Boolean or null; any other type throws ClassCastException before
        // the plugin method runs.
        MideaMapPlugin._lambda$execute$2(this.plugin, this.text, this.count, this.index, this.latitude, this.longitude, this.label, this.callbackContext, (Boolean) p1);
    }
}
