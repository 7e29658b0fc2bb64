// Stands in for the TBS file reader SDK's reader callback (com.tencent.tbs:tbssdk, not served).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
