/*
 * Keeps the application Context statically; Flags is one mutable boolean.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static class Flags {
        public boolean enabled;
    }
}
