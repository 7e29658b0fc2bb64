// Stands in for MiPush's LoggerInterface (Xiaomi push SDK, not served): the app's log for the push SDK.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
