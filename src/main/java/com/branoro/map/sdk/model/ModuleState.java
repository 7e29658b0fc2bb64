/*
 * Names the install-state integers stored in ModuleInfo.state, from DEFAULT 0 to WAITING 6; the
 * source-retained State annotation can mark ints that hold these values.
 */
package com.branoro.map.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModuleState {
    public static final int DEFAULT = 0;
    public static final int UNINSTALL = 1;
    public static final int INSTALLING = 2;
    public static final int INSTALLED = 3;
    public static final int DELETING = 4;
    public static final int UPGRADING = 5;
    public static final int WAITING = 6;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
