/*
 * Numbered module states 0 to 5, from DEFAULT (not installed) up to INSTALLED, with a source-only
 * IntDef so lint can check ints annotated with State.
 */
package com.drarezo.mam.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ModuleState {

    public static final int DEFAULT = 0;    // 未安装
    public static final int WAITING = 1;
    public static final int DOWNLOADING = 2;
    public static final int DOWNLOADED = 3;
    public static final int INSTALLING = 4;
    public static final int INSTALLED = 5;

    @IntDef({DEFAULT, WAITING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}
}
