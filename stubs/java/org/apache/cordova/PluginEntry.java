// Stands in for Apache Cordova's PluginEntry (not served): a plugin's service name (the name the page
// calls it by) with its class, or with an instance made already.
package org.apache.cordova;

public final class PluginEntry {
    public final String service;
    public final String pluginClass;
    public final CordovaPlugin plugin;
    /** Create the plugin when the web view starts rather than on its first call. */
    public final boolean onload;

    public PluginEntry(String service, String pluginClass, boolean onload) {
        this.service = service;
        this.pluginClass = pluginClass;
        this.plugin = null;
        this.onload = onload;
    }

    public PluginEntry(String service, CordovaPlugin plugin) {
        this.service = service;
        this.pluginClass = plugin.getClass().getName();
        this.plugin = plugin;
        this.onload = false;
    }
}
