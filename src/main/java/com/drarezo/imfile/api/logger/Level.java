package com.drarezo.imfile.api.logger;

/**
 * Severities passed to LogPrinter, ordered from most to least verbose.
 */
public enum Level {
    /**
     * Verbose
     */
    VERBOSE,

    /**
     * Debug
     */
    DEBUG,

    /**
     * Info
     */
    INFO,

    /**
     * Warning
     */
    WARNING,

    /**
     * Error
     */
    ERROR
}
