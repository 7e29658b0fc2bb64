// Stands in for the TBS file reader SDK's engine (com.tencent.tbs:tbssdk, not served). No served
// package renders Office documents, so this reader opens plain text files only; for the other
// types isSupportExt answers false and the app's viewers fall back as they do without the engine.
package com.tencent.tbs.reader;

import android.content.Context;

public final class ReaderEngine {
    private static final ReaderEngine INSTANCE = new ReaderEngine();

    public static ReaderEngine getInstance() {
        return INSTANCE;
    }

    public ITbsReader createTbsReader(Context context, int windowType, ITbsReaderCallback callback) {
        return new ITbsReader(callback);
    }

    public boolean isSupportExt(int windowType, String ext) {
        return "txt".equalsIgnoreCase(ext);
    }
}
