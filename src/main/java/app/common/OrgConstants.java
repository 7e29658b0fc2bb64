package app.common;

import android.content.Context;
import android.content.ContextWrapper;

import org.privario.OrgContextHolder;

/**
 * Constants of the organization module.
 */
public final class OrgConstants {

    /**
     * The context the organization's shared DAOs are opened with by callers that hold none: it
     * answers getApplicationContext() with the application the organization module was started
     * with (OrgContextHolder).
     */
    public static final Context DEFAULT = new ContextWrapper(null) {
        @Override
        public Context getApplicationContext() {
            return OrgContextHolder.appContext;
        }
    };

    private OrgConstants() {
    }
}
