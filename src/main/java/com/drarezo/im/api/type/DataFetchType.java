/*
 * Enumerates four data fetch sources and declares no fields or methods.
 */
package com.drarezo.im.api.type;

public enum DataFetchType {
    LOCAL,
    REMOTE,
    LOCAL_REMOTE,
    MEMORY,
}
