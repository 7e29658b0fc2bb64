/*
 * Declares one accessor that returns a non-null API address string.
 */
package com.drarezo.mam;

import androidx.annotation.NonNull;

public interface IMamContext {

    /**
     * Api地址
     * @return
     */
    @NonNull
    String getApiUrl();
}
