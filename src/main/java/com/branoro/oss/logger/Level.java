/*
 * Log severities, declared in order from VERBOSE to ERROR.
 */
package com.branoro.oss.logger;

public enum Level
{
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
