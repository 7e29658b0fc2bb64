// Stands in for the TBS file reader SDK (com.tencent.tbs:tbssdk, which no registry serves): the
// engine's settings, and which documents it opens (see ReaderEngine: plain text only).
package com.tencent.tbs.reader;

import android.content.Context;

public final class TbsFileInterfaceImpl {
    /** The window type of a document shown inside the app's own view. */
    public static final int FILE_READER_WINDOW_TYPE_VIEW = 1;

    static Context engineContext;
    static String providerAuthority;

    private TbsFileInterfaceImpl() {
    }

    public static void initEngine(Context context) {
        engineContext = context;
    }

    /** The file provider that hands a document on to another app. */
    public static void setProviderSetting(String provider) {
        providerAuthority = provider;
    }

    public static boolean canOpenFile(String ext) {
        return ReaderEngine.getInstance().isSupportExt(FILE_READER_WINDOW_TYPE_VIEW, ext);
    }
}
