// Stands in for the TBS file reader SDK's reader (com.tencent.tbs:tbssdk, not served): one reader
// of one window, with its core.
package com.tencent.tbs.reader;

public class ITbsReader {
    /** The action reported to the callback when a document has been opened (result: its path). */
    public static final int ACTION_FILE_OPENED = 1;

    private final ReaderCore core;

    ITbsReader(ITbsReaderCallback callback) {
        core = new ReaderCore(callback);
    }

    public ReaderCore getReaderCore() {
        return core;
    }

    public void destroy() {
        core.destroy();
    }
}
